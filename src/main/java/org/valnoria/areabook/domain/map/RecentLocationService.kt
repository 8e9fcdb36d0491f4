/*
 * Keeps a most-recent-first list of people opened from the map, capped at 30 entries, in
 * RecentLocationRepository. Only locations that carry a personId are recorded, and revisiting a
 * person refreshes that entry's timestamp from the injected clock instead of adding a duplicate.
 */
package org.valnoria.areabook.domain.map

import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.entities.RecentLocation
import org.valnoria.areabook.data.repositories.RecentLocationRepository

private const val MAX_RECENTS_SIZE = 30
class RecentLocationService @Inject constructor(
    private val recentLocationRepository: RecentLocationRepository,
    private val clock: Clock,
) {
    suspend fun addRecentLocation(location: MapLocation?) {
        if (location?.personId != null) {
            doAddRecentLocation(location)
        }
    }

    private fun getRecentLocationFromMapLocation(location: MapLocation): RecentLocation {
        val recentLocation = RecentLocation()
        recentLocation.createdTimestamp = clock.millis()
        recentLocation.personId = location.personId

        return recentLocation
    }

    /**
     * Entries are matched by personId only. The size check uses the list read before the insert:
     * with 30 stored entries a new person is inserted and the oldest is deleted, leaving 30, while
     * 29 stored entries grow to 30 with no deletion.
     */
    suspend fun doAddRecentLocation(location: MapLocation) {
        val allRecentLocations: List<RecentLocation> = recentLocationRepository.findAllOrderedByMostRecent()
        val existingRecent = allRecentLocations.firstOrNull { it.personId == location.personId }

        if (existingRecent != null) {
            existingRecent.createdTimestamp = clock.millis()
            recentLocationRepository.update(existingRecent)
        } else {
            val recentLocation = getRecentLocationFromMapLocation(location)

            recentLocationRepository.insert(recentLocation)
            if (allRecentLocations.size >= MAX_RECENTS_SIZE) {
                // list is ordered most recent first, so the last entry is the oldest
                val oldRecentLocation = allRecentLocations[allRecentLocations.size - 1]
                recentLocationRepository.delete(oldRecentLocation)
            }
        }
    }
}
