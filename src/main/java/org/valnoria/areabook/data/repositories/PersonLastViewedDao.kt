/*
 * Room DAO for last-viewed records, keyed by id, built on the base id-entity DAO.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonLastViewed

@Dao
interface PersonLastViewedDao : BaseAreaBookIdEntityDao<PersonLastViewed> {

    /**
     * Removes rows whose id matches no non-deleted Person, so records for soft-deleted people go
     * as well.
     */
    @Transaction
    @Query("DELETE FROM PersonLastViewed WHERE id NOT IN (SELECT id FROM Person WHERE isDeleted = 0)")
    fun deleteOrphans()
}
