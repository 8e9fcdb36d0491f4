/*
 * Coordinates syncing of local entities. It exposes status and settings kept in SyncPreferences,
 * decides whether a member list update is due, and starts SyncAndroidService unless
 * SyncProcessingStatus already flags a sync as running. During a sync, entities received go
 * through processSyncEntity and command results go through processCommandResults. Locally changed
 * entities are collected together with their pending SyncActions by gatherChangedEntities. All of
 * these paths find the storage for an entity type through getBaseSyncEntityRepository, so a new
 * entity type needs both a branch there and a constructor repository.
 */
package org.valnoria.areabook.domain

import android.app.Application
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdOverridePair
import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.data.entities.BaseSyncEntity
import org.valnoria.areabook.data.entities.CDESignature
import org.valnoria.areabook.data.entities.CommitmentFollowup
import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.ConvertDataEntryChild
import org.valnoria.areabook.data.entities.CustomCommandEntity
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.DataPrivacyNotificationSent
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.Fellowshipper
import org.valnoria.areabook.data.entities.FollowPerson
import org.valnoria.areabook.data.entities.Goal
import org.valnoria.areabook.data.entities.GoalPerson
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.InsightsUncontactedReferral
import org.valnoria.areabook.data.entities.KeyIndicatorGoal
import org.valnoria.areabook.data.entities.KeyIndicatorRecord
import org.valnoria.areabook.data.entities.KeyIndicatorValue
import org.valnoria.areabook.data.entities.MergePeople
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.entities.PersonEventTeachingItem
import org.valnoria.areabook.data.entities.PersonFactor
import org.valnoria.areabook.data.entities.PersonGroup
import org.valnoria.areabook.data.entities.PersonOfferItem
import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.data.entities.PersonReferral
import org.valnoria.areabook.data.entities.PersonReset
import org.valnoria.areabook.data.entities.PersonScore
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.entities.PersonTag
import org.valnoria.areabook.data.entities.PersonTask
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Reassign
import org.valnoria.areabook.data.entities.RemovedKeyIndicatorRecord
import org.valnoria.areabook.data.entities.RemovedPerson
import org.valnoria.areabook.data.entities.SacramentAttendance
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.data.entities.SendHouseholdReferral
import org.valnoria.areabook.data.entities.SendPrivacyNotification
import org.valnoria.areabook.data.entities.StoreCovenantPath
import org.valnoria.areabook.data.entities.SyncAction
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.entities.SyncEntity
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.data.entities.TeachingItem
import org.valnoria.areabook.data.entities.ToggleOnline
import org.valnoria.areabook.data.entities.TrainingItemAction
import org.valnoria.areabook.data.entities.UserAnnouncementRead
import org.valnoria.areabook.data.repositories.AreaNoteRepository
import org.valnoria.areabook.data.repositories.BaseSyncEntityRepository
import org.valnoria.areabook.data.repositories.CDESignatureRepository
import org.valnoria.areabook.data.repositories.CommitmentFollowupRepository
import org.valnoria.areabook.data.repositories.ConvertDataEntryChildRepository
import org.valnoria.areabook.data.repositories.ConvertDataEntryRepository
import org.valnoria.areabook.data.repositories.DataPrivacyNotificationSentRepository
import org.valnoria.areabook.data.repositories.EventRepository
import org.valnoria.areabook.data.repositories.FellowshipperRepository
import org.valnoria.areabook.data.repositories.FollowPersonRepository
import org.valnoria.areabook.data.repositories.GoalPersonRepository
import org.valnoria.areabook.data.repositories.GoalPlanRepository
import org.valnoria.areabook.data.repositories.GoalRepository
import org.valnoria.areabook.data.repositories.GroupRepository
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.InsightsUncontactedReferralRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorGoalRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorValueRepository
import org.valnoria.areabook.data.repositories.MergePeopleRepository
import org.valnoria.areabook.data.repositories.PersonAvailabilityRepository
import org.valnoria.areabook.data.repositories.PersonDropRepository
import org.valnoria.areabook.data.repositories.PersonEventRepository
import org.valnoria.areabook.data.repositories.PersonEventTeachingItemRepository
import org.valnoria.areabook.data.repositories.PersonFactorRepository
import org.valnoria.areabook.data.repositories.PersonGroupRepository
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository
import org.valnoria.areabook.data.repositories.PersonPlanNoteRepository
import org.valnoria.areabook.data.repositories.PersonReferralRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.PersonResetRepository
import org.valnoria.areabook.data.repositories.PersonScoreRepository
import org.valnoria.areabook.data.repositories.PersonSocialMediaRepository
import org.valnoria.areabook.data.repositories.PersonTagRepository
import org.valnoria.areabook.data.repositories.PersonTaskRepository
import org.valnoria.areabook.data.repositories.PlaceRepository
import org.valnoria.areabook.data.repositories.ReassignRepository
import org.valnoria.areabook.data.repositories.RemovedKeyIndicatorRecordRepository
import org.valnoria.areabook.data.repositories.RemovedPersonRepository
import org.valnoria.areabook.data.repositories.SacramentAttendanceRepository
import org.valnoria.areabook.data.repositories.SavedFilterRepository
import org.valnoria.areabook.data.repositories.SendHouseholdReferralRepository
import org.valnoria.areabook.data.repositories.SendPrivacyNotificationRepository
import org.valnoria.areabook.data.repositories.StoreCovenantPathRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository
import org.valnoria.areabook.data.repositories.TaskRepository
import org.valnoria.areabook.data.repositories.TeachingItemRepository
import org.valnoria.areabook.data.repositories.ToggleOnlineRepository
import org.valnoria.areabook.data.repositories.TrainingItemActionRepository
import org.valnoria.areabook.data.repositories.UserAnnouncementReadRepository
import org.valnoria.areabook.domain.analytics.sync.OrphanedSyncActionAnalyticEvent
import org.valnoria.areabook.domain.person.DeletePersonService
import org.valnoria.areabook.domain.sync.FailedSyncActionException
import org.valnoria.areabook.domain.sync.OrphanedSyncActionException
import org.valnoria.areabook.domain.sync.SyncAndroidService
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.preferences.Preferences

/**
 * These are the stored values of memberUpdateFrequency; isEverySyncMemberUpdate,
 * isWeeklyMemberUpdate and isMonthlyMemberUpdate compare against the same strings.
 */
const val MEMBER_LIST_UPDATE_MONTHLY = "monthly"

const val MEMBER_LIST_UPDATE_WEEKLY = "weekly"

const val MEMBER_LIST_UPDATE_EVERY_SYNC = "every_sync"

/**
 * Each injected entity repository is reached through getBaseSyncEntityRepository, which maps an
 * entity class to its storage.
 */
@Singleton
class SyncService @Inject constructor(
    private val eraseService: EraseService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val syncActionService: SyncActionService,
    private val application: Application,
    private val clock: Clock,
    private val autoUpdateService: AutoUpdateService,
    private val deletePersonService: DeletePersonService,
    private val householdRepository: HouseholdRepository,
    private val personRepository: PersonRepository,
    private val eventRepository: EventRepository,
    private val personEventRepository: PersonEventRepository,
    private val personEventTeachingItemRepository: PersonEventTeachingItemRepository,
    private val fellowshipperRepository: FellowshipperRepository,
    private val teachingItemRepository: TeachingItemRepository,
    private val taskRepository: TaskRepository,
    private val personResetRepository: PersonResetRepository,
    private val personDropRepository: PersonDropRepository,
    private val commitmentFollowupRepository: CommitmentFollowupRepository,
    private val followPersonRepository: FollowPersonRepository,
    private val sendPrivacyNotificationRepository: SendPrivacyNotificationRepository,
    private val personPlanNoteRepository: PersonPlanNoteRepository,
    private val personSocialMediaRepository: PersonSocialMediaRepository,
    private val sacramentAttendanceRepository: SacramentAttendanceRepository,
    private val mergePeopleRepository: MergePeopleRepository,
    private val sendHouseholdReferralRepository: SendHouseholdReferralRepository,
    private val cdeSignatureRepository: CDESignatureRepository,
    private val reassignRepository: ReassignRepository,
    private val toggleOnlineRepository: ToggleOnlineRepository,
    private val areaNoteRepository: AreaNoteRepository,
    private val convertDataEntryRepository: ConvertDataEntryRepository,
    private val convertDataEntryChildRepository: ConvertDataEntryChildRepository,
    private val groupRepository: GroupRepository,
    private val personGroupRepository: PersonGroupRepository,
    private val placeRepository: PlaceRepository,
    private val removedPersonRepository: RemovedPersonRepository,
    private val removedKeyIndicatorRecordRepository: RemovedKeyIndicatorRecordRepository,
    private val keyIndicatorRecordRepository: KeyIndicatorRecordRepository,
    private val syncActionRepository: SyncActionRepository,
    private val dataPrivacyNotificationSentRepository: DataPrivacyNotificationSentRepository,
    private val personFactorRepository: PersonFactorRepository,
    private val personScoreRepository: PersonScoreRepository,
    private val personReferralRepository: PersonReferralRepository,
    private val personTaskRepository: PersonTaskRepository,
    private val personTagRepository: PersonTagRepository,
    private val personOfferItemRepository: PersonOfferItemRepository,
    private val personAvailabilityRepository: PersonAvailabilityRepository,
    private val keyIndicatorGoalRepository: KeyIndicatorGoalRepository,
    private val keyIndicatorValueRepository: KeyIndicatorValueRepository,
    private val insightsUncontactedReferralRepository: InsightsUncontactedReferralRepository,
    private val storeCovenantPathRepository: StoreCovenantPathRepository,
    private val trainingItemActionRepository: TrainingItemActionRepository,
    private val userAnnouncementReadRepository: UserAnnouncementReadRepository,
    private val goalRepository: GoalRepository,
    private val goalPersonRepository: GoalPersonRepository,
    private val goalPlanRepository: GoalPlanRepository,
    private val savedFilterRepository: SavedFilterRepository,
) {

    // The value lives in SyncProcessingStatus rather than in this instance, so every reader in the
    // process sees the same value. sync() checks this flag and isSyncingAsAutoUpdate before
    // starting.
    var isSyncing: Boolean
        get() = SyncProcessingStatus.isSyncing()
        set(value) { SyncProcessingStatus.setSyncing(value) }

    var isSyncingAsAutoUpdate: Boolean
        get() = SyncProcessingStatus.isSyncingAsAutoUpdate()
        set(value) { SyncProcessingStatus.setSyncingAsAutoUpdate(value) }

    // Falls back to 0 while no progress has been stored.
    fun getSyncProgress() = syncPreferences.syncProgress ?: 0
    fun getLastSyncUpdatesTimestamp(): Long? = syncPreferences.lastUpdatesSyncTimestamp
    // True while a sync is running, and also before any sync has completed, because hasSynced only
    // turns true once lastSyncCompleteTimestamp is stored.
    fun isNotFinishedSyncing() = isSyncing || !hasSynced()

    // Comparing with true makes an unset preference read as not failed; the other failure flags
    // below follow the same rule.
    fun isLatestSyncFailed(): Boolean {
        return syncPreferences.latestSyncFailed == true
    }
    fun isLatestMemberSyncFailed(): Boolean {
        return syncPreferences.latestMemberSyncFailed == true
    }

    fun setLatestMemberSyncFailed(isLatestSyncFailed: Boolean) {
        syncPreferences.latestMemberSyncFailed = isLatestSyncFailed
    }

    fun isLatestKeyIndicatorSyncFailed(): Boolean {
        return syncPreferences.latestKeyIndicatorSyncFailed == true
    }

    fun setLatestKeyIndicatorSyncFailed(isLatestSyncFailed: Boolean) {
        syncPreferences.latestKeyIndicatorSyncFailed = isLatestSyncFailed
    }

    fun isLatestAutoSyncFailed(): Boolean {
        return syncPreferences.latestAutoSyncFailed == true
    }

    fun setLatestAutoSyncFailed(latestAutoSyncFailed: Boolean) {
        syncPreferences.latestAutoSyncFailed = latestAutoSyncFailed
    }

    // Uses != false, so auto update counts as enabled until it is explicitly stored as false.
    fun isUserAutoUpdateEnabled(): Boolean {
        return syncPreferences.userAutoUploadEnabled != false
    }

    fun setUserAutoUpdateEnabled(userEnabled: Boolean) {
        syncPreferences.userAutoUploadEnabled = userEnabled
    }

    fun isPendingTransfer(): Boolean {
        return syncPreferences.pendingTransfer == true
    }

    // Decides whether the member list is due for an update from the chosen frequency and the time
    // since the last member sync. With every_sync, or when no full sync version is recorded yet,
    // the answer is true without measuring time.
    fun isTimeForMemberSync(): Boolean {
        // if fresh install version or every time, skip calculation
        if (isEverySyncMemberUpdate || getLastFullSyncAppVersion() == null) return true

        // With no recorded member sync there is nothing to measure against, so an update is due.
        val lastMemberSyncTimestamp = syncPreferences.lastMemberSyncTimestamp ?: return true

        val lastMemberSyncTime = Instant.ofEpochMilli(lastMemberSyncTimestamp)
        val now = clock.instant()
        val duration = Duration.between(lastMemberSyncTime, now)

        // Monthly means 30 days of 24 hours: a member sync 29 days ago gives false, and one 30
        // days ago gives true. Weekly gives false under 7 days, so 3 days ago gives false and 8
        // days ago falls through to true.
        if (isMonthlyMemberUpdate) {
            return duration.toMillis() >= ChronoUnit.DAYS.duration.toMillis() * 30
        } else if (isWeeklyMemberUpdate && duration.toMillis() < ChronoUnit.WEEKS.duration.toMillis()) {
            return false // wait for week if weekly
        }

        // Reached by weekly once a week has passed, and by any stored frequency string other than
        // the three known ones.
        return true
    }

    // An unset value reads as false; isAuthenticationNeeded and isSwitchingArea below work the
    // same way.
    var isUpgradeNeeded: Boolean
        get() {
            return syncPreferences.upgradeNeeded ?: false
        }
        set(upgradeNeeded) {
            syncPreferences.upgradeNeeded = upgradeNeeded
        }

    var isAuthenticationNeeded: Boolean
        get() {
            return syncPreferences.authenticationNeeded ?: false
        }
        set(authenticationNeeded) {
            syncPreferences.authenticationNeeded = authenticationNeeded
        }

    // An unset value reads as "weekly", so a fresh install uses the weekly interval in
    // isTimeForMemberSync.
    var memberUpdateFrequency: String
        get() {
            return syncPreferences.memberUpdateFrequency ?: "weekly"
        }
        set(memberUpdateFrequency) {
            syncPreferences.memberUpdateFrequency = memberUpdateFrequency
        }

    // The else branch covers weekly as well as any other stored string.
    fun getMemberUpdateFrequencyResId(): Int {
        return when {
            isEverySyncMemberUpdate -> R.string.updates_every_sync
            isMonthlyMemberUpdate -> R.string.updates_monthly
            else -> R.string.updates_weekly
        }
    }

    // Defaults to true, so auto sync over cellular data is allowed until it is turned off.
    var autoSyncWithCellularData: Boolean
        get() {
            return syncPreferences.autoSyncWithCellularData ?: true
        }
        set(autoSyncCellular) {
            syncPreferences.autoSyncWithCellularData = autoSyncCellular
        }

    val isEverySyncMemberUpdate: Boolean
        get() = "every_sync" == memberUpdateFrequency

    private val isWeeklyMemberUpdate: Boolean
        get() = "weekly" == memberUpdateFrequency

    val isMonthlyMemberUpdate: Boolean
        get() = "monthly" == memberUpdateFrequency

    // SyncModeService.returnToArea also sets this to true, through the same SyncPreferences field.
    var isSwitchingArea: Boolean
        get() {
            return syncPreferences.isSwitchingArea ?: false
        }
        set(switchingArea) {
            syncPreferences.isSwitchingArea = switchingArea
        }

    var isSwitchingToDifferentArea: Boolean
        get() {
            return syncPreferences.isSwitchingToDifferentArea ?: false
        }
        set(switchingArea) {
            syncPreferences.isSwitchingToDifferentArea = switchingArea
        }

    var lastPhotoSyncTimestamp: Long?
        get() {
            return syncPreferences.lastPhotoSyncTimestamp
        }
        set(value) {
            syncPreferences.lastPhotoSyncTimestamp = value
        }


    fun getLastFullSyncAppVersion(): String? {
        return syncPreferences.lastFullSyncAppVersion
    }

    // @JvmOverloads gives Java callers overloads for the default arguments. The method returns at
    // once if either flag shows a sync running, cancels pending auto update work, handles a
    // pending move out of the MTC role, then starts SyncAndroidService.
    @JvmOverloads
    fun sync(isTransfer: Boolean = false, isAutoUpdate: Boolean = false, isAccessOtherArea: Boolean = false) {
        // Shadows the parameter so the transfer case below can turn it off before the service
        // starts.
        var isTransfer = isTransfer
        if (isSyncing || isSyncingAsAutoUpdate) return

        if (!isSyncingAsAutoUpdate) {
            autoUpdateService.cancelAutoUpdateWork()
        }

        // Applies to a user with the MTC missionary role and a pending new area. For example, with
        // newProsAreaId 42 and newMissionId 7, local data is erased, the role becomes missionary,
        // the area and mission become 42 and 7, and the pending ids are cleared. The service then
        // starts with isTransfer false.
        if (isTransfer && preferences.hasUserRoleMtcMissionary == true && preferences.newProsAreaId != null) {
            isTransfer = false
            // runBlocking holds the calling thread until the suspend erase and the preference
            // writes finish, so the service below starts only after they are done.
            runBlocking {
                eraseService.erase()

                preferences
                        .withUserRoleMtcMissionary(false)
                        .withUserRoleMissionary(true)
                        .withProsAreaId(preferences.newProsAreaId)
                        .withMissionId(preferences.newMissionId)
                        .store()

                preferences.setNewProsAreaId(null)
                preferences.setNewMissionId(null)
            }
        }

        // The second argument is true when no sync has ever completed, that is, when
        // lastSyncCompleteTimestamp is null.
        SyncAndroidService.start(
            application,
            !hasSynced(),
            isTransfer,
            isAutoUpdate,
            isAccessOtherArea,
        )
    }

    fun hasSynced(): Boolean = syncPreferences.lastSyncCompleteTimestamp != null

    fun lastSyncCompletedTimestamp(): Long? = syncPreferences.lastSyncCompleteTimestamp

    fun shouldAskRetrySyncDueToFailure(): Boolean {
        return syncPreferences.askRetrySyncDueToFailure == true
    }

    // Setting it to null makes shouldAskRetrySyncDueToFailure read false.
    fun clearAskRetrySyncDueToFailure() {
        syncPreferences.askRetrySyncDueToFailure = null
    }

    // Applies one received entity to local storage. A deleted entity is removed together with its
    // sync actions and its dependent data; any other entity is inserted through its type's
    // repository.
    suspend fun processSyncEntity(syncEntity: BaseSyncEntity) {
        if (syncEntity.isDeleted) {
            // Uses the entity's runtime class, so that class must be listed exactly in
            // getBaseSyncEntityRepository, or this call throws IllegalArgumentException.
            syncActionService.deleteEntityAndActions(syncEntity, getBaseSyncEntityRepository(syncEntity.javaClass))

            if (syncEntity is Person) {
                handlePersonDeleted(syncEntity)
            }
            if (syncEntity is ConvertDataEntry) {
                handleConvertDataEntryDeleted(syncEntity)
            }
            return
        }

        // Rewrites the child rows before the sync action check below.
        if (syncEntity is ConvertDataEntry) {
            handleConvertDataEntryChildren(syncEntity)
        }

        // Only a null action or "SYNC" gets stored; any other value is logged and the entity is
        // not inserted.
        if (syncEntity.syncAction != null && syncEntity.syncAction != "SYNC") {
            Logs.e("Unsupported sync action given: ${syncEntity.syncAction}")
            return
        }

        getBaseSyncEntityRepository(syncEntity.javaClass).insert(syncEntity)
    }

    internal suspend fun handleConvertDataEntryDeleted(syncEntity: ConvertDataEntry) {
        convertDataEntryChildRepository.deleteAllByConvertDataEntryId(syncEntity.id)
    }

    // Replaces children rather than merging them. All stored children of the entry are deleted,
    // then each loaded child is linked to the entry by writing the entry id into personId and
    // inserted. An entry with no loaded children ends up with none stored.
    internal suspend fun handleConvertDataEntryChildren(syncEntity: ConvertDataEntry) {
        convertDataEntryChildRepository.deleteAllByConvertDataEntryId(syncEntity.id)
        for (syncChild in syncEntity.loadedChildren) {
            syncChild.personId = syncEntity.id
            convertDataEntryChildRepository.insert(syncChild)
        }
    }

    internal suspend fun handlePersonDeleted(person: Person) {
        deletePersonService.deletePersonChildData(person)
    }

    // Applies the server's results for commands that were sent; a null or empty list does nothing.
    suspend fun processCommandResults(commandResults: List<BaseSyncEntity>?, overrides: List<IdOverridePair>?, syncState: SyncState) {
        if (commandResults.isNullOrEmpty()) {
            return
        }

        for (commandResult in commandResults) {
            if (commandResult.isSuccessSyncResponse()) {
                // Removes the completed action and passes the overrides along. A
                // CustomCommandEntity is then also deleted from its local table.
                syncActionService.removeSuccessfulAction(commandResult, overrides)

                if (commandResult is CustomCommandEntity) {
                    getBaseSyncEntityRepository(commandResult.javaClass).delete(commandResult)
                }
            } else {
                // A failed result without a syncActionId still counts as a failure in syncState
                // and is still logged; only the action update is skipped.
                commandResult.syncActionId?.let { syncActionId ->
                    syncActionService.failAction(syncActionId)
                }
                syncState.addSyncEntityFailure()
                Logs.e("Failed to sync action", FailedSyncActionException(commandResult))
            }
        }
    }

    // Marks each pending action id as failed, one call per id; an empty set does nothing.
    suspend fun failPendingActions() {
        val pendingActions: Set<Long> = syncActionService.pendingActionIds()
        for (pendingAction in pendingActions) {
            syncActionService.failAction(pendingAction)
        }
    }

    // Collects the entities of one type that have local sync actions of the given types, and
    // attaches those actions so the entities can be sent. Actions are read first, and if there are
    // none, the repository is never looked up and an empty list is returned.
    suspend fun <T : SyncEntity> gatherChangedEntities(entityClass: Class<T>, actionTypes: List<SyncActionType>): List<T> {
        val gatheredEntities: MutableList<T> = ArrayList()
        val gatheredActions = syncActionService.getByEntityTypeAndSyncActionTypes(entityClass, actionTypes)
        val gatherIn: MutableMap<String?, MutableList<T>> = HashMap()

        if (gatheredActions.isEmpty()) {
            return emptyList()
        }

        val repository = getBaseSyncEntityRepository(entityClass)

        // Entities are loaded by action type and then grouped by id in gatherIn, so each action
        // can be matched to its entity.
        gatheredEntities.addAll(repository.findEntitiesPerActions(actionTypes))

        // populate entity list to check against actions
        for (entity in gatheredEntities) {
            gatherIn.getOrPut(entity.id) { mutableListOf() }.add(entity)
        }

        for (gatheredAction in gatheredActions) {
            var actionsEntities: List<T>? = gatherIn[gatheredAction.entityId]

            if (gatheredAction.syncActionType == SyncActionType.DELETE) {
                // if deleted; it will not be found in `gatherIn`
                @Suppress("UNCHECKED_CAST")
                val item = syncActionService.createEntity(gatheredAction) as T
                // entityId must be non-null here, because !! throws NullPointerException
                // otherwise.
                item.id = gatheredAction.entityId!!
                item.setSyncAction(gatheredAction)
                // Inserted at index 0, so placeholders for deletes come before every loaded or
                // looked-up entity in the result.
                gatheredEntities.add(0, item)
            } else if (actionsEntities == null) {
                // Action's entity wasn't gathered; look it up directly
                val orphanedEntity = if (gatheredAction.entityId != null) repository.findById(gatheredAction.entityId!!) else null

                // If the entity is found by id, it serves this action, is appended to the result,
                // and the analytics event is flagged true. If it is not found, the action is
                // logged, reported and deleted, then skipped, so it is neither saved as pending
                // nor attached.
                if (orphanedEntity != null) {
                    actionsEntities = listOf(orphanedEntity)
                    gatheredEntities.add(orphanedEntity)
                    Analytics.postEvent(OrphanedSyncActionAnalyticEvent(gatheredAction, true))
                } else {
                    Logs.e("Orphaned sync action", OrphanedSyncActionException(gatheredAction))
                    Analytics.postEvent(OrphanedSyncActionAnalyticEvent(gatheredAction))
                    syncActionRepository.delete(gatheredAction)

                    continue
                }
            }

            // Reached for every action that was kept, deletes included; each is saved as pending
            // before being attached to an entity.
            syncActionService.saveAsPending(gatheredAction)
            applyAxnIfNeeded(gatheredAction, actionsEntities)
        }

        return gatheredEntities
    }

    // Matches the exact runtime class with ==, so a subclass of a listed entity does not match and
    // falls through to the exception. The final cast is unchecked, so correctness depends on each
    // branch pairing a class with that class's own repository.
    fun <T : SyncEntity> getBaseSyncEntityRepository(entityClass: Class<T>): BaseSyncEntityRepository<T> {
        val repository: BaseSyncEntityRepository<*> = when {
            entityClass == SavedFilter::class.java -> savedFilterRepository
            entityClass == AreaNote::class.java -> areaNoteRepository
            entityClass == CommitmentFollowup::class.java -> commitmentFollowupRepository
            entityClass == ConvertDataEntry::class.java -> convertDataEntryRepository
            entityClass == ConvertDataEntryChild::class.java -> convertDataEntryChildRepository
            entityClass == CustomGroup::class.java -> groupRepository
            entityClass == DataPrivacyNotificationSent::class.java -> dataPrivacyNotificationSentRepository
            entityClass == Event::class.java -> eventRepository
            entityClass == Fellowshipper::class.java -> fellowshipperRepository
            entityClass == FollowPerson::class.java -> followPersonRepository
            entityClass == Goal::class.java -> goalRepository
            entityClass == GoalPerson::class.java -> goalPersonRepository
            entityClass == GoalPlan::class.java -> goalPlanRepository
            entityClass == Household::class.java -> householdRepository
            entityClass == KeyIndicatorGoal::class.java -> keyIndicatorGoalRepository
            entityClass == InsightsUncontactedReferral::class.java -> insightsUncontactedReferralRepository
            entityClass == KeyIndicatorRecord::class.java -> keyIndicatorRecordRepository
            entityClass == KeyIndicatorValue::class.java -> keyIndicatorValueRepository
            entityClass == MergePeople::class.java -> mergePeopleRepository
            entityClass == Person::class.java -> personRepository
            entityClass == PersonAvailability::class.java -> personAvailabilityRepository
            entityClass == PersonDrop::class.java -> personDropRepository
            entityClass == PersonEvent::class.java -> personEventRepository
            entityClass == PersonEventTeachingItem::class.java -> personEventTeachingItemRepository
            entityClass == PersonFactor::class.java -> personFactorRepository
            entityClass == PersonGroup::class.java -> personGroupRepository
            entityClass == PersonOfferItem::class.java -> personOfferItemRepository
            entityClass == PersonPlanNote::class.java -> personPlanNoteRepository
            entityClass == PersonReset::class.java -> personResetRepository
            entityClass == PersonScore::class.java -> personScoreRepository
            entityClass == PersonReferral::class.java -> personReferralRepository
            entityClass == PersonSocialMedia::class.java -> personSocialMediaRepository
            entityClass == PersonTag::class.java -> personTagRepository
            entityClass == PersonTask::class.java -> personTaskRepository
            entityClass == Place::class.java -> placeRepository
            entityClass == Reassign::class.java -> reassignRepository
            entityClass == CDESignature::class.java -> cdeSignatureRepository
            entityClass == RemovedKeyIndicatorRecord::class.java -> removedKeyIndicatorRecordRepository
            entityClass == RemovedPerson::class.java -> removedPersonRepository
            entityClass == SacramentAttendance::class.java -> sacramentAttendanceRepository
            entityClass == SendHouseholdReferral::class.java -> sendHouseholdReferralRepository
            entityClass == SendPrivacyNotification::class.java -> sendPrivacyNotificationRepository
            entityClass == StoreCovenantPath::class.java -> storeCovenantPathRepository
            entityClass == Task::class.java -> taskRepository
            entityClass == TeachingItem::class.java -> teachingItemRepository
            entityClass == ToggleOnline::class.java -> toggleOnlineRepository
            entityClass == TrainingItemAction::class.java -> trainingItemActionRepository
            entityClass == UserAnnouncementRead::class.java -> userAnnouncementReadRepository
            else -> throw IllegalArgumentException("You need to add ${entityClass.simpleName} to SyncService.getBaseSyncEntityRepository")
        }

        @Suppress("UNCHECKED_CAST")
        return repository as BaseSyncEntityRepository<T>
    }

    // Attaches the action to the first BaseSyncEntity in the list whose syncAction is null or
    // blank, then stops. Entities that already carry an action, or are not BaseSyncEntity, are
    // skipped, and a null list does nothing. For example, with two entities of id "a" where the
    // first already holds an action, the action goes to the second.
    private fun <T : SyncEntity> applyAxnIfNeeded(syncAction: SyncAction, actionsEntities: List<T>?) {
        actionsEntities?.apply {
            for (entity in this) {
                if (entity !is BaseSyncEntity || !entity.syncAction.isNullOrBlank()) {
                    continue
                }

                entity.setSyncAction(syncAction)
                break
            }
        }
    }
}
