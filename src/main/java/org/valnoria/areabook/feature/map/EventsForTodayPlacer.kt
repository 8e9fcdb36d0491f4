/*
 * Gives each of today's events a location. Events that already have a latLong pass through
 * unchanged, and those without one borrow the rounded location of a matching household. Events
 * that match no household are dropped from the result.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.map.MapHousehold
import org.valnoria.areabook.core.data.extensions.toRoundedLatLong

internal class EventsForTodayPlacer(
    private val householdsByLatLongHash: Map<String, List<MapHousehold>>?
) {
    operator fun invoke(eventsForToday: List<EventInfo>):  List<EventInfo> =
        eventsForToday.map {  event ->
            if (event.latLong == null) {
                // Scans the households in every hash bucket and takes the first whose id is any
                // attendee's householdId. If the map is null or nothing matches, the result is
                // null and filterNotNull removes the event.
                householdsByLatLongHash?.values
                    ?.flatten()
                    ?.filter { it.id in event.people.map { it.householdId } }
                    ?.firstOrNull()
                    ?.let {
                        // copy keeps the rest of the event and sets only its latLong, rounded by
                        // toRoundedLatLong.
                        event.copy(latLong = it.getLatLong().toRoundedLatLong())
                    }
            } else event
        }
            .filterNotNull()
}
