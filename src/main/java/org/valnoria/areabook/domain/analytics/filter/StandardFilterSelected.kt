/*
 * Records which standard filter was picked.
 */
package org.valnoria.areabook.domain.analytics.filter

import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class StandardFilterSelected(
    type: StandardFilterType
): AnalyticEvent("Standard Filter Selected") {

    init {
        // Uses the type's toString(), so the recorded value follows that type's string form rather
        // than a separate label.
        addAttribute("Standard Filter Type", type.toString())
    }

}
