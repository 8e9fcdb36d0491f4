/*
 * Defines the analytics event for a tap on the weekly planning bar, setting the inherited business
 * flag and readable name in init.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchActivityTapWeeklyPlanningBarAnalyticEvent : AnalyticEvent("church activity", "tap weekly planning bar") {
    init {
        businessEvent = true
        businessEventName = "Church Activity - Tap Weekly Planning Bar"
    }
}
