/*
 * An analytic event for selecting a history chart value, tagged with the key indicator's label and
 * its frequency label.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class KeyIndicatorHistoryChartValueSelectedAnalyticEvent(keyIndicatorId: Long, keyIndicatorFrequency: KeyIndicatorFrequency) : AnalyticEvent("Key indicators - History chart value selected") {
    init {
        // The id goes through KeyIndicatorType.from first. If that lookup gives null or an
        // unlisted type, the attribute reads "Unknown".
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        // For example, WEEKLY is sent as "Type" = "Weekly".
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
