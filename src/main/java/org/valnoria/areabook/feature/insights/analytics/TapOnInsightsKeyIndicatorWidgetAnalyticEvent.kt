/*
 * Key indicator widget tap event. It turns an indicator id into a type and attaches the analytic
 * descriptions of that type and of the frequency as Item and Type.
 */
package org.valnoria.areabook.feature.insights.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.keyindicators.analyticDescription
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType

class TapOnInsightsKeyIndicatorWidgetAnalyticEvent(
    keyIndicatorId: Long?,
    keyIndicatorFrequency: KeyIndicatorFrequency
): AnalyticEvent("insight", "key indicator widget tap") {

    init {
        addTextAttribute(AnalyticTextAttribute.Item, KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        // Here the frequency is logged by its analyticDescription, not by toString() as the
        // summary event does.
        addTextAttribute(AnalyticTextAttribute.Type, keyIndicatorFrequency.analyticDescription)
    }
}
