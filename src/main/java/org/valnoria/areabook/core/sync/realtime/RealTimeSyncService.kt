/*
 * Queues real-time sync notifications and exchanges changes with the server between full syncs.
 * insertNotification stores recent notifications for the current area.
 * processRealTimeNotifications reads them oldest first and either schedules background work for
 * one cache key or falls back to a forced auto update. That work calls processRealTimeData, which
 * fetches the commands, applies them locally and deletes the notification row.
 * postRealTimeCommands sends the other way: it gathers pending local add, update and delete
 * actions, posts them and clears the real-time-only sync actions once the server accepts them.
 */
package org.valnoria.areabook.core.sync.realtime

import androidx.work.WorkManager
import java.time.Instant
import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.AreaNoteService
import org.valnoria.areabook.core.domain.api.SyncApiService
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.person.FollowPersonService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.RemovedPersonService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncCommandsService
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.sync.requestProcessRealTimeDataWork
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService
import org.valnoria.areabook.core.sync.steps.SyncServiceChangeGatherer
import org.valnoria.areabook.database.dao.RealTimeSyncNotificationDao
import org.valnoria.areabook.database.entities.KeyIndicatorGoal
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.database.entities.RealTimeSyncNotification
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.SyncCommandMessage
import org.valnoria.areabook.database.entities.SyncCommands

class RealTimeSyncService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val syncService : SyncService,
    private val workManager: WorkManager,
    private val userService: UserService,
    private val syncPreferences: SyncPreferences,
    private val syncPreferencesService: SyncPreferencesService,
    private val syncApiService: SyncApiService,
    private val syncCommandsService: SyncCommandsService,
    private val baptismFormService: BaptismFormService,
    private val keyIndicatorService: KeyIndicatorService,
    private val syncActionService: SyncActionService,
    private val autoUpdateService: AutoUpdateService,
    private val areaNoteService: AreaNoteService,
    private val groupService: GroupService,
    private val removedPersonService: RemovedPersonService,
    private val personService: PersonService,
    private val followPersonService: FollowPersonService,
) {

    /**
     * Builds the outgoing payload from pending sync actions. Ordinary entities are collected
     * through the gatherer for the ADD, UPDATE and DELETE action types. Key indicator goals are
     * matched only by the SET_KI_GOAL action, and places are gathered separately with the standard
     * three types.
     */
    private suspend fun gatherChanges(): SyncCommands {
        val syncableActionTypes = listOf(SyncActionType.ADD, SyncActionType.UPDATE, SyncActionType.DELETE)
        val syncCommands = SyncCommands()

        val syncServiceChangeGatherer = SyncServiceChangeGatherer(syncService, syncableActionTypes, true)
        syncCommands.gatherChanges(syncServiceChangeGatherer)

        syncCommands.keyIndicatorGoals = syncService.gatherChangedEntities(KeyIndicatorGoal::class.java, listOf(SyncActionType.SET_KI_GOAL), true)
        syncCommands.places = syncService.gatherChangedEntities(Place::class.java, syncableActionTypes, true)

        // This works on syncCommands.baptismForms, which the gatherer step fills in, so it has to
        // run after gatherChanges.
        baptismFormService.loadConvertDataEntryChildren(syncCommands.baptismForms)
        // Sends the last full updates sync time so the server can place these changes relative to
        // it; the value may be null.
        syncCommands.lastSync = syncPreferences.lastUpdatesSyncTimestamp

        return syncCommands
    }

    private fun getRealTimeSyncNotificationDao(): RealTimeSyncNotificationDao {
        return areaBookDatabaseWrapper.database.realTimeSyncNotificationDao
    }

    /**
     * Collects ids of people who should no longer be kept locally and removes them in one call.
     * These are merge sources, members of reassigned or referred households who have no follow
     * record, and dropped people marked DECEASED. An id found by more than one rule is added more
     * than once.
     */
    private suspend fun handleDeletedPeople(syncCommands: SyncCommands) {
        val deletedPersonIds = mutableListOf<String>()

        syncCommands.merges?.let { merges ->
            val personIds = merges.map { it.srcPersonId }
            deletedPersonIds.addAll(personIds)
        }

        // gets the people in reassigned households who haven't been selected to follow
        syncCommands.reassignCommands?.forEach { reassignCommand ->
            val personIdsForHousehold = personService.getPersonIdsByHouseholdId(reassignCommand.householdId)
            personIdsForHousehold.forEach { personId ->
                val followPerson = followPersonService.getFollowPerson(personId)
                // Only people with a follow record survive a household move. For example, if a
                // three-person household is reassigned and one member is followed, the other two
                // ids are queued.
                if (followPerson == null) {
                    deletedPersonIds.add(personId)
                }
            }
        }

        // gets the people in referred households who haven't been selected to follow
        syncCommands.sendHouseholdReferralCommands?.forEach { sendReferralCommand ->
            val personIdsForHousehold = personService.getPersonIdsByHouseholdId(sendReferralCommand.householdId)
            personIdsForHousehold.forEach { personId ->
                val followPerson = followPersonService.getFollowPerson(personId)
                if (followPerson == null) {
                    deletedPersonIds.add(personId)
                }
            }
        }

        syncCommands.personDrops?.let { personDrops ->
            val personIds = personDrops
                .filter { it.status == PersonStatus.DECEASED }
                .map { it.personId }
            deletedPersonIds.addAll(personIds)
        }

        // With nothing collected, the removal service is never called.
        if (deletedPersonIds.isEmpty()) {
            return
        }

        removedPersonService.removePeopleByIds(deletedPersonIds)
    }

    /**
     * Accepts only notifications for the user's current area saved within the last 10 minutes. For
     * example, a note saved 4 minutes ago for the same area returns true, and one saved 11 minutes
     * ago returns false. A null prosAreaId always returns false.
     */
    private fun notificationShouldBeProcessed(realTimeSyncNotification: RealTimeSyncNotification): Boolean {
        val areaId = realTimeSyncNotification.areaId
        val prosAreaId = userService.prosAreaId
        if (prosAreaId == null || areaId != prosAreaId) {
            return false
        }
        val dataSavedTime = realTimeSyncNotification.dataSavedTime
        val gracePeriod = LocalDateTime.now().minusMinutes(10)
        return dataSavedTime > gracePeriod.toMilliseconds()
    }

    /**
     * Goals are stored with insertAll before each value is recomputed, so every recomputation can
     * see the stored goal row.
     */
    private suspend fun processGoals(syncCommands: SyncCommands) {
        val goals = syncCommands.keyIndicatorGoals
        if (goals.isNullOrEmpty()) {
            return
        }

        areaBookDatabaseWrapper.database.keyIndicatorGoalDao.insertAll(goals)

        for (goal in goals) {
            keyIndicatorService.updateKeyIndicatorGoalValueForRealTimeSync(goal)
        }
    }

    /**
     * Expects the list sorted by dataSavedTime ascending, so the first element is the oldest.
     */
    private fun processNotificationsForArea(realTimeSyncNotifications: List<RealTimeSyncNotification>) {
        if (realTimeSyncNotifications.isEmpty()) {
            return
        }

        val oldestRealTimeSyncNotification = realTimeSyncNotifications.first()
        val gracePeriod = LocalDateTime.now().minusMinutes(10).toMilliseconds()
        // Fast path: the oldest entry is at most 10 minutes old and there are no more than five
        // entries. Only the oldest is scheduled, and the rest stay queued for later passes.
        if (oldestRealTimeSyncNotification.dataSavedTime >= gracePeriod && realTimeSyncNotifications.size <= 5) {
            scheduleProcessRealTimeData(oldestRealTimeSyncNotification)
            return
        }

        // when there are more than 5 notifications, delete the 5 oldest ones
        if (realTimeSyncNotifications.size > 5) {
            val notificationsToDelete = realTimeSyncNotifications.subList(0, 5)
            for (notification in notificationsToDelete) {
                getRealTimeSyncNotificationDao().delete(notification)
            }
        }

        // remove any notifications older than the grace period
        getRealTimeSyncNotificationDao().deleteOldNotifications(gracePeriod)
        // Any path past the fast path ends in a forced auto update, which stands in for the
        // dropped notifications.
        autoUpdateService.forceAutoUpdate()
    }

    /**
     * Applies the fetched commands first, then goals and sort-order cleanup, then local person
     * removals. The received timestamp is recorded only when every earlier step finishes without
     * throwing.
     */
    private suspend fun processRealTimeCommands(syncCommands: SyncCommands) {
        syncCommandsService.processCommands(syncCommands, false, true)
        processGoals(syncCommands)

        // Sort orders are cleaned up only when this payload actually contained area notes or
        // groups; null and empty lists both skip it.
        syncCommands.areaNotes?.let {
            if (it.isNotEmpty()) {
                areaNoteService.cleanUpAreaNoteSortOrdersAfterSync()
            }
        }

        syncCommands.groups?.let {
            if (it.isNotEmpty()) {
                groupService.cleanUpCustomGroupSortOrdersAfterSync()
            }
        }

        handleDeletedPeople(syncCommands)

        syncPreferencesService.setLastRealTimeChangesReceivedTimestamp(Instant.now().toEpochMilli())
    }

    /**
     * The work request carries only the cache key; the worker later passes that key to
     * processRealTimeData.
     */
    private fun scheduleProcessRealTimeData(realTimeSyncNotification: RealTimeSyncNotification) {
        Logs.i("Scheduling process real time data work")
        workManager.requestProcessRealTimeDataWork(realTimeSyncNotification.cacheKey)
    }

    /**
     * Does nothing unless the user is synced into their own area and auto upload is not explicitly
     * disabled; a null preference counts as enabled. Notifications that fail the area or age check
     * are not stored. In that case an auto update is forced only when no sync is running and the
     * last updates sync is more than 10 minutes old. A null lastUpdatesSyncTimestamp forces
     * nothing.
     */
    suspend fun insertNotification(realTimeSyncNotification: RealTimeSyncNotification) {
        if (!userService.isUserSyncedIntoOwnArea || syncPreferences.userAutoUploadEnabled == false) {
            return
        }

        if (notificationShouldBeProcessed(realTimeSyncNotification)) {
            getRealTimeSyncNotificationDao().insert(realTimeSyncNotification)
            return
        }

        if (
            !syncService.isSyncing()
            && syncPreferences.lastUpdatesSyncTimestamp != null
            && syncPreferences.lastUpdatesSyncTimestamp!! < LocalDateTime.now().minusMinutes(10).toMilliseconds()
        ) {
            autoUpdateService.forceAutoUpdate()
        }
    }

    /**
     * Exits early when the device ids are invalid or nothing changed, so no request is sent.
     */
    suspend fun postRealTimeCommands() {

        val deviceIdBundle = userService.deviceIdBundle
        if (!deviceIdBundle.isValid()) {
            Logs.d("PushNotificationService: postRealTimeCommands: deviceIdBundle is not valid: $deviceIdBundle")
            return
        }

        Logs.d("Gathering real time changes")
        val syncCommands = gatherChanges()

        if (!syncCommands.hasChanges()) {
            Logs.d("No real time changes to send")
            return
        }

        try {
            // The flag is raised only around the network call, and the finally block clears it
            // even when postCommands throws. The exception itself still propagates to the caller.
            syncService.postingRealTimeSyncCommandsFlow.value = true
            Logs.d("Posting real time commands")
            val postCommandsResponse = syncApiService.postCommands(SyncCommandMessage(deviceIdBundle, syncCommands))
            // On a non-successful response the real-time sync actions are kept, so the next
            // gatherChanges picks the same changes up again.
            if (!postCommandsResponse.raw().isSuccessful) {
                Logs.e("Error posting real time commands - code: ${postCommandsResponse.raw().code} - errorBody: ${postCommandsResponse.errorBody()}")
            } else {
                syncActionService.deleteRealTimeOnlySyncActions()
                syncPreferencesService.setLastRealTimeChangesSentTimestamp(Instant.now().toEpochMilli())
            }
        } finally {
            syncService.postingRealTimeSyncCommandsFlow.value = false
        }

        Logs.d("Real time changes posted")
    }

    /**
     * Makes up to three fetches for one cache key. If the first response has no changes, a second
     * response is applied without checking it. If any fetch or apply throws, one more
     * fetch-and-apply is tried, and a failure there is only logged.
     */
    suspend fun processRealTimeData(cacheKey: String) {
        Logs.d("processing real time data for cache key: $cacheKey")

        val deviceIdBundle = userService.deviceIdBundle
        if (!deviceIdBundle.isValid()) {
            Logs.d("PushNotificationService: processRealTimeData: deviceIdBundle is not valid: $deviceIdBundle")
            return
        }

        try {
            try {
                val getRealTimeDataResponse = syncApiService.getRealTimeData(cacheKey, deviceIdBundle)
                if (getRealTimeDataResponse.hasChanges()) {
                    processRealTimeCommands(getRealTimeDataResponse)
                } else {
                    Logs.e("Real time commands empty, trying again")
                    val retryGetRealTimeDataResponse = syncApiService.getRealTimeData(cacheKey, deviceIdBundle)
                    processRealTimeCommands(retryGetRealTimeDataResponse)
                }
            } catch (e: Exception) {
                Logs.e("Error processing real time commands", e)
                try {
                    processRealTimeCommands(syncApiService.getRealTimeData(cacheKey, deviceIdBundle))
                } catch (e2: Exception) {
                    Logs.e("Error processing real time commands on retry", e2)
                }
            }
        } finally {
            // Runs on success and failure alike, so a cache key is never retried from the
            // notification table after this call.
            getRealTimeSyncNotificationDao().deleteByCacheKey(cacheKey)
        }
    }

    suspend fun processRealTimeNotifications() {
        if (
            syncService.isSyncing()
            || !userService.isUserSyncedIntoOwnArea
            || syncPreferences.userAutoUploadEnabled == false
        ) {
            return
        }

        // check the notifications list and schedule the process real time data work if none are older than 10 minutes and there are 5 or less notifications. Otherwise, run auto update
        val allNotifications = getRealTimeSyncNotificationDao().findAll(RealTimeSyncNotification::class.java)

        if (allNotifications.isEmpty()) {
            return
        }

        // Sorting by save time here gives processNotificationsForArea the oldest-first order it
        // depends on.
        val allProsAreaNotifications = allNotifications.filter { it.areaId == userService.prosAreaId }.sortedBy { it.dataSavedTime }
        // When the filter dropped anything, the rows belonging to other areas are deleted from the
        // table.
        if (allProsAreaNotifications.size != allNotifications.size) {
            getRealTimeSyncNotificationDao().deleteNotInArea(userService.prosAreaId!!)
        }

        processNotificationsForArea(allProsAreaNotifications)
    }
}
