/*
 * Keeps a queue of sync actions (ADD, UPDATE, DELETE and the key-indicator kinds) that mirrors
 * local edits still to be sent, and reconciles them as the sync runs. Callers save or delete an
 * entity through saveEntityWithAction or deleteEntityWithAction, which route through handleAction.
 * handleAction loads every action already queued for that entity and lets a per-type handler
 * decide whether to insert a new action, merge with the queued ones, or cancel them. Any action
 * that gets inserted goes through addAction, which sets syncPreferences.needToSyncChanges and
 * schedules sync work. Once the sync has run, removeSuccessfulAction, saveAsPending and failAction
 * move actions between the PENDING and FAILED states or delete them.
 */
package org.valnoria.areabook.core.domain.sync

import java.time.Instant
import org.valnoria.areabook.core.data.dto.IdOverridePair
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.database.dao.BaseSyncEntityDao
import org.valnoria.areabook.database.dao.SyncActionDao
import org.valnoria.areabook.database.entities.ExcludeFromRealTimeSync
import org.valnoria.areabook.database.entities.ExternalPersonContainer
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.database.entities.OverridableIdAssociation
import org.valnoria.areabook.database.entities.RealTimeSyncable
import org.valnoria.areabook.database.entities.RemovedKeyIndicatorRecord
import org.valnoria.areabook.database.entities.StoreCovenantPath
import org.valnoria.areabook.database.entities.SyncAction
import org.valnoria.areabook.database.entities.SyncActionState.FAILED
import org.valnoria.areabook.database.entities.SyncActionState.PENDING
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.SyncActionType.ADD
import org.valnoria.areabook.database.entities.SyncActionType.ADD_KI_POTENTIAL
import org.valnoria.areabook.database.entities.SyncActionType.DELETE
import org.valnoria.areabook.database.entities.SyncActionType.DELETE_KI_POTENTIAL
import org.valnoria.areabook.database.entities.SyncActionType.SET_KI_GOAL
import org.valnoria.areabook.database.entities.SyncActionType.UPDATE
import org.valnoria.areabook.database.entities.BaseSyncEntity
import org.valnoria.areabook.database.entities.SyncEntity
import org.valnoria.areabook.database.entities.DatabaseEntityService

class SyncActionService(private val externalEntityService: ExternalEntityService,
                        private val syncOverriddenIdsService: SyncOverriddenIdsService,
                        private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
                        private val autoUpdateServiceScheduler: AutoUpdateServiceScheduler,
                        private val syncPreferences: SyncPreferences
) {

    /**
     * Re-read on every access, so it follows whatever database the wrapper currently holds.
     */
    private val syncActionDao: SyncActionDao
        get() = areaBookDatabaseWrapper.database.syncActionDao

    /**
     * Inserts one action with no duplicate check, so the handlers must decide beforehand whether a
     * new action is wanted. A real-time-only request is dropped silently when the REAL_TIME_SYNC
     * feature is off.
     */
    private suspend fun addAction(syncActionType: SyncActionType, entity: SyncEntity, realTimeSyncOnly: Boolean = false) {
        if (realTimeSyncOnly && !Feature.REAL_TIME_SYNC.isEnabled()) {
            return
        }

        val action = SyncAction()
        action.syncActionType = syncActionType
        action.entityId = entity.id
        action.syncActionEntityClass = entity.javaClass

        // Only RealTimeSyncable entities carry a timestamp. For any other entity the action keeps
        // the default that SyncAction gives it.
        if (entity is RealTimeSyncable) action.lastUpdatedTimestamp = entity.lastUpdatedTimestamp
        action.realTimeSyncOnly = realTimeSyncOnly

        syncActionDao.insert(action)
        handleChange(entity)
    }

    /**
     * SET_KI_GOAL reuses the update logic, but only an existing SET_KI_GOAL blocks it, and it is
     * never real-time-only. The two potential types ignore existingActions and realTimeSyncOnly.
     */
    private suspend fun delegateActionHandling(syncActionType: SyncActionType, entity: SyncEntity, existingActions: List<SyncAction>, realTimeSyncOnly: Boolean) {
        when(syncActionType) {
            ADD -> handleCreate(syncActionType, entity, existingActions, realTimeSyncOnly)
            UPDATE -> handleUpdate(syncActionType, entity, existingActions, realTimeSyncOnly)
            DELETE -> handleDelete(syncActionType, entity, existingActions, realTimeSyncOnly)
            SET_KI_GOAL -> handleUpdate(syncActionType, entity, existingActions, realTimeSyncOnly = false, SET_KI_GOAL)
            ADD_KI_POTENTIAL -> handleCreateKeyIndicatorPotential(syncActionType, entity)
            DELETE_KI_POTENTIAL -> handleDeleteKeyIndicatorPotential(syncActionType, entity)
        }
    }

    /**
     * With real-time sync on, sync commands are always posted, and real-time commands are posted
     * first only for eligible entities. With it off, a scheduled auto update is used instead.
     */
    private suspend fun handleChange(entity: SyncEntity) {
        syncPreferences.needToSyncChanges = true
        if (Feature.REAL_TIME_SYNC.isEnabled()) {
            // Only do real time update for RealTimeSyncable entities that are not excluded from real time sync
            if (entity is RealTimeSyncable && entity !is ExcludeFromRealTimeSync)
                autoUpdateServiceScheduler.postRealTimeCommands()
            autoUpdateServiceScheduler.postSyncCommands()
        } else {
            autoUpdateServiceScheduler.scheduleAutoUpdate()
        }
    }

    private suspend fun handleCreate(syncActionType: SyncActionType, entity: SyncEntity, existingActions: List<SyncAction>, realTimeSyncOnly: Boolean) {
        // An ADD must be the first action for an entity. For example, an ADD arriving while an
        // UPDATE is already queued throws IllegalStateException.
        check(existingActions.isEmpty()) { "No actions can have already taken place before a ADD action for entity with id of ${entity.id}, and existing actions of ${existingActions.map { it.toString() }.joinToString(", ")}" }
        addAction(syncActionType, entity, realTimeSyncOnly)
    }

    private suspend fun handleCreateKeyIndicatorPotential(syncActionType: SyncActionType, entity: SyncEntity) {
        // Looks for the DELETE_KI_POTENTIAL under RemovedKeyIndicatorRecord's class, using this
        // entity's id. When one is found, the add and the delete cancel out: that action is
        // removed, no new action is queued and handleChange is not called.
        val deleteKeyIndicatorPotentialAction = syncActionDao.findByEntityAndActionType(entity.id, RemovedKeyIndicatorRecord::class.java, SyncActionType.DELETE_KI_POTENTIAL)

        if (deleteKeyIndicatorPotentialAction != null) {
            syncActionDao.delete(deleteKeyIndicatorPotentialAction)
        } else {
            // The area book data is created before this container's own action is queued.
            if (entity is ExternalPersonContainer) {
                createAreaBookDataIfNeeded(entity)
            }
            addAction(syncActionType, entity)
        }
    }

    /**
     * Every action already queued for the entity is removed, and each removal calls handleChange.
     * Finding an ADD means the server never received the entity, so no server DELETE is needed.
     * Finding a DELETE means the entity was deleted twice, so it throws.
     */
    private suspend fun handleDelete(syncActionType: SyncActionType, entity: SyncEntity, existingActions: List<SyncAction>, realTimeSyncOnly: Boolean) {
        var keepLocalEntity = false
        for (action in existingActions) {
            if (action.syncActionType == ADD) {
                keepLocalEntity = true
            } else if (action.syncActionType == DELETE) {
                throw IllegalStateException("A DESTROY action already exists for " + DatabaseEntityService.getTableName(entity.javaClass) + " with id " + entity.id)
            }
            syncActionDao.delete(action)
            handleChange(entity)
        }

        // For example, with [ADD, UPDATE] queued, both are removed and no normal DELETE is queued.
        // If real-time sync is on, a real-time-only DELETE is queued instead. For a
        // KeyIndicatorValue, the queued actions are cleared and no DELETE is queued at all.
        if (keepLocalEntity || !isDeleteSupported(entity)) {
            if (keepLocalEntity && Feature.REAL_TIME_SYNC.isEnabled()) {
                // The timestamp is set on the entity before addAction, so that addAction copies
                // this fresh value into the action.
                if (entity is RealTimeSyncable) entity.lastUpdatedTimestamp = Instant.now().toEpochMilli()
                addAction(syncActionType, entity, true)
            }
            return
        }

        addAction(syncActionType, entity, realTimeSyncOnly)
    }

    /**
     * This is the mirror of the potential-add case. A queued ADD_KI_POTENTIAL, stored under
     * KeyIndicatorRecord's class, is cancelled rather than queuing a delete.
     */
    private suspend fun handleDeleteKeyIndicatorPotential(syncActionType: SyncActionType, entity: SyncEntity) {
        val addKeyIndicatorPotentialAction = syncActionDao.findByEntityAndActionType(entity.id, KeyIndicatorRecord::class.java, SyncActionType.ADD_KI_POTENTIAL)

        if (addKeyIndicatorPotentialAction != null) {
            syncActionDao.delete(addKeyIndicatorPotentialAction)
        } else {
            addAction(syncActionType, entity)
        }
    }

    /**
     * A new action is queued only when no preventing action exists. For example, an UPDATE that
     * finds an ADD queues nothing, because the ADD will send the current row. A SET_KI_GOAL that
     * finds only an UPDATE still queues, because just SET_KI_GOAL is listed as preventing it.
     */
    private suspend fun handleUpdate(syncActionType: SyncActionType, entity: SyncEntity, existingActions: List<SyncAction>, realTimeSyncOnly: Boolean, vararg preventingActions: SyncActionType) {
        //If preventingActions are empty, the default behavior is to consider ADD and UPDATE as the
        //preventing actions for handing an UPDATE
        val preventingActionsList = if (preventingActions.isEmpty()) listOf(ADD, UPDATE) else preventingActions.toList()

        val hasPreventingAction = existingActions.any {
            preventingActionsList.contains(it.syncActionType)
        }

        if (!hasPreventingAction) {
            addAction(syncActionType, entity, realTimeSyncOnly)
        } else {
            // No new action is queued here. Queued actions of the same type get their timestamp
            // refreshed and realTimeUpdate cleared, and handleChange still triggers a sync.
            if (Feature.REAL_TIME_SYNC.isEnabled() && !realTimeSyncOnly) {
                // Reset lastUpdatedTimestamp and realTimeUpdate for old sync actions of the same type
                if (entity is RealTimeSyncable) {
                    existingActions.filter { it.syncActionType == syncActionType }.forEach {
                        it.realTimeUpdate = false
                        it.lastUpdatedTimestamp = entity.lastUpdatedTimestamp
                        syncActionDao.save(it)
                    }
                }
            }
            handleChange(entity)
        }
    }

    /**
     * Deletes of KeyIndicatorValue entities are never sent to the server.
     */
    private fun isDeleteSupported(entity: SyncEntity): Boolean {
        return entity !is KeyIndicatorValue
    }

    /**
     * If the non-pending action is an ADD, the ADD is kept and the pending action is dropped.
     * Otherwise the pending action is kept. Either way, the kept action ends up FAILED.
     */
    private suspend fun keepPendingActionIfNonPendingActionIsAdd(pendingAction: SyncAction, nonPendingAction: SyncAction) {
        if (nonPendingAction.syncActionType === ADD) {
            resolveKeptActions(nonPendingAction, pendingAction)
        } else {
            resolveKeptActions(pendingAction, nonPendingAction)
        }
    }

    /**
     * Same as above, except that a non-pending DELETE is what wins over the pending action.
     */
    private suspend fun removeActionsIfNonPendingActionIsDelete(pendingAction: SyncAction, nonPendingAction: SyncAction) {
        if (nonPendingAction.syncActionType === DELETE) {
            resolveKeptActions(nonPendingAction, pendingAction)
        } else {
            resolveKeptActions(pendingAction, nonPendingAction)
        }
    }

    /**
     * Runs only after a successful ADD of an OverridableIdAssociation with a non-empty override
     * list. When getOverridingId returns an id, queued DELETE actions for the same class under
     * that id are removed.
     */
    private suspend fun removeActionsOfOverriddenIds(idOverridePairs: List<IdOverridePair>?, syncEntity: BaseSyncEntity, syncActionSentType: SyncActionType?) {
        if (null != idOverridePairs
                && syncEntity is OverridableIdAssociation
                && ADD === syncActionSentType
                && idOverridePairs.isNotEmpty()) {
            syncOverriddenIdsService.getOverridingId(syncEntity.id, idOverridePairs)?.let {
                syncActionDao.deleteByEntityIdAndType(it, syncEntity.javaClass, DELETE)
            }
        }
    }

    /**
     * The losing action is deleted by id, and the surviving one is marked FAILED so that it is
     * retried.
     */
    private suspend fun resolveKeptActions(actionToKeep: SyncAction, actionToRemove: SyncAction) {
        syncActionDao.deleteById(actionToRemove.id)
        actionToKeep.syncActionState = FAILED
        syncActionDao.save(actionToKeep)
    }

    /**
     * Whether the entity already exists is checked before writing, and that decides update versus
     * insert. The external service may change only the action type that is queued. The timestamp
     * is stamped before the write, so the stored row and the action copied from it carry the same
     * value.
     */
    private suspend fun <T: BaseSyncEntity> saveEntityWithActionInternal(entity: T, dao: BaseSyncEntityDao<T>, realTimeSyncOnly: Boolean = false) {
        val syncActionType = if (dao.exists(entity)) UPDATE else ADD
        val finalSyncActionType = externalEntityService.prepExternalEntityAndAlterSaveSyncActionTypeIfNeeded(entity, syncActionType)

        entity.lastUpdatedTimestamp = Instant.now().toEpochMilli()

        if (syncActionType == UPDATE) dao.update(entity) else dao.insert(entity)
        handleAction(entity, finalSyncActionType, realTimeSyncOnly)
    }

    /**
     * Passes two callbacks to the external service, and each one saves through the internal path
     * so that its action is queued too. A person with a baptismDate also gets a StoreCovenantPath,
     * which carries the person's id and both dates.
     */
    suspend fun createAreaBookDataIfNeeded(entity: ExternalPersonContainer) {
        externalEntityService.createAreaBookDataIfNeeded(
            entity = entity,
            saveHouseholdWithAction = { household ->
                val dao = areaBookDatabaseWrapper.database.householdDao
                saveEntityWithActionInternal(household, dao)
            },
            savePersonWithAction = { person ->
                val dao = areaBookDatabaseWrapper.database.personDao
                saveEntityWithActionInternal(person, dao)

                //Append store covenantpath if the person is baptized
                if (person.baptismDate != null) {
                    val storeCovenantPath = StoreCovenantPath()
                    storeCovenantPath.personId = person.id
                    storeCovenantPath.baptismDate = person.baptismDate
                    storeCovenantPath.confirmationDate = person.confirmationDate

                    val scpDao = areaBookDatabaseWrapper.database.storeCovenantPathDao
                    saveEntityWithActionInternal(storeCovenantPath, scpDao)
                }
            }
        )
    }

    /**
     * Builds an empty instance of the recorded class with its no-argument constructor. This throws
     * if the action has no class or the class has no such constructor.
     */
    fun <T: SyncEntity> createEntity(syncAction: SyncAction): T {
        val entityClass = syncAction.syncActionEntityClass!!
        val entity = entityClass.getDeclaredConstructor().newInstance() as T
        return entity
    }

    suspend fun deleteByType(syncActionType: SyncActionType) {
        syncActionDao.deleteByType(syncActionType)
    }

    /**
     * Removes the queued actions and the row without queuing a DELETE or scheduling a sync, so the
     * server is never told about this delete.
     */
    suspend fun <T: BaseSyncEntity> deleteEntityAndActions(entity: T, dao: BaseSyncEntityDao<T>) {
        syncActionDao.deleteByEntityId(entity.id, entity.javaClass)
        dao.delete(entity)
    }

    /**
     * The action is handled before the row is removed. If handleDelete throws on a duplicate
     * DELETE, the row stays in place.
     */
    suspend fun <T: BaseSyncEntity> deleteEntityWithAction(entity: T, dao: BaseSyncEntityDao<T>, realTimeSyncOnly: Boolean = false) {
        handleAction(entity, DELETE, realTimeSyncOnly)
        dao.delete(entity)
    }

    suspend fun deleteRealTimeOnlySyncActions() {
        syncActionDao.deleteRealTimeOnlySyncActions()
    }

    /**
     * Only PENDING actions are handled, and only the first non-pending action for the same entity
     * is compared. Pending ADD against DELETE keeps the DELETE, pending UPDATE keeps the other
     * action, and pending DELETE against ADD keeps the ADD. With no non-pending action, the action
     * itself becomes FAILED. Other action types that find a non-pending action are left unchanged.
     */
    suspend fun failAction(actionId: Long) {
        val action = syncActionDao.findById(actionId)

        if (action != null && action.syncActionState === PENDING) {
            val entityId = action.entityId!!
            val entityClass = action.syncActionEntityClass as Class<out SyncEntity>
            syncActionDao.findActionsByEntityId(entityId, entityClass)
                    .firstOrNull { it.syncActionState != PENDING }
                    ?.let { nonPendingAction ->
                        when (action.syncActionType) {
                            ADD -> removeActionsIfNonPendingActionIsDelete(action, nonPendingAction)
                            UPDATE -> resolveKeptActions(nonPendingAction, action)
                            DELETE -> keepPendingActionIfNonPendingActionIsAdd(action, nonPendingAction)
                            else -> {
                            }
                        }
                    } ?: run {
                action.syncActionState = FAILED
                syncActionDao.save(action)
            }
        }
    }

    suspend fun getAction(entity: SyncEntity, syncActionType: SyncActionType): SyncAction? {
        return syncActionDao.findByEntityAndActionType(entity.id, entity.javaClass, syncActionType)
    }

    suspend fun getAllSyncActions(): List<SyncAction> {
        return syncActionDao.findAll(SyncAction::class.java)
    }

    suspend fun <T: SyncEntity> getByEntityTypeAndSyncActionTypes(entityClass: Class<T>, actionTypes: List<SyncActionType>) : List<SyncAction> {
        return syncActionDao.findByTableNameAndSyncActionTypes(entityClass, actionTypes)
    }

    /**
     * Looks up actions by both id and class, so entities of different classes that share an id do
     * not interfere.
     */
    suspend fun handleAction(entity: SyncEntity, syncActionType: SyncActionType, realTimeSyncOnly: Boolean = false) {
        val existingActions = syncActionDao.findActionsByEntityId(entity.id, entity.javaClass)
        delegateActionHandling(syncActionType, entity, existingActions, realTimeSyncOnly)
    }

    suspend fun pendingActionIds(): Set<Long> {
        return syncActionDao.findPendingActionIds().toSet()
    }

    /**
     * The action id carried on the entity identifies which action succeeded. Without it, nothing
     * is deleted and only an error is logged.
     */
    suspend fun removeSuccessfulAction(syncEntity: BaseSyncEntity, overrides: List<IdOverridePair>?) {
        val syncActionSentType = syncEntity.getSyncActionSentType()
        val syncActionId: Long? = syncEntity.syncActionId
        if (syncActionId != null) {
            syncActionDao.deleteById(syncActionId)
            removeActionsOfOverriddenIds(overrides, syncEntity, syncActionSentType)
        } else {
            Logs.e("No action id for ${syncEntity.javaClass.simpleName} with id ${syncEntity.id}")
        }
    }

    /**
     * Marks the action as in flight, so that failAction can later resolve it.
     */
    suspend fun saveAsPending(syncAction: SyncAction) {
        syncAction.syncActionState = PENDING
        syncActionDao.save(syncAction)
    }

    /**
     * For an ExternalPersonContainer, its related area book data is created first. The entity
     * itself is then saved and its action queued.
     */
    suspend fun <T: BaseSyncEntity> saveEntityWithAction(entity: T, dao: BaseSyncEntityDao<T>, realTimeSyncOnly: Boolean = false) {
        (entity as? ExternalPersonContainer)?.let {
            createAreaBookDataIfNeeded(it)
        }

        saveEntityWithActionInternal(entity, dao, realTimeSyncOnly)
    }

}
