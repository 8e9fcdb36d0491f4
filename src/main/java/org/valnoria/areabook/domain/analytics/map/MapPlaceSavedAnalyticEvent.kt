/*
 * Records a saved place with three attributes: Editing, the place type label, and Has Boundaries.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.data.dto.place.PlaceInfo
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class MapPlaceSavedAnalyticEvent(placeInfo: PlaceInfo) : AnalyticEvent("Map - place saved") {
    init {
        // Editing is true when the place already has an id and false when id is null.
        addAttribute("Editing", (placeInfo.id != null).getAnalyticDescription())
        addAttribute("Place Type", placeInfo.placeType.analyticDescription)
        // Only whether a boundary exists is reported, not its shape.
        addAttribute("Has Boundaries", (placeInfo.boundary != null).getAnalyticDescription())
    }
}
