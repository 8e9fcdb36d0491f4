/*
 * Room DAO that reads one person's factor links and leaves out rows marked deleted.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.database.entities.PersonFactor

@Dao
interface PersonFactorDao : BaseSyncEntityDao<PersonFactor> {

    @Transaction
    @Query("select * from personfactor where personId = :personId and deleted = '0'")
    fun findPersonFactorsByPersonId(personId: String): List<PersonFactor>
}
