package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.RecentLocation

@Dao
interface RecentLocationDao: BaseDao<RecentLocation> {

    @Query("SELECT * FROM RecentLocation ORDER BY createdTimestamp DESC")
    fun findAllOrderedByMostRecent(): List<RecentLocation>

    /**
     * A location belongs to a person through its personId; one with no person, or whose person is
     * gone, is deleted.
     */
    @Query("DELETE FROM RecentLocation WHERE personId IS NULL OR personId NOT IN (SELECT id FROM Person)")
    fun removeRecentLocationsWithoutPeople()
}
