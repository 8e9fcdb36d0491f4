/*
 * Insight summary tap event that records which summary item was tapped and the frequency it
 * showed, with both set once in the constructor.
 */
package org.valnoria.areabook.feature.insights.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

class TapOnInsightSummaryItemAnalyticEvent(summaryItem: String, frequency: KeyIndicatorFrequency): AnalyticEvent("insight", "insight summary item tap") {

    init {
        addTextAttribute(AnalyticTextAttribute.Item, summaryItem)
        // String interpolation puts the frequency's toString() text after the "Frequency: "
        // prefix.
        addTextAttribute(AnalyticTextAttribute.Info1, "Frequency: $frequency")
    }
}
