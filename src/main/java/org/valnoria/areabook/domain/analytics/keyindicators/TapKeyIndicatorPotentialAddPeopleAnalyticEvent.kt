/*
 * An analytic event for adding people from potentials, tagged with the key indicator label and the
 * frequency label.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapKeyIndicatorPotentialAddPeopleAnalyticEvent(keyIndicatorId: Long?, keyIndicatorFrequency: KeyIndicatorFrequency) : AnalyticEvent("Key indicators - Add people on Potentials") {
    init {
        // The label comes from the id's lookup, so a result of null or an unlisted type is
        // reported as "Unknown".
        addAttribute("Key indicator", KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        addAttribute("Type", keyIndicatorFrequency.analyticDescription)
    }
}
