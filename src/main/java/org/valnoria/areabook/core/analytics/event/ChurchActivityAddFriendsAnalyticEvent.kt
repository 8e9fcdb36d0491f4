/*
 * Analytic event for adding friends to a church activity, flagged as a business event with a
 * readable business event name.
 */
package org.valnoria.areabook.core.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchActivityAddFriendsAnalyticEvent : AnalyticEvent("church activity", "add friends") {
    init {
        businessEvent = true
        businessEventName = "Church Activity - Add Friends"
    }
}
