/*
 * Copies Person rows into RemovedPerson by id, and prunes RemovedPerson rows that no SyncAction
 * refers to.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import org.valnoria.areabook.database.entities.RemovedPerson
import org.valnoria.areabook.database.entities.SyncEntity

@Dao
interface RemovedPersonDao : BaseSyncEntityDao<RemovedPerson> {

    @RawQuery
    fun insertFromPersonTableByIds(query: SupportSQLiteQuery): Int

    /**
     * Runs the built text through the raw-query overload and discards its Int result. INSERT ...
     * SELECT * requires RemovedPerson to have Person's columns in the same order. For ids [a,
     * o'b], the clause reads IN ('a', 'o''b').
     */
    suspend fun insertFromPersonTableByIds(ids: List<String>) {
        // Ids are inlined as quoted SQL literals, with embedded quotes doubled
        val query = ("INSERT INTO RemovedPerson SELECT * FROM Person " +
                "WHERE id IN (${ids.joinToString(", ") { "'${it.replace("'", "''")}'" }})").let(::SimpleSQLiteQuery)
        insertFromPersonTableByIds(query)
    }

    /**
     * Keeps a removed person only while some SyncAction recorded for the RemovedPerson table names
     * its id.
     */
    @Query("DELETE FROM RemovedPerson WHERE id NOT IN (SELECT personId FROM SyncAction WHERE tableName = :removedPersonTableName)")
    fun deleteWhereNoSyncActions(removedPersonTableName: Class<out SyncEntity> = RemovedPerson::class.java)
}
