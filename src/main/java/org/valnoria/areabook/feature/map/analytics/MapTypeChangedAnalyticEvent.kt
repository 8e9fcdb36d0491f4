/*
 * Analytic event tagged "map" / "type changed" that records the newly chosen map type.
 */
package org.valnoria.areabook.feature.map.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.map.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.map.MapType

class MapTypeChangedAnalyticEvent(
    mapType: MapType
): AnalyticEvent("map", "type changed")
{
    init {
        // The Type attribute takes the map type's getAnalyticDescription() text, not its enum
        // name, so reported values follow that extension's mapping.
        addTextAttribute(AnalyticTextAttribute.Type, mapType.getAnalyticDescription())
    }
}
