/*
 * Room DAO that reads or deletes a person's availability rows as a group by personId; a null
 * personId matches no row in either query.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.PersonAvailability

@Dao
interface PersonAvailabilityDao : BaseSyncEntityDao<PersonAvailability> {

    @Query("select * from PersonAvailability where personId = :personId")
    fun findByPersonId(personId: String?): List<PersonAvailability>

    @Query("delete from PersonAvailability where personId = :personId")
    fun deleteByPersonId(personId: String?)
}
