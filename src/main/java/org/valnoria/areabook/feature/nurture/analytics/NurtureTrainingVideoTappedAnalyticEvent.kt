/*
 * Records a tap on a nurture training video as a business event with its own event name, storing
 * the video type's analytic description as the Type attribute.
 */
package org.valnoria.areabook.feature.nurture.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingVideoType
import org.valnoria.areabook.feature.nurture.training.analyticDescription

internal class NurtureTrainingVideoTappedAnalyticEvent(type: NurtureTrainingVideoType) : AnalyticEvent("nurture", "training video tap") {
    init {
        businessEvent = true
        businessEventName = "Nurture - View Training Video"
        addTextAttribute(AnalyticTextAttribute.Type, type.analyticDescription)
    }
}
