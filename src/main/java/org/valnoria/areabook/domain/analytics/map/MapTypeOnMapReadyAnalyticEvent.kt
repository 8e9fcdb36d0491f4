/*
 * Builds an analytic event for the map type in use when the map is ready. It uses the same "Map
 * Type" key and value source as MapTypeChangedAnalyticEvent and differs only in name.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapTypeOnMapReadyAnalyticEvent(
    mapType: MapType,
): AnalyticEvent(
    name = "Map Type on Map Ready",
) {
    init {
        addAttribute(
            key = "Map Type",
            value = mapType.analyticDescription,
        )
    }
}
