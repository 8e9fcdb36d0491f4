/*
 * Analytic event for tapping a church activity, flagged as a business event with its readable
 * name.
 */
package org.valnoria.areabook.core.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchActivityTapAnalyticEvent : AnalyticEvent("church activity", "tap") {
    init {
        businessEvent = true
        businessEventName = "Church Activity - Tap"
    }
}
