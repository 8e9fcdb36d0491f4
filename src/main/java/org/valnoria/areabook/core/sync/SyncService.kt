/*
 * Applies entities downloaded from the server to the local database and gathers locally changed
 * entities, each stamped with its sync action, for upload. Incoming data goes through
 * processSyncEntity, which either deletes the row with its actions and child data, or hands it to
 * handleSyncAction to be written unless a newer local UPDATE action is pending. Outgoing data
 * comes from gatherChangedEntities, which filters stored actions, loads their rows through the DAO
 * picked by getBaseSyncEntityDao and adds placeholder entities for deletions. syncStarted and
 * syncStopped bracket a run through a syncing flag shared by every instance, and sync() enqueues
 * the work only when no run holds that flag.
 */
package org.valnoria.areabook.core.sync

import androidx.work.WorkManager
import dagger.Reusable
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.eventbus.EventBus
import org.valnoria.areabook.core.domain.person.DeletePersonService
import org.valnoria.areabook.core.domain.sync.OrphanedSyncActionException
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncFinishEvent
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.analytics.OrphanedSyncActionAnalyticEvent
import org.valnoria.areabook.core.sync.analytics.SyncActionHadPendingUpdateAnalyticEvent
import org.valnoria.areabook.database.dao.BaseSyncEntityDao
import org.valnoria.areabook.database.dao.ConvertDataEntryChildDao
import org.valnoria.areabook.database.dao.SyncActionDao
import org.valnoria.areabook.database.entities.AreaNote
import org.valnoria.areabook.database.entities.BaseSyncEntity
import org.valnoria.areabook.database.entities.CDESignature
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.DataPrivacyNotificationSent
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.EventSnooze
import org.valnoria.areabook.database.entities.Fellowshipper
import org.valnoria.areabook.database.entities.FollowPerson
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.KeyIndicatorGoal
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.database.entities.MergePeople
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonAvailability
import org.valnoria.areabook.database.entities.PersonDrop
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.database.entities.PersonEventTeachingItem
import org.valnoria.areabook.database.entities.PersonGroup
import org.valnoria.areabook.database.entities.PersonOfferItem
import org.valnoria.areabook.database.entities.PersonPlanNote
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.database.entities.PersonReset
import org.valnoria.areabook.database.entities.PersonScore
import org.valnoria.areabook.database.entities.PersonSocialMedia
import org.valnoria.areabook.database.entities.PersonTag
import org.valnoria.areabook.database.entities.PersonTask
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.database.entities.Reassign
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.database.entities.ReferralView
import org.valnoria.areabook.database.entities.RemovedKeyIndicatorRecord
import org.valnoria.areabook.database.entities.RemovedPerson
import org.valnoria.areabook.database.entities.SacramentAttendance
import org.valnoria.areabook.database.entities.SacramentInvitation
import org.valnoria.areabook.database.entities.SacramentInvitationGoal
import org.valnoria.areabook.database.entities.SavedFilter
import org.valnoria.areabook.database.entities.SendHouseholdReferral
import org.valnoria.areabook.database.entities.SendPrivacyNotification
import org.valnoria.areabook.database.entities.SocialFacebookPage
import org.valnoria.areabook.database.entities.SocialUserIndicatorValue
import org.valnoria.areabook.database.entities.StoreCovenantPath
import org.valnoria.areabook.database.entities.SyncAction
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.SyncEntity
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.database.entities.ToggleOnline
import org.valnoria.areabook.database.entities.TrainingItemAction

/**
 * Applies downloaded entities to the local database, collects local changes for upload, and tracks
 * whether a sync is running. The auto-update, transfer and real-time-download flags are kept in
 * SyncProcessingStatus, while syncingAtomic and syncingFlow are shared by all instances.
 */
@Reusable
class SyncService @Inject constructor(
    private val workManager: WorkManager,
    private val eraseService: EraseService,
    private val preferences: Preferences,
    private val syncPreferencesService: SyncPreferencesService,
    private val syncActionService: SyncActionService,
    private val deletePersonService: DeletePersonService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * A getter instead of a stored field, so each access reads the database the wrapper holds at
     * that moment.
     */
    private val convertDataEntryChildDao: ConvertDataEntryChildDao
        get() = areaBookDatabaseWrapper.database.convertDataEntryChildDao

    private val syncActionDao: SyncActionDao
        get() = areaBookDatabaseWrapper.database.syncActionDao

    companion object {
        private val sharedSyncingAtomic = AtomicBoolean(false)
        private val sharedSyncingFlow = MutableStateFlow(false)
    }

    /**
     * Alias to the shared flag; compareAndSet on it in syncStarted is what keeps two runs from
     * starting at once.
     */
    private val syncingAtomic = sharedSyncingAtomic

    /**
     * These flows start from the current state; afterwards they change only
     * through syncStarted, syncStopped and setSyncingAsAutoUpdate.
     */
    val syncingFlow = sharedSyncingFlow
    /**
     * Unlike syncingFlow, this flow belongs to each instance and starts false, so instances do not
     * see each other's values.
     */
    val postingRealTimeSyncCommandsFlow = MutableStateFlow(false)
    /**
     * Seeded from the process-wide status when the instance is built, so an instance created
     * during an auto-update run starts at true.
     */
    val autoUpdateSyncingFlow = MutableStateFlow(isSyncingAsAutoUpdate())

    /**
     * Replaces the entry's stored children with the downloaded ones: if 3 children are stored and
     * 2 arrive, only those 2 remain afterwards.
     */
    private suspend fun handleConvertDataEntryChildren(syncEntity: ConvertDataEntry) {
        convertDataEntryChildDao.deleteAllByConvertDataEntryId(syncEntity.id)
        for (child in syncEntity.loadedChildren) {
            // Each child is linked to its parent entry's id before insert, overwriting any
            // personId it arrived with.
            child.personId = syncEntity.id
            convertDataEntryChildDao.insert(child)
        }
    }

    /**
     * Only the child rows are removed here; the entry row and its actions are removed by
     * deleteEntityAndActions in processSyncEntity.
     */
    private suspend fun handleConvertDataEntryDeleted(syncEntity: ConvertDataEntry) {
        convertDataEntryChildDao.deleteAllByConvertDataEntryId(syncEntity.id)
    }

    private suspend fun handlePersonDeleted(person: Person) {
        deletePersonService.deletePersonChildData(person)
    }

    /**
     * Writes a downloaded entity unless a local UPDATE action for it is at least as recent. It is
     * accepted during a real-time download whatever its syncAction; otherwise the syncAction must
     * be null or "SYNC", and any other value is logged and the entity dropped.
     */
    private suspend fun handleSyncAction(syncEntity: BaseSyncEntity) {
        val isRealTimeDownload = isRealTimeDownload()

        if (isRealTimeDownload ||
            syncEntity.syncAction == null ||
            "SYNC" == syncEntity.syncAction) {

            // Looks up the local UPDATE action for the same id and entity class.
            val pendingUpdateAction = syncActionDao.findByEntityAndActionType(
                syncEntity.id,
                syncEntity.javaClass,
                SyncActionType.UPDATE
            )

            // A pending update action that is not older than the remote entity holds local changes
            //  that have not been synced yet, so the remote copy is ignored.
            if (pendingUpdateAction?.lastUpdatedTimestamp == null ||
                (syncEntity.lastUpdatedTimestamp != null &&
                    pendingUpdateAction.lastUpdatedTimestamp!! < syncEntity.lastUpdatedTimestamp!!)
            ) {
                // Worked cases: pending action at 1000 and remote at 1500 means the remote copy is
                // written; remote at 900 or at 1000 keeps the local copy; no pending action, or
                // one with no timestamp, always writes. A missing remote timestamp is filled with
                // the current time.
                syncEntity.lastUpdatedTimestamp = syncEntity.lastUpdatedTimestamp ?: Instant.now().toEpochMilli()

                // Written through the DAO that matches the entity's runtime class, which throws
                // for classes with no mapping.
                getBaseSyncEntityDao(syncEntity.javaClass).insert(syncEntity)

                // An UPDATE that arrives with no local pending action is recorded as a
                // realTimeUpdate action with the same timestamp; gatherChangedEntities filters
                // those out, so the record is not uploaded again as a local change.
                if (pendingUpdateAction == null &&
                    SyncActionType.fromStringValue(syncEntity.syncAction) == SyncActionType.UPDATE
                ) {
                    syncActionDao.save(
                        SyncAction().apply {
                            entityId = syncEntity.id
                            syncActionEntityClass = syncEntity.javaClass
                            syncActionType = SyncActionType.UPDATE
                            lastUpdatedTimestamp = syncEntity.lastUpdatedTimestamp
                            realTimeUpdate = true
                        }
                    )
                }
            }
            else {
                // The remote copy is discarded and the local row kept; only an analytics event
                // notes it.
                Analytics.postEvent(SyncActionHadPendingUpdateAnalyticEvent(syncEntity.javaClass.simpleName))
            }
        } else {
            Logs.e("Unsupported sync action given: " + syncEntity.syncAction)
        }
    }

    /**
     * Set by syncStarted and cleared by syncStopped, so it is only true while a run started as a
     * real-time download.
     */
    private fun isRealTimeDownload(): Boolean {
        return SyncProcessingStatus.isRealTimeDownload
    }

    /**
     * Stays true until the sync preferences report that a sync has finished.
     */
    fun isNotFinishedWithInitialSync(): Boolean {
        return !syncPreferencesService.hasSynced()
    }

    private fun setRealTimeDownload(isRealTimeDownload: Boolean) {
        SyncProcessingStatus.isRealTimeDownload = isRealTimeDownload
    }

    /**
     * Keeps the process-wide status and this instance's flow in step; flows of other instances are
     * not touched.
     */
    private fun setSyncingAsAutoUpdate(isSyncingAsAutoUpdate: Boolean) {
        SyncProcessingStatus.isSyncingAsAutoUpdate = isSyncingAsAutoUpdate
        autoUpdateSyncingFlow.value = isSyncingAsAutoUpdate
    }

    private fun setSyncingTransfer(isSyncingTransfer: Boolean) {
        SyncProcessingStatus.isSyncingTransfer = isSyncingTransfer
    }

    /**
     * Stamps the action onto the first BaseSyncEntity whose syncAction is null or blank and then
     * returns out of the whole function, since forEach is inline. For [A with "X", B blank, C
     * blank] only B is stamped; a null or empty list changes nothing.
     */
    fun <T : SyncEntity> applyAxnIfNeeded(syncAction: SyncAction, actionsEntities: List<T>?) {
        actionsEntities?.forEach { action ->
            if (action is BaseSyncEntity) {
                if (action.syncAction.isNullOrBlank()) {
                    action.setSyncAction(syncAction)
                    return
                }
            }
        }
    }

    /**
     * Uses WorkManager unique work, so the name must match the one the sync work was enqueued
     * under for this to cancel it.
     */
    fun cancelSyncWork() {
        workManager.cancelUniqueWork("SYNC_WORK_NAME")
    }

    /**
     * Mark all pending sync actions as failed
     */
    suspend fun failPendingActions() {
        // The ids are read first and each one is failed in turn; an empty list does nothing.
        syncActionService.pendingActionIds()
            .forEach { syncActionService.failAction(it) }
    }

    /**
     * Builds the list to upload for one entity class: stored actions of the given types are
     * filtered, their rows loaded, DELETE actions turned into placeholder entities, and each
     * action stamped onto an entity. In a normal (non-real-time) sync each kept action is also
     * marked pending.
     */
    suspend fun <T : SyncEntity> gatherChangedEntities(
        entityClass: Class<T>,
        actionTypes: List<SyncActionType>,
        realTimeSync: Boolean
    ): List<T> {
        // True for a real-time call, and also whenever the REAL_TIME_SYNC feature is off, so with
        // the feature off real-time-only actions travel with normal syncs.
        val isRealTimeSyncType = realTimeSync || !Feature.REAL_TIME_SYNC.isEnabled()
        // Example: a realTimeSyncOnly action on a normal call with the feature on is dropped, but
        // kept with the feature off; a realTimeUpdate action, such as the ones handleSyncAction
        // records, is always dropped.
        val actions = syncActionService.getByEntityTypeAndSyncActionTypes(entityClass, actionTypes)
            // Real time updates are handled separately
            //  Real time sync only actions should only be included during real time sync
            .filterNot { (it.realTimeUpdate) || (it.realTimeSyncOnly && !isRealTimeSyncType) }

        // With no actions left there is nothing to upload, so the DAO query is skipped.
        if (actions.isEmpty()) {
            return emptyList()
        }

        // Throws IllegalArgumentException for a class with no DAO mapping, so callers may only
        // pass mapped classes.
        val dao = getBaseSyncEntityDao(entityClass)
        val actionsEntities: MutableList<T> =
            dao.findEntitiesPerActions(entityClass, actionTypes, isRealTimeSyncType).toMutableList()
        // Rows sharing an id are grouped together; applyAxnIfNeeded then stamps only the first
        // unstamped one.
        val entityMap: Map<String, List<T>> = actionsEntities.groupBy { it.id }

        for (action in actions) {
            // Find the entity if it exists
            var entities: List<T>? = action.entityId?.let { entityMap[it] }
            // The row of a deleted entity is no longer stored locally, so a blank instance is
            // built from the action, given its id and action, and placed at the front. entityId
            // must be set for DELETE actions or the !! throws NullPointerException.
            if (action.syncActionType == SyncActionType.DELETE) {
                val deletedEntity: SyncEntity = syncActionService.createEntity(action)
                deletedEntity.id = action.entityId!!
                deletedEntity.setSyncAction(action)
                actionsEntities.add(0, deletedEntity as T)
            } else if (entities == null) {
                val entity = action.entityId?.let { dao.findById(entityClass, it) }
                if (entity == null) {
                    // An action with no row left is logged, reported and deleted, then skipped, so
                    // it is not picked up by later syncs.
                    Logs.e("Orphaned sync action", OrphanedSyncActionException(action))
                    Analytics.postEvent(OrphanedSyncActionAnalyticEvent(
                        action.syncActionType!!.name,
                        action.syncActionEntityClass?.simpleName))
                    syncActionDao.delete(action)
                    continue
                }
                // A row found only by id is appended to the result and reported with the extra
                // true flag, so analytics can tell these apart from real orphans.
                entities = listOf(entity)
                actionsEntities.add(entity)
                Analytics.postEvent(OrphanedSyncActionAnalyticEvent(
                    action.syncActionType!!.name,
                    action.syncActionEntityClass?.simpleName,
                    true))
            }

            // Mark the action as pending sync
            if (!realTimeSync) {
                // A real-time call leaves the action's stored state unchanged.
                syncActionService.saveAsPending(action)
            }
            applyAxnIfNeeded(action, entities)
        }
        // DELETE placeholders each go in at index 0, so they come first in reverse action order:
        // deletes d1 then d2 give [d2, d1, ...queried rows..., rows found by id].
        return actionsEntities
    }

    /**
     * Picks the DAO by exact class equality, so a subclass of a mapped entity does not match and
     * reaches the exception. The unchecked cast relies on each branch's DAO handling the class it
     * is matched to.
     */
    fun <T : SyncEntity> getBaseSyncEntityDao(entityClass: Class<T>): BaseSyncEntityDao<T> {
        return when {
            entityClass == SavedFilter::class.java -> areaBookDatabaseWrapper.database.savedFilterDao
            entityClass == AreaNote::class.java -> areaBookDatabaseWrapper.database.areaNoteDao
            entityClass == CDESignature::class.java -> areaBookDatabaseWrapper.database.cdeSignatureDao
            entityClass == CommitmentFollowup::class.java -> areaBookDatabaseWrapper.database.commitmentFollowupDao
            entityClass == ConvertDataEntry::class.java -> areaBookDatabaseWrapper.database.convertDataEntryDao
            entityClass == ConvertDataEntryChild::class.java -> areaBookDatabaseWrapper.database.convertDataEntryChildDao
            entityClass == CustomGroup::class.java -> areaBookDatabaseWrapper.database.groupDao
            entityClass == DataPrivacyNotificationSent::class.java -> areaBookDatabaseWrapper.database.dataPrivacyNotificationSentDao
            entityClass == EventSnooze::class.java -> areaBookDatabaseWrapper.database.eventSnoozeDao
            entityClass == Event::class.java -> areaBookDatabaseWrapper.database.eventDao
            entityClass == Fellowshipper::class.java -> areaBookDatabaseWrapper.database.fellowshipperDao
            entityClass == FollowPerson::class.java -> areaBookDatabaseWrapper.database.followPersonDao
            entityClass == Household::class.java -> areaBookDatabaseWrapper.database.householdDao
            entityClass == KeyIndicatorGoal::class.java -> areaBookDatabaseWrapper.database.keyIndicatorGoalDao
            entityClass == KeyIndicatorRecord::class.java -> areaBookDatabaseWrapper.database.keyIndicatorRecordDao
            entityClass == KeyIndicatorValue::class.java -> areaBookDatabaseWrapper.database.keyIndicatorValueDao
            entityClass == MergePeople::class.java -> areaBookDatabaseWrapper.database.mergePeopleDao
            entityClass == Person::class.java -> areaBookDatabaseWrapper.database.personDao
            entityClass == PersonAvailability::class.java -> areaBookDatabaseWrapper.database.personAvailabilityDao
            entityClass == PersonDrop::class.java -> areaBookDatabaseWrapper.database.personDropDao
            entityClass == PersonEvent::class.java -> areaBookDatabaseWrapper.database.personEventDao
            entityClass == PersonEventTeachingItem::class.java -> areaBookDatabaseWrapper.database.personEventTeachingItemDao
            entityClass == PersonGroup::class.java -> areaBookDatabaseWrapper.database.personGroupDao
            entityClass == PersonOfferItem::class.java -> areaBookDatabaseWrapper.database.personOfferItemDao
            entityClass == PersonPlanNote::class.java -> areaBookDatabaseWrapper.database.personPlanNoteDao
            entityClass == PersonReset::class.java -> areaBookDatabaseWrapper.database.personResetDao
            entityClass == PersonScore::class.java -> areaBookDatabaseWrapper.database.personScoreDao
            entityClass == PersonReferral::class.java -> areaBookDatabaseWrapper.database.personReferralDao
            entityClass == PersonSocialMedia::class.java -> areaBookDatabaseWrapper.database.personSocialMediaDao
            entityClass == PersonTag::class.java -> areaBookDatabaseWrapper.database.personTagDao
            entityClass == PersonTask::class.java -> areaBookDatabaseWrapper.database.personTaskDao
            entityClass == Place::class.java -> areaBookDatabaseWrapper.database.placeDao
            entityClass == Reassign::class.java -> areaBookDatabaseWrapper.database.reassignDao
            entityClass == ReferralInsightsPerson::class.java -> areaBookDatabaseWrapper.database.referralInsightsPersonDao
            entityClass == ReferralView::class.java -> areaBookDatabaseWrapper.database.referralViewDao
            entityClass == RemovedKeyIndicatorRecord::class.java -> areaBookDatabaseWrapper.database.removedKeyIndicatorRecordDao
            entityClass == RemovedPerson::class.java -> areaBookDatabaseWrapper.database.removedPersonDao
            entityClass == SacramentAttendance::class.java -> areaBookDatabaseWrapper.database.sacramentAttendanceDao
            entityClass == SacramentInvitation::class.java -> areaBookDatabaseWrapper.database.sacramentInvitationDao
            entityClass == SacramentInvitationGoal::class.java -> areaBookDatabaseWrapper.database.sacramentInvitationGoalDao
            entityClass == SendHouseholdReferral::class.java -> areaBookDatabaseWrapper.database.sendHouseholdReferralDao
            entityClass == SendPrivacyNotification::class.java -> areaBookDatabaseWrapper.database.sendPrivacyNotificationDao
            entityClass == StoreCovenantPath::class.java -> areaBookDatabaseWrapper.database.storeCovenantPathDao
            entityClass == Task::class.java -> areaBookDatabaseWrapper.database.taskDao
            entityClass == TeachingItem::class.java -> areaBookDatabaseWrapper.database.teachingItemDao
            entityClass == ToggleOnline::class.java -> areaBookDatabaseWrapper.database.toggleOnlineDao
            entityClass == TrainingItemAction::class.java -> areaBookDatabaseWrapper.database.trainingItemActionDao
            entityClass == SocialFacebookPage::class.java -> areaBookDatabaseWrapper.database.socialFacebookPageDao
            entityClass == SocialUserIndicatorValue::class.java -> areaBookDatabaseWrapper.database.socialUserIndicatorValueDao

            else -> throw IllegalArgumentException("You need to add ${entityClass.simpleName} to SyncService.getBaseSyncEntityDao")
        } as BaseSyncEntityDao<T>
    }

    /**
     * Reads the flag shared by all instances, so it is true while any instance's run holds it.
     */
    fun isSyncing(): Boolean {
        return syncingAtomic.get()
    }

    /**
     * Reads the process-wide status rather than this instance's autoUpdateSyncingFlow.
     */
    fun isSyncingAsAutoUpdate(): Boolean {
        return SyncProcessingStatus.isSyncingAsAutoUpdate
    }

    fun isSyncingTransfer(): Boolean {
        return SyncProcessingStatus.isSyncingTransfer
    }

    /**
     * Deletion applies when isDeleted is true or the syncAction parses as DELETE: the row and its
     * actions go first, then type-specific child data. Otherwise ConvertDataEntry children are
     * replaced before handleSyncAction decides whether to write the parent.
     */
    suspend fun processSyncEntity(syncEntity: BaseSyncEntity) {
        if (syncEntity.isDeleted == true || SyncActionType.fromStringValue(syncEntity.syncAction) == SyncActionType.DELETE) {
            val baseSyncEntityDao = getBaseSyncEntityDao(syncEntity.javaClass)
            syncActionService.deleteEntityAndActions(syncEntity, baseSyncEntityDao)

            if (syncEntity is Person) {
                handlePersonDeleted(syncEntity)
            }
            if (syncEntity is ConvertDataEntry) {
                handleConvertDataEntryDeleted(syncEntity)
            }
        } else {
            if (syncEntity is ConvertDataEntry) {
                handleConvertDataEntryChildren(syncEntity)
            }

            if (syncEntity is PersonReferral) {
                // Any non-deleted PersonReferral received resets the stored RSVP sync timestamp to
                // null.
                syncPreferencesService.setLastActivityRsvpSyncTimestamp(null)
            }

            handleSyncAction(syncEntity)
        }
    }

    /**
     * Does nothing while a run holds the shared flag or the auto-update status is set. Otherwise
     * it enqueues sync work with these flags: no sync has finished yet, transfer, auto-update, a
     * switch of area is pending (only when not a transfer), and the configured auto-update delay.
     */
    fun sync(isTransfer: Boolean = false, isAutoUpdate: Boolean = false) {
        if (!isSyncing() && !isSyncingAsAutoUpdate()) {
            var transfer = isTransfer
            // hasUserRoleMtcMissionary is nullable, so the == true comparison treats null as
            // false.
            if (transfer && preferences.hasUserRoleMtcMissionary == true && preferences.newProsAreaId != null) {
                // runBlocking holds the calling thread until the erase and the preference store
                // finish, so the work is only requested after local data has been cleared.
                runBlocking {
                    eraseService.erase(true)
                    preferences.withUserRoleMtcMissionary(false)
                        .withUserRoleMissionary(true)
                        .withProsAreaId(preferences.newProsAreaId)
                        .withMissionId(preferences.newMissionId)
                        .store()

                    // The pending ids are cleared after being stored, so the next transfer request
                    // does not run this branch again.
                    preferences.newProsAreaId = null
                    preferences.newMissionId = null
                }
                // Once the role and area have been switched locally, the work is requested as a
                // normal sync, which also lets the switch-area flag be true.
                transfer = false
            }

            workManager.requestSyncWork(
                !syncPreferencesService.hasSynced(),
                transfer,
                isAutoUpdate,
                !transfer && preferences.switchToProsAreaId != null,
                syncPreferencesService.getAutoUpdateDelaySeconds()
            )
        }
    }

    /**
     * Mode flags are only written when no run holds the flag, so a call during a running sync
     * leaves them alone. compareAndSet returns true to exactly one caller per run, and only that
     * caller should go on syncing.
     */
    fun syncStarted(autoUpdate: Boolean, transfer: Boolean, realTimeDownload: Boolean): Boolean {
        if (!isSyncing()) {
            setSyncingAsAutoUpdate(autoUpdate)
            setSyncingTransfer(transfer)
            setRealTimeDownload(realTimeDownload)
        }
        val startSync = syncingAtomic.compareAndSet(false, true)

        if (startSync) {
            // Observers of syncingFlow see true only after the shared flag has been taken.
            syncingFlow.value = true
        }

        return startSync
    }

    /**
     * Clears the flag and every mode flag whichever caller started the run; with a null state no
     * SyncFinishEvent is sent.
     */
    fun syncStopped(syncState: SyncState?) {
        syncingAtomic.set(false)

        syncingFlow.value = false
        setSyncingAsAutoUpdate(false)
        setSyncingTransfer(false)
        setRealTimeDownload(false)

        if (syncState == null) {
            Logs.d("sync state was null")
            return
        }

        // Success is reported as the inverse of isFailed; the other fields are passed through
        // unchanged.
        EventBus.send(
            SyncFinishEvent(
                !syncState.isFailed,
                syncState.isNeedsUpgrade,
                syncState.isOneOrMoreSyncEntitiesFailedToSync,
                syncState.isTimeout,
                syncState.isServerUnavailable,
                syncState.isServerMaintenance,
                syncState.isAuthenticationNeeded,
                syncState.isLostConnection,
                syncState.isAutoUpdate
            )
        )
    }
}
