/*
 * Records a directions button tap, passing the caller's source string unchanged as Source.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapTapDirectionsButtonAnalyticEvent(source: String) : AnalyticEvent("Map - Tap directions button") {
    init {
        addAttribute("Source", source)
    }
}
