/*
 * An analytic event for tapping goal training, with two attributes: the key indicator label and
 * the frequency label.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapKeyIndicatorGoalTrainingAnalyticEvent(keyIndicatorId: Long?, keyIndicatorFrequency: KeyIndicatorFrequency) : AnalyticEvent("Key indicators - Tap goal training") {
    init {
        // Both attributes are added in init, so every instance carries them from construction on.
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        // For example, MONTHLY is sent as "Type" = "Monthly".
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
