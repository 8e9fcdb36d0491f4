/*
 * Business event for tapping add finding plans, sending the plan kind as the label from the
 * analyticDescription extension defined for WeeklyPlanningFindingPlanType in this package.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class WeeklyPlanningTapAddFindingPlansAnalyticEvent(findingPlanType: WeeklyPlanningFindingPlanType) : AnalyticEvent("wp", "tap add finding plans") {
    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Tap Add Finding Plans"
        addTextAttribute(AnalyticTextAttribute.Type, findingPlanType.analyticDescription)
    }
}
