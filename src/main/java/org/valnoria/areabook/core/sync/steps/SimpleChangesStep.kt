/*
 * Pushes locally recorded changes of one entity type through subclass hooks, handling adds, then
 * updates, then deletes, all inside one database transaction. Subclasses supply the create, update
 * and delete operations. entityAction wraps each call: success deletes the entity's pending sync
 * action, while an exception marks that action failed through SyncActionService and records the
 * error on the shared SyncState. A null syncActionId is only logged, so nothing is deleted or
 * failed.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.BaseSyncEntity
import org.valnoria.areabook.database.entities.SyncActionType

/**
 * entityClass both selects which changed entities are gathered and names the type in log messages.
 */
abstract class SimpleChangesStep<T : BaseSyncEntity>(
    private val entityClass: Class<T>,
    private val syncService: SyncService,
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : SyncStep() {

    /**
     * Each hook reports failure by throwing; the catch in entityAction takes any Exception, so one
     * failing entity does not stop the others.
     */
    abstract suspend fun createEntity(entity: T)
    abstract suspend fun updateEntity(entity: T)
    abstract suspend fun deleteEntity(entity: T)

    override suspend fun executeStep(syncState: SyncState) {
        // The ADD, UPDATE and DELETE queries are issued in that order, inside the same transaction
        // block.
        areaBookDatabaseWrapper.runInTransaction {

            syncService.gatherChangedEntities(entityClass, listOf(SyncActionType.ADD), false)
                .onEach { entity -> processCreateEntity(syncState, entity) }
            syncService.gatherChangedEntities(entityClass, listOf(SyncActionType.UPDATE), false)
                .onEach { entity -> processUpdateEntity(syncState, entity) }
            syncService.gatherChangedEntities(entityClass, listOf(SyncActionType.DELETE), false)
                .onEach { entity -> processDeleteEntity(syncState, entity) }
        }
    }

    private suspend fun deleteSyncAction(placeId: String, syncActionId: Long?) {
        if (syncActionId == null) {
            Logs.e("No sync action id for ${entityClass.simpleName} with id $placeId")
            return
        }
        // A successful action's row is removed directly through the DAO rather than through
        // SyncActionService.
        areaBookDatabaseWrapper.database.syncActionDao.deleteById(syncActionId)
    }

    private suspend fun failSyncAction(placeId: String, syncActionId: Long?) {
        if (syncActionId == null) {
            Logs.e("No sync action id for ${entityClass.simpleName} with id $placeId")
            return
        }
        syncActionService.failAction(syncActionId)
    }

    // Runs the action; on success the sync action is removed, on failure it is marked failed and the error recorded.
    private suspend fun entityAction(syncState: SyncState, entity: T, actionName: String, action: suspend (T) -> Unit) {
        try {
            action(entity)
            deleteSyncAction(entity.id, entity.syncActionId)
        } catch (e: Exception) {
            Logs.e("$actionName ${entityClass.simpleName} error for id: ${entity.id}", e)
            failSyncAction(entity.id, entity.syncActionId)
            // The name comes from the runtime subclass, so the error names the concrete step
            // rather than SimpleChangesStep.
            syncState.addError(e, this@SimpleChangesStep.javaClass.simpleName)
        }
    }

    private suspend fun processCreateEntity(syncState: SyncState, entity: T) {
        entityAction(syncState, entity, "Create") { entity -> createEntity(entity) }
    }

    private suspend fun processUpdateEntity(syncState: SyncState, entity: T) {
        entityAction(syncState, entity, "Update") { entity -> updateEntity(entity) }
    }

    private suspend fun processDeleteEntity(syncState: SyncState, entity: T) {
        entityAction(syncState, entity, "Delete") { entity -> deleteEntity(entity) }
    }
}
