/*
 * Room DAO for SyncActionMessage adding a timestamp cutoff delete.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.SyncActionMessage

@Dao
interface SyncActionMessageDao : BaseAreaBookIdEntityDao<SyncActionMessage> {

    /**
     * Strict: with 1000, a row at 999 goes and one at 1000 stays.
     */
    @Query("DELETE FROM SyncActionMessage WHERE ${SyncActionMessage.TIMESTAMP_FIELD} < :timestamp")
    fun deleteWhereTimestampLessThan(timestamp: Long)
}
