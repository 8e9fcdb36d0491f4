/*
 * Records a tap on add place, noting through getHasDataString whether the places tear sheet was
 * seen first.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapPlaceTapAddPlaceAnalyticEvent(addedAfterSeeingPlacesTearSheet: Boolean) : AnalyticEvent("Map - tap add place") {
    init {
        addAttribute("Added after seeing tear sheet", getHasDataString(addedAfterSeeingPlacesTearSheet))
    }
}
