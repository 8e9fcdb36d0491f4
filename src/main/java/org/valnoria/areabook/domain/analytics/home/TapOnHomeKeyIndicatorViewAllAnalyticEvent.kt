/*
 * Logs tapping view all on the home key indicators. It records the chosen frequency under "Type",
 * using the analyticDescription extension imported from the keyindicators analytics package.
 */
package org.valnoria.areabook.domain.analytics.home

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.keyindicators.analyticDescription

class TapOnHomeKeyIndicatorViewAllAnalyticEvent(
    keyIndicatorFrequency: KeyIndicatorFrequency
) : AnalyticEvent(
    name = "Home - Tap on key indicators view all"
) {
    init {
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
