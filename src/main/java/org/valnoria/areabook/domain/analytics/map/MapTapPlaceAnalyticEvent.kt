/*
 * Records a place tap; Type comes from type.toString() rather than the analyticDescription labels.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapTapPlaceAnalyticEvent(val type: PlaceType) : AnalyticEvent("Map - Tap place") {
    init {
        addAttribute("Type", type.toString())
    }
}
