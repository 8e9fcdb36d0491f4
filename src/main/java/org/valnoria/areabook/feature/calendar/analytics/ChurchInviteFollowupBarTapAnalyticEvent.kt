/*
 * Builds a "church invite"/"calendar followup entry" event with no attributes, flagged as a named
 * business event.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class ChurchInviteFollowupBarTapAnalyticEvent : AnalyticEvent("church invite", "calendar followup entry") {
    init {
        businessEvent = true
        businessEventName = "Church Invite - Calendar Followup Entry"
    }
}
