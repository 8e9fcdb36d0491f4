/*
 * Picks the events that sit at the selected map location by comparing rounded coordinates.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.extensions.toRoundedLatLong
import org.valnoria.areabook.database.entities.MapLocation

fun List<EventInfo>?.selectedEventsAt(
    selectedMapLocation: MapLocation?,
): List<EventInfo>? =
    when {
        // A missing event list or a missing selection gives null rather than an empty list.
        // Location kinds other than the two below also give null.
        this == null || selectedMapLocation == null -> {
            null
        }
        // Dual event-household and event locations match alike. An event with no lat/long never
        // matches, and a selection with no match gives an empty list.
        selectedMapLocation is MapLocation.DualEventHouseholdLocation -> {
            filter { selectedMapLocation.latLong.toRoundedLatLong() == it.latLong?.toRoundedLatLong() }
        }
        selectedMapLocation is MapLocation.EventLocationMapLocation -> {
            filter { selectedMapLocation.latLong.toRoundedLatLong() == it.latLong?.toRoundedLatLong() }
        }
        else -> null
    }
