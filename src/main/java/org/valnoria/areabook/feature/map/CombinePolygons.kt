/*
 * Joins five polygon lists into one list in a fixed order.
 */
package org.valnoria.areabook.feature.map

fun combinePolygons(
    streetPolygons: List<MapPolygonInfo>,
    areaSelectPolygons: List<MapPolygonInfo>,
    searchPolygons: List<MapPolygonInfo>,
    placesPolygons: List<MapPolygonInfo>,
    builderPolygons: List<MapPolygonInfo>
): List<MapPolygonInfo> =
    areaSelectPolygons +
    placesPolygons +
    searchPolygons +
    streetPolygons +
    builderPolygons
