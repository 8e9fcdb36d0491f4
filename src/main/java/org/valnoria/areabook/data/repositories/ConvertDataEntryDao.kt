/*
 * Finds a person's ConvertDataEntry, lists entry ids by baptism form status, and deletes a
 * person's entries; sync operations are inherited from BaseSyncEntityDao.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.BaptismFormStatus
import org.valnoria.areabook.data.entities.ConvertDataEntry

@Dao
interface ConvertDataEntryDao : BaseSyncEntityDao<ConvertDataEntry> {

    /**
     * Returns null when the person has no entry; when several match, Room returns the first row.
     */
    @Query("SELECT * FROM ConvertDataEntry where personId = :personId")
    fun findConvertDataEntryByPersonId(personId: String): ConvertDataEntry?

    @Query("SELECT id FROM ConvertDataEntry where baptismFormStatusId = :status")
    fun findIdsByStatus(status: BaptismFormStatus): List<String>

    /**
     * Removes all of the person's entries and affects nothing when none exist.
     */
    @Query("DELETE FROM ConvertDataEntry WHERE personId = :personId")
    fun deleteByPersonId(personId: String)
}
