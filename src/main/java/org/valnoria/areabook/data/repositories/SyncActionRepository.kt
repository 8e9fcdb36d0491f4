/*
 * Wraps the SyncAction DAO so callers can find, delete and re-key pending sync actions by entity
 * id, entity class and action type. Most methods pass straight through to the DAO, which is
 * fetched from AreaBookDatabaseService.database on every call. Three methods build raw SQL
 * themselves. updateEntityIds rewrites entityId values one pair at a time. The two inline orphan
 * deletes remove actions whose entityId no longer appears in the id column of the entity's own
 * table.
 */
package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.IdOverridePair
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.SyncAction
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.entities.SyncEntity
import org.valnoria.areabook.data.entities.getTableName

class SyncActionRepository @Inject constructor() : BaseAreaBookIdEntityRepository<SyncAction>(SyncAction::class.java) {
    override fun getDao(): SyncActionDao =
        AreaBookDatabaseService.database.syncActionDao

    suspend fun findActionsByEntityId(entityId: String, entityClassName: Class<out SyncEntity>?) =
        getDao().findActionsByEntityId(entityId, entityClassName)

    suspend fun findByTableName(entityClass: Class<out SyncEntity>) =
        getDao().findByTableName(entityClass)

    suspend fun findByTableNameAndSyncActionTypes(
        entityClass: Class<out SyncEntity>,
        syncActionTypes: List<SyncActionType>,
    ) = getDao().findByTableNameAndSyncActionTypes(entityClass, syncActionTypes)

    suspend fun findByEntityAndActionType(
        entityId: String,
        entityClass: Class<out SyncEntity>,
        syncActionType: SyncActionType,
    ) = getDao().findByEntityAndActionType(entityId, entityClass, syncActionType)

    /**
     * The DAO's list becomes a Set, so repeated ids collapse: three actions on entity "a" yield
     * one "a".
     */
    suspend fun findEntityIdsByEntityIds(entityIds: List<String>) = getDao().findEntityIdsByEntityIds(entityIds).toSet()

    /**
     * Returned as a Set, so repeated ids from the DAO appear once.
     */
    suspend fun findPendingActionIds() = getDao().findPendingActionIds().toSet()

    suspend fun deleteByEntityId(entityId: String, entityClassName: Class<out SyncEntity>) =
        getDao().deleteByEntityId(entityId, entityClassName)

    suspend fun deleteByEntityIdAndType(entityId: String, entityClassName: Class<out SyncEntity>, type: SyncActionType) {
        getDao().deleteByEntityIdAndType(entityId, entityClassName, type)
    }

    suspend fun deleteByType(syncActionType: SyncActionType) =
        getDao().deleteByType(syncActionType)

    /**
     * An empty list returns before any SQL is built. Each pair runs its own UPDATE in list order,
     * so the pairs chain: with (a→b) then (b→c), a row holding a becomes b and then c.
     */
    suspend fun updateEntityIds(entityClass: Class<out SyncEntity>, idOverridePairs: List<IdOverridePair>) {
        if (idOverridePairs.isEmpty()) {
            return
        }

        // The table name from getTableName is spliced into the string inside quotes. Both ids are
        // bound through the two ? placeholders.
        val updateQuery = ("UPDATE SyncAction SET entityId = ? WHERE entityId = ? AND tableName = '" + entityClass.getTableName() + '\'')

        for (idOverridePair in idOverridePairs) {
            // The first bound value is written and the second is matched: rows whose entityId
            // equals originalId are set to overridingId.
            getDao().updateEntityIds(SimpleSQLiteQuery(updateQuery, arrayOf(idOverridePair.overridingId, idOverridePair.originalId)))
        }
    }

    suspend fun updateTableNameByEntityIds(
        setValue: Class<out SyncEntity>,
        whereIsValue: Class<out SyncEntity>,
        ids: List<String>,
    ) {
        getDao().updateTableNameByEntityIds(setValue, whereIsValue, ids)
    }

    /**
     * Reified inline, so T's table name can be read at runtime. The same table is used both for
     * the tableName filter and for the id subquery. Actions of type DELETE are kept even when the
     * entity row is gone. The type is bound as its toString form.
     */
    suspend inline fun <reified T : AreaBookEntity> deleteOrphanedActionsExceptDelete() {
        val selectQuery = """
            DELETE FROM SyncAction
            WHERE tableName = '${T::class.java.getTableName()}'
            AND syncActionType != ?
            AND entityId NOT IN (SELECT id FROM ${T::class.java.getTableName()})
        """.trimIndent()

        getDao().deleteOrphanedActions(SimpleSQLiteQuery(selectQuery, arrayOf(SyncActionType.DELETE.toString())))
    }

    /**
     * Same as deleteOrphanedActionsExceptDelete but with no type filter, so DELETE actions for
     * missing rows are removed too. No bind arguments are needed.
     */
    suspend inline fun <reified T : AreaBookEntity> deleteOrphanedActions() {
        val selectQuery = """
            DELETE FROM SyncAction
            WHERE tableName = '${T::class.java.getTableName()}'
            AND entityId NOT IN (SELECT id FROM ${T::class.java.getTableName()})
        """.trimIndent()

        getDao().deleteOrphanedActions(SimpleSQLiteQuery(selectQuery))
    }

    suspend fun deleteById(actionId: Long) {
        getDao().deleteById(actionId)
    }
}
