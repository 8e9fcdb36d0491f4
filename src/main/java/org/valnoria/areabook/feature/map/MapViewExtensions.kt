/*
 * Extension functions that turn the app's map and person data into forms for display and for the
 * map library: a localized name for each map type, the matching Google Maps Compose type, and a
 * household map location built from a listed person.
 */
package org.valnoria.areabook.feature.map

import com.google.maps.android.compose.MapType as GoogleMapType
import org.valnoria.areabook.core.data.dto.map.MapType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.MapLocation

fun MapType.getDisplayName() =
    when (this) {
        MapType.ROAD -> R.string.road.toResourceString()
        MapType.SATELLITE -> R.string.satellite.toResourceString()
        MapType.TERRAIN -> R.string.terrain.toResourceString()
        MapType.HYBRID -> R.string.hybrid.toResourceString()
    }

fun MapType.toGoogleMapType(): GoogleMapType =
    when (this) {
        MapType.ROAD -> GoogleMapType.NORMAL
        MapType.SATELLITE -> GoogleMapType.SATELLITE
        MapType.TERRAIN -> GoogleMapType.TERRAIN
        MapType.HYBRID -> GoogleMapType.HYBRID
    }

/**
 * Requires householdId and getLatLong() to be non-null; if either is null, this throws a
 * NullPointerException.
 */
fun ListPerson.toMapLocation() =
    MapLocation.HouseholdMapLocation(
        arrayListOf(householdId!!),
        getLatLong()!!,
        address,
        id
    )
