package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.RecentLocation

@Dao
interface RecentLocationDao: BaseDao<RecentLocation> {

    @Query("SELECT * FROM RecentLocation ORDER BY createdDate DESC")
    fun findAllOrderedByMostRecent(): List<RecentLocation>

    /**
     * Without the IS NOT NULL filter, a single NULL id would make NOT IN match nothing.
     */
    @Query("DELETE FROM RecentLocation WHERE id NOT IN (SELECT DISTINCT recentLocationId FROM PersonRecentLocation where recentLocationId IS NOT NULL)")
    fun removeRecentLocationsWithoutPeople()
}
