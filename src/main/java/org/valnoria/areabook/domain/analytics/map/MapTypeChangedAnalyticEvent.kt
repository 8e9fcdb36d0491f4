/*
 * Builds an analytic event with a fixed name and one "Map Type" attribute whose value is the given
 * MapType's analyticDescription, added at construction.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapTypeChangedAnalyticEvent(
    mapType: MapType,
): AnalyticEvent(
    name = "Map Type changed",
) {
    init {
        addAttribute(
            key = "Map Type",
            value = mapType.analyticDescription,
        )
    }
}
