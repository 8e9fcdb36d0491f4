/*
 * Repository for recent locations, built on the plain base repository. It passes a newest-first
 * listing and a cleanup of locations with no person to its DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.RecentLocation

class RecentLocationRepository @Inject constructor()
    : BaseRepository<RecentLocation>(RecentLocation::class.java) {
    override fun getDao(): RecentLocationDao =
        AreaBookDatabaseService.database.recentLocationDao

    /**
     * Results are sorted by createdTimestamp, newest first.
     */
    suspend fun findAllOrderedByMostRecent() = getDao().findAllOrderedByMostRecent()

    /**
     * Deletes every location with no personId or whose person no longer exists.
     */
    suspend fun removeRecentLocationsWithoutPeople() = getDao().removeRecentLocationsWithoutPeople()
}
