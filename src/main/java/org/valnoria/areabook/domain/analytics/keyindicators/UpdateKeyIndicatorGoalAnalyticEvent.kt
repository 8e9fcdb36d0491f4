/*
 * An analytic event for updating a key indicator goal, tagged with the key indicator label and the
 * frequency label.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class UpdateKeyIndicatorGoalAnalyticEvent(keyIndicatorId: Long?, keyIndicatorFrequency: KeyIndicatorFrequency) : AnalyticEvent("Key indicators - Update key indicator goal") {
    init {
        // The "Key indicator" value is "Unknown" whenever the lookup gives null or a type without
        // a listed label.
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
