/*
 * Carries a flag saying whether local unit activities are enabled, plus nullable lists of
 * activities and person RSVPs.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

data class LocalUnitActivityInfo (
    @Expose
    val localUnitActivitiesEnabled: Boolean,
    @Expose
    val localUnitActivities: List<LocalUnitActivity>?,
    @Expose
    val peopleRsvps: List<PersonRsvp>?
)
