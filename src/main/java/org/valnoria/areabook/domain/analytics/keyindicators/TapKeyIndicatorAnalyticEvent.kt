/*
 * An analytic event for tapping a key indicator, carrying only the indicator label and no
 * frequency.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapKeyIndicatorAnalyticEvent(keyIndicatorId: Long?) : AnalyticEvent("Key indicators - Tap on a key indicator") {
    init {
        // A null id is passed as is to the lookup. A null type that comes back is labelled
        // "Unknown".
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
    }
}
