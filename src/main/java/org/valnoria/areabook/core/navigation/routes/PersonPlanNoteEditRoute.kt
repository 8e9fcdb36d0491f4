/*
 * Route with a required person id and a nullable plan note id, which has no default and must
 * always be passed.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonPlanNoteEditRoute(
    val personId: String,
    val personPlanNoteId: String?
) : Parcelable, NavigationRoute()
