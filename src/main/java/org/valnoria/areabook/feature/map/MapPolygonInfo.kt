/*
 * Holds a polygon's outline points, colour, hole rings and a selected flag that defaults to false.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.map.LatLong

data class MapPolygonInfo(
    val coordinates: List<LatLong>,
    val mapColor: MapColor,
    val holes: List<List<LatLong>>,
    val selected: Boolean = false
)
