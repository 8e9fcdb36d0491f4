/*
 * Queries ConvertDataEntryChild rows, each of which refers to a person and a parent
 * ConvertDataEntry. Rows can be listed by person and bulk-deleted by either key; sync operations
 * are inherited.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.ConvertDataEntryChild

@Dao
interface ConvertDataEntryChildDao : BaseSyncEntityDao<ConvertDataEntryChild> {

    @Query("SELECT * FROM ConvertDataEntryChild WHERE personId = :personId")
    fun findConvertDataEntryChildsByPersonId(personId: String): List<ConvertDataEntryChild>

    /**
     * Removes every child of one parent entry, whichever persons those children belong to.
     */
    @Query("DELETE FROM ConvertDataEntryChild WHERE convertDataEntryId = :convertDataEntryId")
    fun deleteAllByConvertDataEntryId(convertDataEntryId: String)

    @Query("DELETE FROM ConvertDataEntryChild WHERE personId = :personId")
    fun deleteByPersonId(personId: String)
}
