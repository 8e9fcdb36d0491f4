/*
 * Analytic event tagged "map" / "place tap" that records the tapped place's type.
 */
package org.valnoria.areabook.feature.map.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.map.PlaceType

class MapTapPlaceAnalyticEvent(
    val type: PlaceType?,
): AnalyticEvent("map", "place tap") {

    init {
        // A null type is reported as "Custom"; any other type uses PlaceType's toString().
        addTextAttribute(AnalyticTextAttribute.Type, type?.toString() ?: "Custom")
    }

}
