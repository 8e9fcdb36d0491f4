package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import org.valnoria.areabook.data.entities.RemovedPerson
import org.valnoria.areabook.data.entities.SyncEntity

/**
 * Room checks neither the SQL nor its columns for the raw insert, so callers must build a
 * statement that fits the RemovedPerson table.
 */
@Dao
interface RemovedPersonDao: BaseSyncEntityDao<RemovedPerson> {

    /** Deletes removed persons that have no pending sync actions */
    @Query("DELETE FROM RemovedPerson WHERE (SELECT COUNT(*) FROM SyncAction where table_name = :removedPersonTableName AND record_id = RemovedPerson.id) = 0")
    fun deleteWhereNoSyncActions(removedPersonTableName: Class<out SyncEntity> = RemovedPerson::class.java)

    /** Select insert from a different table */
    @RawQuery
    fun insertFromPersonTableByIds(query: SupportSQLiteQuery): Int
}
