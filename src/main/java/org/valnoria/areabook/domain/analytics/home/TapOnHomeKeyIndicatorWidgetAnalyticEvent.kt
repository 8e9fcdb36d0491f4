/*
 * Logs tapping a home key indicator widget, recording which indicator it was and, under "Type",
 * its frequency.
 */
package org.valnoria.areabook.domain.analytics.home

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.keyindicators.analyticDescription

class TapOnHomeKeyIndicatorWidgetAnalyticEvent(
    keyIndicatorId: Long?,
    keyIndicatorFrequency: KeyIndicatorFrequency,
) : AnalyticEvent(
    name = "Home - Tap on key indicator widget"
) {
    init {
        // The nullable id is resolved through KeyIndicatorType.from, and that type's description
        // is sent instead of the raw id.
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
