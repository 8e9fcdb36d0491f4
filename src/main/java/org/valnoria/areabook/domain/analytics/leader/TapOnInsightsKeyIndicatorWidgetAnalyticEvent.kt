/*
 * Analytics event for a tap on a key indicator widget, labelled by indicator type and frequency.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.keyindicators.analyticDescription

class TapOnInsightsKeyIndicatorWidgetAnalyticEvent(
    keyIndicatorId: Long?,
    keyIndicatorFrequency: KeyIndicatorFrequency,
) : AnalyticEvent("Insights - Tap on key indicator widget") {
    /**
     * The nullable id is first resolved through KeyIndicatorType.from. Both attributes then take
     * their text from the imported analyticDescription rather than from toString().
     */
    init {
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
