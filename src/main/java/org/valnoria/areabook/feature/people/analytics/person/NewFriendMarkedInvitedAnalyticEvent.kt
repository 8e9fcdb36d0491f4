/*
 * Analytic event for a new friend marked invited, also flagged as a named business event.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent

class NewFriendMarkedInvitedAnalyticEvent: AnalyticEvent("church invite", "new friend marked invited") {
    init {
        // Marks this event as a business event, with the display name set below.
        businessEvent = true
        businessEventName = "Church Invite - New Friend Marked Invited"
    }
}
