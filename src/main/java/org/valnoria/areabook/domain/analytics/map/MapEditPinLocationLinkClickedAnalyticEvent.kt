/*
 * Records a click on the edit pin location link, tagging the map provider by its label, for
 * example Google Maps.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.data.dto.MapProviderType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapEditPinLocationLinkClickedAnalyticEvent(mapProviderType: MapProviderType) : AnalyticEvent("Map - Edit Pin Location link clicked") {
    init {
        addAttribute("Map Provider", mapProviderType.analyticDescription)
    }
}
