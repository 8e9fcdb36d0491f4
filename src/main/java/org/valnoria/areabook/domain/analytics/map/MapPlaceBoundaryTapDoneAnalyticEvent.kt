/*
 * Records a tap on done for a place boundary, setting Place Inside Boundary from the flag through
 * getAnalyticDescription.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class MapPlaceBoundaryTapDoneAnalyticEvent(placeInsideBoundary: Boolean) : AnalyticEvent("Map Place Boundary - tap done") {
    init {
        addAttribute("Place Inside Boundary", placeInsideBoundary.getAnalyticDescription())
    }
}
