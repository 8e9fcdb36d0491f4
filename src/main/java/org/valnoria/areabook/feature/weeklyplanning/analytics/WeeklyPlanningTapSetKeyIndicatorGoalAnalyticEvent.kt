/*
 * Business event for tapping to set a key indicator goal, describing which indicator and which
 * frequency through analyticDescription extensions from the key-indicators analytics package.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.keyindicators.analyticDescription
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType

class WeeklyPlanningTapSetKeyIndicatorGoalAnalyticEvent(keyIndicatorType: KeyIndicatorType, keyIndicatorFrequency: KeyIndicatorFrequency) : AnalyticEvent("wp", "tap set ki goal") {
    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Tap Set KI Goal"
        // The indicator type goes in Value and the frequency in Type, the same pairing the
        // history-tap event uses, so keep the two in step.
        addTextAttribute(AnalyticTextAttribute.Value, keyIndicatorType.analyticDescription)
        addTextAttribute(AnalyticTextAttribute.Type, keyIndicatorFrequency.analyticDescription)
    }
}
