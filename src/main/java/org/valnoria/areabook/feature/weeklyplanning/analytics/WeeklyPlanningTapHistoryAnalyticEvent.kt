/*
 * Business event for tapping a key indicator's history in weekly planning, describing which
 * indicator and which frequency through analyticDescription extensions from the key-indicators
 * analytics package.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.keyindicators.analyticDescription
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType

class WeeklyPlanningTapHistoryAnalyticEvent(keyIndicatorType: KeyIndicatorType, keyIndicatorFrequency: KeyIndicatorFrequency) : AnalyticEvent("wp", "tap ki history") {
    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Tap KI History"
        // The indicator type fills Value and the frequency fills Type; the set-goal event uses the
        // same pairing, so reports can line the two events up.
        addTextAttribute(AnalyticTextAttribute.Value, keyIndicatorType.analyticDescription)
        addTextAttribute(AnalyticTextAttribute.Type, keyIndicatorFrequency.analyticDescription)
    }
}
