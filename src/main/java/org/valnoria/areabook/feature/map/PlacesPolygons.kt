/*
 * Builds map polygons for places, but only when the list is present and place boundaries are
 * enabled; otherwise it returns an empty list.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.ui.graphics.Color
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.places.mapColor

fun List<Place>?.placesPolygons(placeBoundariesEnabled: Boolean) = if (this != null && placeBoundariesEnabled) {
    // Places with a null or empty boundary are dropped first, so the boundary read below is
    // non-null. A stored color string is parsed as an unsigned long into a custom color; without
    // one, the place type's color is used.
    this
        .filter { it.boundary?.coordinates?.isNotEmpty() == true }
        .map { place ->
            MapPolygonInfo(
                coordinates = place.boundary!!.coordinates,
                mapColor = place.boundaryColorString?.let { MapColor.CustomColor(Color(it.toULong())) } ?: place.type.mapColor,
                holes = emptyList(),
            )
        }
} else {
    emptyList()
}
