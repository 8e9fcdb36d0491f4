/*
 * Room DAO on top of the base sync-entity DAO that returns a person's non-deleted factors, sorted
 * by their type column, inside a transaction.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonFactor

@Dao
interface PersonFactorDao : BaseSyncEntityDao<PersonFactor> {

    @Transaction
    @Query("SELECT * FROM a_person_factor WHERE personId = :personId AND isDeleted = 0 ORDER BY type")
    fun findPersonFactorsByPersonId(personId: String): List<PersonFactor>

}
