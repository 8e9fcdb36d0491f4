/*
 * Analytic event for a new friend sent an invite, also flagged as a named business event.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent

class NewFriendSentInviteAnalyticEvent: AnalyticEvent("church invite", "new friend sent invite") {
    init {
        businessEvent = true
        businessEventName = "Church Invite - New Friend Sent Invite"
    }
}
