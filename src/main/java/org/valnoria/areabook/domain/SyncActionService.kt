/*
 * Keeps a queue of sync actions (add, update, delete, key indicator goal and potential) for local
 * entities, and decides whether a new action is queued, merged with or cancelled by the ones
 * already queued for the same entity. Saves and deletes write the entity through its repository
 * and call handleAction, which loads that entity's existing actions and routes by type to a
 * handler that may insert a row via addAction. After a send, removeSuccessfulAction deletes the
 * acknowledged action and, for an ADD with id overrides, drops DELETE actions queued under the
 * replacement id. saveAsPending marks an action as sent, and failAction later reconciles a failed
 * pending action with any newer non-pending action for the same entity, so one of the two survives
 * and is marked FAILED.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.IdOverridePair
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.BaseSyncEntity
import org.valnoria.areabook.data.entities.ExternalPersonContainer
import org.valnoria.areabook.data.entities.KeyIndicatorRecord
import org.valnoria.areabook.data.entities.KeyIndicatorValue
import org.valnoria.areabook.data.entities.OverridableIdAssociation
import org.valnoria.areabook.data.entities.RemovedKeyIndicatorRecord
import org.valnoria.areabook.data.entities.StoreCovenantPath
import org.valnoria.areabook.data.entities.SyncAction
import org.valnoria.areabook.data.entities.SyncActionState
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.entities.SyncEntity
import org.valnoria.areabook.data.entities.getTableName
import org.valnoria.areabook.data.repositories.BaseSyncEntityRepository
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.StoreCovenantPathRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService
import org.valnoria.areabook.util.Logs

class SyncActionService @Inject constructor(
    private val syncActionRepository: SyncActionRepository,
    private val externalEntityService: ExternalEntityService,
    private val syncOverriddenIdsService: SyncOverriddenIdsService,
    private val autoUpdateService: AutoUpdateService,
    private val householdRepository: HouseholdRepository,
    private val personRepository: PersonRepository,
    private val storeCovenantPathRepository: StoreCovenantPathRepository,
) {

    suspend fun getAllSyncActions(): List<SyncAction> {
        return syncActionRepository.findAll()
    }

    suspend fun handleAction(entity: SyncEntity, syncActionType: SyncActionType) {

        // Actions are matched by entity id together with entity class, so equal ids on different
        // entity classes do not see each other's actions.
        val existingActions = syncActionRepository.findActionsByEntityId(entity.id, entity.javaClass)

        delegateActionHandling(syncActionType = syncActionType, entity = entity, existingActions = existingActions)
    }

    suspend fun getAction(entity: SyncEntity, syncActionType: SyncActionType): SyncAction? {
        return syncActionRepository.findByEntityAndActionType(entity.id, entity.javaClass, syncActionType)
    }

    /**
     * The DELETE is handled before the row is removed, and handleDelete may clear earlier actions;
     * a queued ADD that was never sent cancels out, and no DELETE is queued at all.
     */
    suspend fun <T : BaseSyncEntity> deleteEntityWithAction(entity: T, repository: BaseSyncEntityRepository<T>) {
        handleAction(entity as SyncEntity, SyncActionType.DELETE)
        repository.delete(entity)
    }

    /**
     * Unlike deleteEntityWithAction, this drops the queued actions and queues no DELETE, so
     * nothing about the removal is recorded for sync.
     */
    suspend fun <T : BaseSyncEntity> deleteEntityAndActions(entity: T, repository: BaseSyncEntityRepository<T>) {
        syncActionRepository.deleteByEntityId(entity.id, entity.javaClass)
        repository.delete(entity)
    }

    /**
     * Container entities get their household and person data prepared first, each saved with its
     * own action, before the container itself is saved.
     */
    suspend fun <T : BaseSyncEntity> saveEntityWithAction(entity: T, repository: BaseSyncEntityRepository<T>) {
        if (entity is ExternalPersonContainer) {
            createAreaBookDataIfNeeded(entity)
        }
        saveEntityWithActionInternal(entity, repository)
    }

    /**
     * The callbacks save a household or person with their own actions; a person with a baptism
     * date also gets a StoreCovenantPath carrying the baptism and confirmation dates, queued as a
     * separate ADD or UPDATE.
     */
    suspend fun createAreaBookDataIfNeeded(entity: ExternalPersonContainer) {
        externalEntityService.createAreaBookDataIfNeeded(entity, { household ->
            saveEntityWithActionInternal(household, householdRepository)
        }, { person ->
            saveEntityWithActionInternal(person, personRepository)
            person.baptismDate?.let {
                val storeCovenantPath = StoreCovenantPath().apply {
                    setPersonId(person.id)
                    baptismDate = person.baptismDate
                    confirmationDate = person.confirmationDate
                }
                saveEntityWithActionInternal(storeCovenantPath, storeCovenantPathRepository)
            }
        })
    }

    suspend fun deleteByType(syncActionType: SyncActionType) {
        syncActionRepository.deleteByType(syncActionType)
    }

    internal suspend fun <T : BaseSyncEntity> saveEntityWithActionInternal(entity: T, repository: BaseSyncEntityRepository<T>) {
        // ADD versus UPDATE is decided by whether the row exists before the write; the write uses
        // this original type, while the queued action uses the possibly altered type from
        // externalEntityService.
        val syncActionType = if (repository.exists(entity)) SyncActionType.UPDATE else SyncActionType.ADD
        val alteredActionType = externalEntityService.prepExternalEntityAndAlterSaveSyncActionTypeIfNeeded(entity as SyncEntity, syncActionType)
        if (syncActionType == SyncActionType.UPDATE) repository.update(entity)
        else repository.insert(entity)
        handleAction(entity as SyncEntity, alteredActionType)
    }

    /**
     * The sent type is read from the entity before the action row is deleted; without a
     * syncActionId, it only logs and neither the action nor the overrides are touched.
     */
    suspend fun removeSuccessfulAction(syncEntity: BaseSyncEntity, overrides: List<IdOverridePair>?) {
        val syncActionType = syncEntity.getSyncActionSentType()
        val syncActionId = syncEntity.syncActionId
        if (syncActionId == null) {
            Logs.e("No action id for ${syncEntity.javaClass.simpleName} with id ${syncEntity.id}")
            return
        }
        syncActionRepository.deleteById(syncActionId)
        removeActionsOfOverriddenIds(overrides, syncEntity, syncActionType)
    }

    /**
     * SET_KI_GOAL reuses the update logic but is blocked only by an existing SET_KI_GOAL, so at
     * most one goal action is queued whatever ADD or UPDATE exists; types not listed queue
     * nothing.
     */
    internal suspend fun delegateActionHandling(syncActionType: SyncActionType, entity: SyncEntity, existingActions: List<SyncAction>) {
        when (syncActionType) {
            SyncActionType.ADD -> handleCreate(syncActionType, entity, existingActions)
            SyncActionType.UPDATE -> handleUpdate(syncActionType, entity, existingActions)
            SyncActionType.DELETE -> handleDelete(syncActionType, entity, existingActions)
            SyncActionType.SET_KI_GOAL -> handleUpdate(syncActionType, entity, existingActions, preventingActions = arrayOf(SyncActionType.SET_KI_GOAL))
            SyncActionType.ADD_KI_POTENTIAL -> handleCreateKeyIndicatorPotential(syncActionType, entity, existingActions)
            SyncActionType.DELETE_KI_POTENTIAL -> handleDeleteKeyIndicatorPotential(syncActionType, entity, existingActions)
            else -> {}
        }
    }

    /**
     * Re-adding a potential before a queued removal is sent cancels the two: the
     * DELETE_KI_POTENTIAL stored under RemovedKeyIndicatorRecord is deleted and no ADD is queued.
     */
    internal suspend fun handleCreateKeyIndicatorPotential(syncActionType: SyncActionType, entity: SyncEntity, existingActions: List<SyncAction>) {
        val removalAction = syncActionRepository.findByEntityAndActionType(
            entityId = entity.id,
            entityClass = RemovedKeyIndicatorRecord::class.java,
            syncActionType = SyncActionType.DELETE_KI_POTENTIAL
        )
        if (removalAction != null) {
            syncActionRepository.delete(removalAction)
        } else {
            if (entity is ExternalPersonContainer) {
                createAreaBookDataIfNeeded(entity)
            }
            addAction(syncActionType, entity)
        }
    }

    /**
     * The mirror case: removing a potential whose ADD_KI_POTENTIAL on KeyIndicatorRecord is still
     * queued deletes that ADD instead of queuing a removal.
     */
    internal suspend fun handleDeleteKeyIndicatorPotential(syncActionType: SyncActionType, entity: SyncEntity, existingActions: List<SyncAction>) {
        val removalAction = syncActionRepository.findByEntityAndActionType(
            entityId = entity.id,
            entityClass = KeyIndicatorRecord::class.java,
            syncActionType = SyncActionType.ADD_KI_POTENTIAL
        )
        if (removalAction != null) {
            syncActionRepository.delete(removalAction)
        } else {
            addAction(syncActionType, entity)
        }
    }

    /**
     * check throws IllegalStateException if the entity already has any queued action, since an ADD
     * must be its first one.
     */
    internal suspend fun handleCreate(syncActionType: SyncActionType, entity: SyncEntity, existingActions: List<SyncAction>) {
        check(existingActions.isEmpty()) {
            "No actions can have already taken place before a ADD action for entity with id of ${entity.id}, and existing actions of " +
                    existingActions.map { it.toString() }.joinToString(", ")
        }

        addAction(syncActionType, entity)
    }

    /**
     * With the default list, an entity with a queued ADD or UPDATE gets no new UPDATE, while a
     * queued DELETE does not block one; a non-empty preventingActions replaces that list entirely.
     */
    internal suspend fun handleUpdate(
        syncActionType: SyncActionType,
        entity: SyncEntity,
        existingActions: List<SyncAction>,
        preventingActions: Array<SyncActionType> = emptyArray(),
    ) {
        val existingAllowedActions = if (preventingActions.isEmpty()) {
            listOf(SyncActionType.ADD, SyncActionType.UPDATE)
        } else {
            preventingActions.toList()
        }

        val canAddEdit = existingActions.none { existingAllowedActions.contains(it.syncActionType) }

        if (canAddEdit) {
            addAction(syncActionType, entity)
        }
    }

    /**
     * Every existing action is deleted; if one was an ADD, the entity and its delete cancel out
     * and no DELETE is queued.
     */
    internal suspend fun handleDelete(syncActionType: SyncActionType, entity: SyncEntity, existingActions: List<SyncAction>) {
        var destroyExistingAction = false

        existingActions.forEach { action ->
            if (action.syncActionType == SyncActionType.ADD)
                destroyExistingAction = true

            // A second DELETE for the same entity is treated as a broken invariant and throws.
            check(action.syncActionType != SyncActionType.DELETE) {
                "A DESTROY action already exists for ${entity.javaClass.getTableName()} with id ${entity.id}"
            }

            syncActionRepository.delete(action)
        }

        if (!destroyExistingAction && isDeleteSupported(entity)) {
            addAction(syncActionType, entity)
        }
    }

    /**
     * KeyIndicatorValue deletions only clear queued actions and never queue a DELETE of their own.
     */
    private fun isDeleteSupported(entity: SyncEntity): Boolean {
        return entity !is KeyIndicatorValue
    }

    /**
     * The action row is inserted inside a database transaction, and the automatic update is
     * scheduled only after that block finishes.
     */
    internal suspend fun addAction(syncActionType: SyncActionType, entity: SyncEntity) {

        AreaBookDatabaseService.runInTransaction {
            syncActionRepository.insert(SyncAction().apply {
                this.syncActionType = syncActionType
                this.entityId = entity.id
                this.syncActionEntityClass = entity.javaClass
            })
        }

        autoUpdateService.scheduleAutoUpdate()

    }

    internal suspend fun removeActionsOfOverriddenIds(
        overrides: List<IdOverridePair>?,
        syncEntity: BaseSyncEntity,
        syncActionSentType: SyncActionType?
    ) {

        // Only acknowledgements of an ADD for an entity with overridable ids, where the server
        // returned an override list, can affect other actions.
        if (overrides == null || syncEntity !is OverridableIdAssociation || syncActionSentType != SyncActionType.ADD)
            return

        if (overrides.isNotEmpty()) {
            val oldId = syncEntity.id
            // If the server replaced the local id, a DELETE already queued under the new id is
            // removed, so the entity the ADD just created does not get deleted.
            val overridingId = syncOverriddenIdsService.getOverridingId(oldId, overrides)
            if (overridingId != null) {
                syncActionRepository.deleteByEntityIdAndType(overridingId, syncEntity.javaClass, SyncActionType.DELETE)
            }

        }
    }

    /**
     * Marks the action as sent; failAction ignores any action not in this PENDING state.
     */
    suspend fun saveAsPending(syncAction: SyncAction) {
        syncAction.syncActionState = SyncActionState.PENDING
        syncActionRepository.save(syncAction)
    }

    suspend fun failAction(actionId: Long) {
        val action = syncActionRepository.findById(actionId)
        // Unknown ids and actions no longer pending are ignored; the !! below assumes every stored
        // action has both entity id and class.
        if (action == null || action.syncActionState != SyncActionState.PENDING)
            return

        val entityId = action.entityId!!
        val syncActionEntityClass = action.syncActionEntityClass!!
        @Suppress("UNCHECKED_CAST")
        val relatedActions = syncActionRepository.findActionsByEntityId(entityId , syncActionEntityClass as Class<out SyncEntity>)

        // A non-pending action for the same entity is one queued after this action was sent.
        val relatedNonPendingAction = relatedActions.firstOrNull { relatedAction -> relatedAction.syncActionState != SyncActionState.PENDING }

        // With nothing newer queued, the action is just marked FAILED and kept.
        if (relatedNonPendingAction == null) {
            action.syncActionState = SyncActionState.FAILED
            syncActionRepository.save(action)
            return
        }

        // Example: a pending ADD that fails after a DELETE was queued keeps only the DELETE; a
        // pending UPDATE always yields to the newer action; a pending DELETE yields only to a
        // newer ADD.
        when (action.syncActionType) {
            SyncActionType.ADD -> removeActionsIfNonPendingActionIsDelete(action, relatedNonPendingAction)
            SyncActionType.UPDATE -> resolveKeptActions(relatedNonPendingAction, action)
            SyncActionType.DELETE -> keepPendingActionIfNonPendingActionIsAdd(action, relatedNonPendingAction)
            else -> {}
        }
    }

    /**
     * Deletes one action and marks the other FAILED, so exactly one of the pair remains.
     */
    internal suspend fun resolveKeptActions(actionToKeep: SyncAction, actionToRemove: SyncAction) {
        syncActionRepository.deleteById(actionToRemove.id)
        actionToKeep.syncActionState = SyncActionState.FAILED
        syncActionRepository.save(actionToKeep)
    }

    internal suspend fun keepPendingActionIfNonPendingActionIsAdd(pendingAction: SyncAction, nonPendingAction: SyncAction) {
        val isRelatedActionAdd = nonPendingAction.syncActionType == SyncActionType.ADD
        if (isRelatedActionAdd)
            resolveKeptActions(nonPendingAction, pendingAction)
        else
            resolveKeptActions(pendingAction, nonPendingAction)
    }

    internal suspend fun removeActionsIfNonPendingActionIsDelete(pendingAction: SyncAction, nonPendingAction: SyncAction) {
        val isRelatedActionDelete = nonPendingAction.syncActionType == SyncActionType.DELETE
        if (isRelatedActionDelete)
            resolveKeptActions(nonPendingAction, pendingAction)
        else
            resolveKeptActions(pendingAction, nonPendingAction)
    }

    suspend fun pendingActionIds(): Set<Long> {
        return syncActionRepository.findPendingActionIds()
    }

    /**
     * Builds an empty entity by reflection from the stored class, which needs a public no-argument
     * constructor; a null class throws at the !!.
     */
    fun <T : SyncEntity> createEntity(syncAction: SyncAction): T {
        val syncActionEntityClass = syncAction.syncActionEntityClass!!
        @Suppress("UNCHECKED_CAST")
        return syncActionEntityClass.newInstance() as T
    }

    /**
     * Filters actions by entity class and by any of the given action types.
     */
    suspend fun <T : SyncEntity> getByEntityTypeAndSyncActionTypes(
        entityClass: Class<T>,
        actionTypes: List<SyncActionType>
    ): List<SyncAction> {
        return syncActionRepository.findByTableNameAndSyncActionTypes(entityClass, actionTypes)
    }

}
