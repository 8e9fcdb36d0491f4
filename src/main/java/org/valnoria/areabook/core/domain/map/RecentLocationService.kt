/*
 * Keeps a short list of recently used household locations in the database, keyed by person id and
 * timestamped from the injected clock. Reusing a person refreshes its timestamp; a new person is
 * inserted, and once the list has reached MAX_RECENTS_SIZE, the last stored entry is deleted.
 */
package org.valnoria.areabook.core.domain.map

import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.RecentLocation

private val MAX_RECENTS_SIZE = 10

class RecentLocationService @Inject constructor(
    private val clock: Clock,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * This is a getter, so each access asks the wrapper for the database again instead of caching
     * a DAO.
     */
    private val recentLocationDao
        get() = areaBookDatabaseWrapper.getDatabase().recentLocationDao

    private fun getRecentLocationFromMapLocation(location: MapLocation.HouseholdMapLocation): RecentLocation {
        val recentLocation = RecentLocation()
        recentLocation.createdTimestamp = clock.millis()
        recentLocation.personId = location.personId
        return recentLocation
    }

    suspend fun addRecentLocation(location: MapLocation) {
        if (location is MapLocation.HouseholdMapLocation)
            doAddRecentLocation(location)
    }

    /**
     * The size check uses the list read before the insert. Example: with 10 stored, the new row is
     * inserted and the last row of that earlier list is removed, leaving 10; with 9 stored,
     * nothing is deleted.
     */
    suspend fun doAddRecentLocation(location: MapLocation.HouseholdMapLocation) {
        val recentLocations = recentLocationDao.findAllOrderedByMostRecent()
        recentLocations.firstOrNull { it.personId == location.personId }
            ?.also {
                it.createdTimestamp = clock.millis()
                recentLocationDao.update(it)
            }
            ?: run {
                recentLocationDao.insert(getRecentLocationFromMapLocation(location))
                if (recentLocations.size >= MAX_RECENTS_SIZE) {
                    recentLocationDao.delete(recentLocations[recentLocations.size - 1])
                }
            }
    }
}
