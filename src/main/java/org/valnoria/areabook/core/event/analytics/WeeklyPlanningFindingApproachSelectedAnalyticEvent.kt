/*
 * Business analytic event with category "wp" that records the selected finding approach's
 * analyticDescription under the Type text attribute.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.event.FindingApproach

class WeeklyPlanningFindingApproachSelectedAnalyticEvent(findingApproach: FindingApproach) : AnalyticEvent("wp", "finding approach selected") {

    init {
        // Every instance is flagged as a business event with the fixed name below.
        businessEvent = true
        businessEventName = "Weekly Planning - Finding Approach Selected"

        addTextAttribute(AnalyticTextAttribute.Type, findingApproach.analyticDescription)
    }
}
