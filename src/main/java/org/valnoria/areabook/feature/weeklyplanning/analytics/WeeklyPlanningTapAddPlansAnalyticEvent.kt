/*
 * Business event for tapping add plans, which takes a raw person id string directly and attaches
 * it as the PersonId text attribute.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class WeeklyPlanningTapAddPlansAnalyticEvent(personId: String) : AnalyticEvent("wp", "tap add plans") {
    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Tap Add Plans"
        addTextAttribute(AnalyticTextAttribute.PersonId, personId)
    }
}
