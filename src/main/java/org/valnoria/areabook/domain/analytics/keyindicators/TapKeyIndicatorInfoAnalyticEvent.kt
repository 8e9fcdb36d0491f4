/*
 * An analytic event for tapping the info icon, carrying the key indicator label and the frequency
 * label as attributes.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapKeyIndicatorInfoAnalyticEvent(keyIndicatorId: Long?, keyIndicatorFrequency: KeyIndicatorFrequency) : AnalyticEvent("Key indicators - Tap info icon") {
    init {
        // A nullable id is accepted. When the resolved type is null, the "Key indicator" value
        // becomes "Unknown" rather than being left out.
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
