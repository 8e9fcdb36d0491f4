/*
 * Maps map-related enum constants to the fixed human-readable labels attached to analytic events,
 * with one extension per enum.
 */
package org.valnoria.areabook.core.analytics.map

import org.valnoria.areabook.core.data.dto.MapProviderType
import org.valnoria.areabook.core.data.dto.map.MapAction
import org.valnoria.areabook.core.data.dto.map.MapType
import org.valnoria.areabook.core.data.dto.map.PlaceType

/**
 * Each when here has no else branch, so adding a constant to the enum stops compilation until a
 * label is added.
 */
fun MapType.getAnalyticDescription(): String = when (this) {
    MapType.ROAD -> "Road"
    MapType.SATELLITE -> "Satellite"
    MapType.TERRAIN -> "Terrain"
    MapType.HYBRID -> "Hybrid"
}

/**
 * Google is the only provider handled, so every provider description reads "Google Maps".
 */
fun MapProviderType.getAnalyticDescription(): String = when (this) {
    MapProviderType.Google -> "Google Maps"
}

fun MapAction.getAnalyticDescription(): String = when (this) {
    MapAction.Locate -> "Locate"
    MapAction.Route -> "Route"
    MapAction.MapLoaded -> "Map Loaded"
}

fun PlaceType.getAnalyticDescription(): String = when (this) {
    PlaceType.INFORMATION -> "Information"
    PlaceType.FOOD -> "Food"
    PlaceType.REPAIR -> "Repair"
    PlaceType.TRANSIT -> "Transit"
    PlaceType.WIFI -> "WiFi"
    PlaceType.HAIRCUT -> "Haircut"
    PlaceType.SHOPPING -> "Shopping"
    PlaceType.LAUNDRY -> "Laundry"
    PlaceType.AVOID -> "Avoid"
}
