/*
 * Room statements over the SyncAction queue, keyed by table, action type, entity id and state,
 * plus two raw statements whose SQL the caller builds. Table names are passed as SyncEntity
 * classes, so Room must bind them through a type converter.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.data.entities.SyncAction
import org.valnoria.areabook.data.entities.SyncActionState
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.entities.SyncEntity

@Dao
interface SyncActionDao : BaseAreaBookIdEntityDao<SyncAction> {

    /**
     * Returns every action for the table that is not COMPLETED, in no set order.
     */
    @Query("SELECT * FROM SyncAction WHERE tableName = :tableName AND syncActionState != \"COMPLETED\"")
    fun findByTableName(tableName: Class<out SyncEntity>): List<SyncAction>

    /**
     * Room expands syncActionTypes into one bound value per element; an empty list matches no
     * rows.
     */
    @Query("SELECT * FROM SyncAction WHERE tableName = :tableName AND syncActionType IN (:syncActionTypes) AND state != \"COMPLETED\"")
    fun findByTableNameAndSyncActionTypes(tableName: Class<out SyncEntity>, syncActionTypes: List<SyncActionType>): List<SyncAction>

    /**
     * entityId is matched as a substring of the stored entityId, so an action listing several ids
     * is found by any one of them. Only PENDING actions count, and only the first match is
     * returned.
     */
    @Query("SELECT * FROM SyncAction WHERE entityId LIKE '%' || :entityId || '%' AND tableName = :tableName AND syncActionType = :syncActionType AND syncActionState = \"PENDING\" LIMIT 1")
    fun findByEntityAndActionType(entityId: String, tableName: Class<out SyncEntity>, syncActionType: SyncActionType): SyncAction?

    @Query("SELECT Distinct ${SyncAction.ENTITY_ID_FIELD} FROM SyncAction where ${SyncAction.ENTITY_ID_FIELD} in (:entityIds)")
    fun findEntityIdsByEntityIds(entityIds: List<String>): List<String>

    /**
     * Substring match: deleting id 12 also removes actions whose entity id text is 123 or 412, and
     * % or _ inside the id act as LIKE wildcards.
     */
    @Query("DELETE FROM SyncAction WHERE ${SyncAction.ENTITY_ID_FIELD} LIKE '%' || :entityId || '%' AND ${SyncAction.TABLE_NAME_FIELD} = :tableName")
    fun deleteByEntityId(entityId: String, tableName: Class<out SyncEntity>)

    @Query("DELETE FROM SyncAction WHERE ${SyncAction.ENTITY_IDS_FIELD} LIKE '%' || :entityId || '%' AND ${SyncAction.TABLE_NAME_FIELD} = :tableName AND ${SyncAction.SYNC_ACTION_TYPE_FIELD} = :syncActionType")
    fun deleteByEntityIdAndType(entityId: String, tableName: Class<out SyncEntity>, syncActionType: SyncActionType)

    /**
     * Runs across all tables and keeps PSEUDO actions of the type.
     */
    @Query("DELETE FROM SyncAction WHERE ${SyncAction.SYNC_ACTION_TYPE_FIELD} = :syncActionType AND ${SyncAction.STATE_FIELD} != \"PSEUDO\"")
    fun deleteByType(syncActionType: SyncActionType)

    @Query("DELETE FROM SyncAction WHERE id = :actionId")
    fun deleteById(actionId: Long)

    @Query("SELECT id FROM SyncAction WHERE syncActionState = :pendingState")
    fun findPendingActionIds(pendingState: SyncActionState = SyncActionState.PENDING): List<Long>

    /**
     * The caller supplies the whole SQL statement; Room runs it as given and maps the result to
     * Int.
     */
    @RawQuery
    fun updateEntityIds(query: SupportSQLiteQuery): Int

    @RawQuery
    fun deleteOrphanedActions(query: SupportSQLiteQuery): Int

    /**
     * Uses an exact IN match on the ids field, unlike the LIKE deletes, and moves only rows
     * currently under whereTableNameIsValue.
     */
    @Query("UPDATE SyncAction SET ${SyncAction.TABLE_NAME_FIELD} = :setTableNameValue WHERE ${SyncAction.TABLE_NAME_FIELD} = :whereTableNameIsValue AND ${SyncAction.ENTITY_IDS_FIELD} IN (:ids)")
    fun updateTableNameByEntityIds(setTableNameValue: Class<out SyncEntity>, whereTableNameIsValue: Class<out SyncEntity>, ids: List<String>)


    /**
     * A null tableName compares as = NULL and so returns an empty list; SYNC_METADATA_EDIT actions
     * are left out.
     */
    @Query("SELECT * FROM SyncAction WHERE entityId LIKE '%' || :entityId || '%' AND tableName = :tableName AND syncActionType != \"SYNC_METADATA_EDIT\" AND syncActionState = \"PENDING\"")
    fun findActionsByEntityId(entityId: String, tableName: Class<out SyncEntity>?): List<SyncAction>
}
