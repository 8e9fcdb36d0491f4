/*
 * Reads, rewrites and deletes SyncAction rows, each tied to an entity by entityId and tableName.
 * Annotated queries handle lookups and deletes by entity, type or state. The suspend helpers build
 * SQL at run time, because the entity's table name must be written into the text, and then run it
 * through the @RawQuery methods updateEntityIds and deleteOrphanedActions. Orphan cleanup compares
 * SyncAction.entityId with the id column of the entity's own table, so an action only counts as
 * orphaned once its entity row is gone.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.core.data.dto.IdOverridePair
import org.valnoria.areabook.database.entities.AreaBookEntity
import org.valnoria.areabook.database.entities.SyncAction
import org.valnoria.areabook.database.entities.SyncActionState
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.SyncEntity
import org.valnoria.areabook.database.entities.tableName

/**
 * tableName parameters take the entity Class, while the raw queries below write
 * entityClass.tableName straight into the SQL.
 */
@Dao
interface SyncActionDao : BaseAreaBookIdEntityDao<SyncAction> {

    /**
     * Rows come back in ascending timestamp order. Rows with equal timestamps have no guaranteed
     * order among themselves.
     */
    @Query("SELECT * FROM SyncAction WHERE entityId = :entityId AND tableName = :tableName ORDER BY timestamp ASC")
    fun findActionsByEntityId(entityId: String, tableName: Class<out SyncEntity>): List<SyncAction>

    @Query("SELECT * FROM SyncAction WHERE tableName = :tableName")
    fun findByTableName(tableName: Class<out SyncEntity>): List<SyncAction>

    @Query("SELECT * FROM SyncAction WHERE id = :id")
    fun findById(id: Long): SyncAction?

    @Query("SELECT * FROM SyncAction WHERE tableName = :tableName AND syncActionType IN (:syncActionTypes)")
    fun findByTableNameAndSyncActionTypes(
        tableName: Class<out SyncEntity>,
        syncActionTypes: List<SyncActionType>,
    ): List<SyncAction>

    /**
     * If several rows match, Room returns only the first row the query yields.
     */
    @Query("SELECT * FROM SyncAction WHERE entityId = :entityId AND tableName = :tableName AND syncActionType = :syncActionType")
    fun findByEntityAndActionType(
        entityId: String,
        tableName: Class<out SyncEntity>,
        syncActionType: SyncActionType,
    ): SyncAction?

    @Query("SELECT DISTINCT entityId FROM SyncAction WHERE entityId IN (:entityIds)")
    fun findEntityIdsByEntityIds(entityIds: List<String>): List<String>

    /**
     * Raw entry point used by the suspend updateEntityIds overload below, which builds one UPDATE
     * per id pair.
     */
    @RawQuery
    fun updateEntityIds(query: SupportSQLiteQuery): Int

    @Query(
        """
        DELETE FROM SyncAction
        WHERE tableName = :tableName
        AND entityId = :entityId
    """
    )
    fun deleteByEntityId(entityId: String, tableName: Class<out SyncEntity>)

    @Query(
        """
        DELETE FROM SyncAction
        WHERE tableName = :tableName
        AND entityId = :entityId
        AND syncActionType = :syncActionType
    """
    )
    /**
     * Narrower than deleteByEntityId: other action types for the same entity are kept.
     */
    fun deleteByEntityIdAndType(entityId: String, tableName: Class<out SyncEntity>, syncActionType: SyncActionType)

    @Query("DELETE FROM SyncAction WHERE id = :actionId")
    fun deleteById(actionId: Long)

    @Query("DELETE FROM SyncAction WHERE syncActionType = :syncActionType")
    fun deleteByType(syncActionType: SyncActionType)

    @RawQuery
    fun deleteOrphanedActions(query: SupportSQLiteQuery): Int

    /**
     * Removes every action for this entity's table whose entityId no longer matches an id in that
     * table. The table name is placed in the SQL text because SQLite cannot bind identifiers as
     * parameters.
     */
    suspend fun <T : AreaBookEntity> deleteOrphanedActionsForEntity(entityClass: Class<T>) {
        val tableName = entityClass.tableName
        deleteOrphanedActions(
            SimpleSQLiteQuery(
                """
            DELETE FROM SyncAction
            WHERE tableName = '${tableName}'
            AND entityId NOT IN (SELECT id FROM ${tableName})
        """.trimIndent()
            )
        )
    }

    /**
     * Same as deleteOrphanedActionsForEntity, except that DELETE actions are kept even when their
     * entity row is missing. Example: the table holds only id A, and the actions are (A, UPDATE),
     * (C, UPDATE) and (C, DELETE). The earlier helper removes both C rows, while this one removes
     * only (C, UPDATE).
     */
    suspend fun <T : AreaBookEntity> deleteOrphanedActionsExceptDeleteForEntity(entityClass: Class<T>) {
        val tableName = entityClass.tableName
        deleteOrphanedActions(
            SimpleSQLiteQuery(
                """
            DELETE FROM SyncAction
            WHERE tableName = '${tableName}'
            AND syncActionType != ?
            AND entityId NOT IN (SELECT id FROM ${tableName})
        """.trimIndent(),
                arrayOf(SyncActionType.DELETE.toString())
            )
        )
    }

    /**
     * Deleting all SyncAction objects for entities before the specified date (exclusive).
     *
     * @param beforeDate SyncAction objects for entities before this date will be removed
     */
    @Query(
        """
        DELETE FROM SyncAction
        WHERE syncActionType = "REAL_TIME_UPDATE"
        AND entityId IN (SELECT entityId from SyncAction WHERE syncActionType = "REAL_TIME_UPDATE" AND timestamp < :beforeDate)
    """
    )
    /**
     * The subquery selects entities with at least one REAL_TIME_UPDATE older than beforeDate. The
     * outer DELETE then removes all of those entities' REAL_TIME_UPDATE rows, newer ones included.
     * Example: entity E has rows at 5 and 20 and beforeDate is 10, so both rows go. Matching is by
     * entityId alone, across every tableName.
     */
    fun deleteOldRealTimeUpdateSyncActions(beforeDate: Long)

    @Query("DELETE FROM SyncAction WHERE syncActionType = \"REAL_TIME_UPDATE\"")
    fun deleteRealTimeOnlySyncActions()

    /**
     * Moves actions from one entity table to another for the listed ids only. Actions for other
     * ids keep their tableName.
     */
    @Query("UPDATE SyncAction SET tableName = :setTableNameValue WHERE tableName = :whereTableNameIsValue AND entityId IN (:ids)")
    fun updateTableNameByEntityIds(
        setTableNameValue: Class<out SyncEntity>,
        whereTableNameIsValue: Class<out SyncEntity>,
        ids: List<String>
    )

    /**
     * Defaults to PENDING, so callers normally pass no argument.
     */
    @Query("SELECT id FROM SyncAction WHERE syncState = :pendingState")
    fun findPendingActionIds(pendingState: SyncActionState = SyncActionState.PENDING): List<Long>

    /**
     * Each pair runs its own UPDATE, setting entityId to overridingId where it equals originalId.
     * Pairs apply in list order, so a later pair can rewrite an id an earlier pair produced. An
     * empty list issues no query.
     */
    suspend fun updateEntityIds(entityClass: Class<out SyncEntity>, idOverridePairs: List<IdOverridePair>) {
        if (idOverridePairs.isNotEmpty()) {
            val tableName = entityClass.tableName
            // Both ids are bound as parameters, and only the table name is spliced into the text.
            // Example: the pairs a→b then b→c leave the former a rows and the former b rows both
            // set to c.
            idOverridePairs.forEach { idOverridePair ->
                updateEntityIds(
                    SimpleSQLiteQuery(
                        "UPDATE SyncAction SET entityId = ? WHERE entityId = ? AND tableName = '${tableName}'",
                        arrayOf(idOverridePair.overridingId, idOverridePair.originalId)
                    )
                )
            }
        }
    }
}
