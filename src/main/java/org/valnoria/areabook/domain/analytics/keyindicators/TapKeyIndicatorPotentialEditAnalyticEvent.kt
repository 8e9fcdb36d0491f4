/*
 * An analytic event for tapping edit on potentials, tagged with the key indicator label and the
 * frequency label.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapKeyIndicatorPotentialEditAnalyticEvent(keyIndicatorId: Long?, keyIndicatorFrequency: KeyIndicatorFrequency) : AnalyticEvent("Key indicators - Tap Edit on Potentials") {
    init {
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        // Frequency labels come from an exhaustive mapping, so DAILY, for example, always gives
        // "Type" = "Daily".
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
