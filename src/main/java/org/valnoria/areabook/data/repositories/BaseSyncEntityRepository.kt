/*
 * Adds sync-aware queries to repositories whose DAO is a BaseSyncEntityDao. Both build SQL at call
 * time against the inherited tableName.
 */
package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery
import org.valnoria.areabook.data.db.select
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.entities.SyncEntity

abstract class BaseSyncEntityRepository<T : SyncEntity>(entityClass: Class<T>) : BaseAreaBookIdEntityRepository<T>(entityClass) {

    abstract override fun getDao(): BaseSyncEntityDao<T>

    /**
     * Counts the rows that share the entity's id and returns true only when the count is exactly
     * 1.
     */
    suspend fun exists(entity: T): Boolean {
        return getDao().countById(
            SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM $tableName WHERE id = ?",
                arrayOf(entity.id),
            )
        ) == 1
    }

    /**
     * Joins each entity to its SyncAction rows by entityId, keeping only the given action types
     * for this table. An entity with several matching actions comes back once per action.
     */
    suspend fun findEntitiesPerActions(syncActionTypes: List<SyncActionType>) =
        getDao().findAll(
            select("e.*")
                .from("$tableName e")
                .join("SyncAction sa ON e.id = sa.entityId")
                .whereIn("sa.syncActionType", syncActionTypes)
                .where("tableName = ?", tableName)
                .query
        )

}
