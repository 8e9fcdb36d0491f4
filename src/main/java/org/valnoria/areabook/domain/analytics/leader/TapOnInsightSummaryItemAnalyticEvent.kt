/*
 * Analytics event for a tap on an insight summary item that records the item and its frequency.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnInsightSummaryItemAnalyticEvent(
    summaryItem: String,
    frequency: KeyIndicatorFrequency,
) : AnalyticEvent("Insights - Tap on insight summary item") {
    /**
     * The summary text is stored unchanged, while the frequency is stored as its toString() text.
     */
    init {
        addAttribute("Summary item", summaryItem)
        addAttribute("Frequency", frequency.toString())
    }
}
