/*
 * Analytics event for a tap on an insight chart that records which item was chosen.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnInsightChartAnalyticEvent(
    indexOfSelectedChartItem: Int,
) : AnalyticEvent("Insights - Tap on insight chart") {
    /**
     * The index is stored as its decimal text, so item 0 becomes "0".
     */
    init {
        addAttribute("Chart item index", indexOfSelectedChartItem.toString())
    }
}
