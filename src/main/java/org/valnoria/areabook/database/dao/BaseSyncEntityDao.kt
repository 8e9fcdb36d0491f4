/*
 * Adds id-keyed lookups and sync-state queries for SyncEntity types on top of
 * BaseAreaBookIdEntityDao. It builds parameterised SQL against the table named by the entity's
 * class and passes it to raw-query methods. Ids and table-name filters are bound as arguments,
 * while the table being read is spliced into the text.
 */
package org.valnoria.areabook.database.dao

import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.SyncEntity
import org.valnoria.areabook.database.entities.tableName

interface BaseSyncEntityDao<T : SyncEntity> : BaseAreaBookIdEntityDao<T> {
    @RawQuery
    fun countById(query: SupportSQLiteQuery): Int

    /**
     * The table comes from the entity's runtime class. The result is true only when exactly one
     * row has this id, so zero matches gives false.
     */
    suspend fun exists(entity: T): Boolean {
        return countById(
            SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM ${entity::class.java.tableName} WHERE id = ?",
                arrayOf(entity.id)
            )
        ) == 1
    }

    suspend fun findById(entityClass: Class<T>, id: String): T? {
        return findById(
            SimpleSQLiteQuery(
                "SELECT * FROM ${entityClass.tableName} WHERE id = ?",
                arrayOf(id)
            )
        )
    }

    /**
     * Entities that have pending (non real-time-update) sync actions of the given types.
     */
    suspend fun findEntitiesPerActions(
        entityClass: Class<T>,
        syncActionTypes: List<SyncActionType>,
        includeRealTimeSyncActions: Boolean
    ): List<T> {
        return select("e.*")
            .from("${entityClass.tableName} e")
            .join("SyncAction sa ON e.id = sa.entityId")
            .whereIn("sa.syncActionType", syncActionTypes)
            .where("tableName = ?", *arrayOf(entityClass.tableName))
            .where("sa.realTimeUpdate = 0")
            .apply {
                // With the flag false, actions marked realTimeSyncOnly = 1 are filtered out. An
                // entity whose only matching action is real-time-only is then left out of the
                // result.
                if (!includeRealTimeSyncActions) {
                    where("sa.realTimeSyncOnly = 0")
                }
            }.query.let {
                findAll(it)
            }
    }
}
