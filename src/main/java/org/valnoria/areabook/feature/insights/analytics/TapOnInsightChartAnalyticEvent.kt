/*
 * Insight chart tap event whose only extra data is the tapped item's index, attached when it is
 * built.
 */
package org.valnoria.areabook.feature.insights.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TapOnInsightChartAnalyticEvent(indexOfSelectedChartItem: Int): AnalyticEvent("insight", "insight chart tap") {

    init {
        // The index is written into a label, so 3 becomes "Chart item index: 3" in Info1.
        addTextAttribute(AnalyticTextAttribute.Info1, "Chart item index: $indexOfSelectedChartItem")
    }
}
