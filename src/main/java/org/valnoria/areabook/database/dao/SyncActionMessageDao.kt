/*
 * Keeps SyncActionMessage rows, prunes those older than a cutoff, and exposes lookups plus Flows
 * that re-emit when the table changes.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.SyncActionMessage

@Dao
interface SyncActionMessageDao : BaseAreaBookIdEntityDao<SyncActionMessage> {

    /**
     * Strictly older: a row whose timestamp equals the cutoff is kept.
     */
    @Query("DELETE FROM SyncActionMessage WHERE timestamp < :timestamp")
    fun deleteWhereTimestampLessThan(timestamp: Long)

    @Query("SELECT * FROM SyncActionMessage WHERE id = :id")
    fun findById(id: Long): SyncActionMessage?

    @RawQuery(observedEntities = [SyncActionMessage::class])
    fun countFlow(query: SupportSQLiteQuery): Flow<Int>

    /**
     * Goes through the raw countFlow, whose observedEntities is what lets Room re-run the count
     * when SyncActionMessage changes.
     */
    fun countAllFlow() = countFlow(
        SimpleSQLiteQuery(
            """
            SELECT count(*) FROM SyncActionMessage
        """.trimIndent()
        )
    )

    @Query("SELECT * FROM SyncActionMessage")
    fun findAllFlow(): Flow<List<SyncActionMessage>>
}
