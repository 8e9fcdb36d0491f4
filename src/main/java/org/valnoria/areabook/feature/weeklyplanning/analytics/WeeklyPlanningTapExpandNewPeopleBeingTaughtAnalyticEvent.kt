/*
 * Business event for expanding the new-people-being-taught section; the chosen
 * WeeklyPlanningTimeframe is reported through its analyticDescription as the Value attribute.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class WeeklyPlanningTapExpandNewPeopleBeingTaughtAnalyticEvent(timeframe: WeeklyPlanningTimeframe) : AnalyticEvent("wp", "tap expand new people being taught") {
    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Tap Expand New People Being Taught"
        addTextAttribute(AnalyticTextAttribute.Value, timeframe.analyticDescription)
    }
}
