/*
 * An analytic event for tapping add plans. The constructor attaches the indicator's label and its
 * frequency label.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapKeyIndicatorAddPlansAnalyticEvent(keyIndicatorId: Long, keyIndicatorFrequency: KeyIndicatorFrequency) : AnalyticEvent("Key indicators - Tap on add plans") {
    init {
        // A non-null id whose lookup gives null or an unlisted type still produces an attribute,
        // with the value "Unknown".
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
