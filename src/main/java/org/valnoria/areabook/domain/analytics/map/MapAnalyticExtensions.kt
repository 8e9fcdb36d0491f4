/*
 * Turns map-related values into fixed labels used as analytics attribute values. Each getter is a
 * when expression with no else branch, so any new MapType, MapProviderType, MapAction or PlaceType
 * value must get a label here before the code compiles. The labels are written out rather than
 * taken from constant names, so renaming a constant does not change what gets reported.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.data.dto.MapProviderType
import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.domain.map.MapAction

val MapType.analyticDescription: String
    get() {
        return when (this) {
            MapType.ROAD -> "Road"
            MapType.SATELLITE -> "Satellite"
        }
    }

val MapProviderType.analyticDescription: String
    get() {
        return when (this) {
            // Google is the only provider handled here, and it is reported as Google Maps.
            MapProviderType.Google -> "Google Maps"
        }
    }

val MapAction.analyticDescription: String
    get() {
        return when (this) {
            MapAction.Locate -> "Locate"
            MapAction.Route -> "Route"
            MapAction.MapLoaded -> "Map Loaded"
        }
    }

/**
 * Labels may differ from constant names in casing, for example WIFI is reported as WiFi.
 */
val PlaceType.analyticDescription: String
    get() {
        return when (this) {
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
    }
