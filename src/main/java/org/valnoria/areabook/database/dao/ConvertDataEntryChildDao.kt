/*
 * Room DAO for convert_data_entry_child rows, adding lookup and deletion by person id and deletion
 * by parent convert data entry to the base sync DAO operations.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.ConvertDataEntryChild

@Dao
interface ConvertDataEntryChildDao : BaseSyncEntityDao<ConvertDataEntryChild> {

    @Query("SELECT * FROM convert_data_entry_child WHERE personId = :personId")
    fun findAllByPersonId(personId: String): List<ConvertDataEntryChild>

    @Query("DELETE FROM convert_data_entry_child WHERE personId = :personId")
    fun deleteByPersonId(personId: String)

    /**
     * Removes every child row of one convert data entry at once.
     */
    @Query("DELETE FROM convert_data_entry_child WHERE convertDataEntryId = :convertDataEntryId")
    fun deleteAllByConvertDataEntryId(convertDataEntryId: String)

}
