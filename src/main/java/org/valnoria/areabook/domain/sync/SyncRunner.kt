/*
 * Runs one full sync and records its outcome. The caller gets a SyncState and never an exception
 * from the workflow. A core sync builds a SyncState, registers the workflow's steps with the
 * progress tracker, then runs the workflow. Afterwards `run` may start a second core sync when a
 * transfer is detected or the result reports mismatched unit and area. It then saves the final
 * result into sync preferences, posts analytics, clears per-sync request and progress data, and
 * reschedules notifications. A failed state is kept in the shared `retryState` so the next sync
 * can be built from it.
 */
package org.valnoria.areabook.domain.sync

import java.time.Clock
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.data.api.AbpRequestInterceptor
import org.valnoria.areabook.domain.analytics.sync.SyncFinishedAnalyticEvent
import org.valnoria.areabook.domain.notification.NotificationManagerService
import org.valnoria.areabook.domain.notification.ScheduleNotificationsService
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService
import org.valnoria.areabook.domain.sync.workflow.SyncFlowItem
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.preferences.Preferences

/**
 * A singleton, but `retryState` lives in the companion object, so any instance sees the state
 * saved by a previous failed sync.
 */
@Singleton
class SyncRunner @Inject constructor(
    private val syncWorkFlow: SyncWorkFlow,
    internal val syncProgressTracker: SyncProgressTracker,
    private val syncPreferences: SyncPreferences,
    private val preferences: Preferences,
    private val requestInterceptor: AbpRequestInterceptor,
    private val clock: Clock,
    private val notificationManagerService: NotificationManagerService,
    private val scheduleNotificationsService: ScheduleNotificationsService,
    private val autoUpdateService: AutoUpdateService,
    private val networkUtil: NetworkUtil,
    private val detectTransferService: DetectTransferService,
    private val userService: UserService,
) {

    /**
     * Synchronized, so two syncs on this runner never overlap and never interleave their use of
     * `retryState` or the request interceptor.
     */
    @Synchronized
    fun run(isRefresh: Boolean, isTransfer: Boolean, isAutoUpdate: Boolean, isAccessOtherArea: Boolean): SyncState {
        EventBus.send(SyncStartEvent(isAutoUpdate))

        // Only a transfer or an access into another area clears notifications; they are scheduled
        // again after the sync.
        if (isTransfer || isAccessOtherArea) {
            // Cancel all scheduled and shown notifications before syncing into another area
            scheduleNotificationsService.cancelAllNotificationWork()
            notificationManagerService.cancelAllNotifications()
        }

        // The GUID is set before the core sync because the SyncState reads it lazily through
        // `provideSyncGuid`.
        requestInterceptor.setSyncGuid()
        requestInterceptor.setSyncStrategy(isRefresh, isAutoUpdate)

        var syncResult = runCoreSync(isRefresh, isTransfer, isAutoUpdate, isAccessOtherArea)

        // Run another core sync if the area doesn't match after sync
        val isTransferDetected = !isTransfer && !isAutoUpdate && isTransferDetected()

        val isUnitAndAreaMismatched = syncResult.isUnitAndAreaMismatched
        // Transfer detection is skipped for transfer and auto-update syncs, so those can rerun
        // only on an id mismatch.
        val runSyncFinal = isTransferDetected || isUnitAndAreaMismatched
        if (runSyncFinal) {
            // Signal that a second core sync with the new unit/area ids will run
            val isTransferSyncDueToMismatchedIds = !isTransferDetected && isUnitAndAreaMismatched
            EventBus.send(SyncProgressEvent(5, isTransferDetected, isTransferSyncDueToMismatchedIds))
            // The second core sync is built without a retry state.
            retryState = null
            // The second sync is never an auto-update or other-area sync. With refresh true and a
            // detected transfer, it runs with refresh false and transfer true. With only a
            // mismatch, it keeps the original refresh flag and transfer false.
            syncResult = runCoreSync(!isTransferDetected && isRefresh, isTransferDetected, false, false)
        }

        // Only the final core sync's result is saved, so a failed first pass followed by a good
        // second pass counts as success.
        handleSyncResult(syncResult)

        // Same value as computed inside the rerun branch; it is true only when the rerun was
        // caused by the id mismatch alone.
        val isTransferSyncDueToMismatchedIds = !isTransferDetected && isUnitAndAreaMismatched
        Analytics.postEvent(
            SyncFinishedAnalyticEvent(
                syncResult.markSyncDurationInSeconds(),
                syncResult,
                isTransferDetected,
                isTransferSyncDueToMismatchedIds,
                isTransferSyncDueToMismatchedIds && syncResult.isUnitAndAreaMismatched
            )
        )

        // Cleared after analytics are posted.
        requestInterceptor.clearAll()

        syncProgressTracker.clear()

        // Reschedule notifications after sync
        scheduleNotificationsService.scheduleAllNotifications(true)

        return syncResult
    }

    /**
     * Any Throwable from setting up or running the workflow is added to the state as an error
     * instead of propagating, so `run` always gets a state back.
     */
    private fun runCoreSync(isRefresh: Boolean, isTransfer: Boolean, isAutoUpdate: Boolean, isAccessOtherArea: Boolean): SyncState {
        val syncState = prepareState(
            isRefresh,
            isTransfer,
            isAutoUpdate,
            isAccessOtherArea
        )

        try {
            // The tracker is initialised, then filled with step names, then started; `start`
            // follows registration.
            syncProgressTracker.init()
            val syncFlow = setupWorkFlow(syncState)
            syncProgressTracker.start()
            // Blocks the calling thread until the whole workflow finishes.
            runBlocking { syncFlow.process(syncState) }
        } catch (e: Throwable) {
            val message = "Problem processing SyncRunner Workflow for sync ${syncState.getSyncGuid()}"
            Logs.e(message, e)
            syncState.addError(e, "SyncRunner")
        }

        return syncState
    }

    private fun handleSyncResult(syncState: SyncState) {
        // On success every failure, upgrade, authentication and pending transfer flag is cleared.
        // On failure the branches are checked in order, so needing an upgrade takes precedence
        // over needing authentication.
        if (!syncState.isFailed) {
            syncPreferences.lastSyncCompleteTimestamp = clock.millis()
            syncPreferences.askRetrySyncDueToFailure = null
            syncPreferences.latestSyncFailed = null
            // Auto-update syncs leave the full-sync version and the per-step failure flags
            // untouched.
            if (!syncState.isAutoUpdate) {
                syncPreferences.lastFullSyncAppVersion = preferences.appVersion
                syncPreferences.latestMemberSyncFailed = syncState.isMemberStepFailed
                syncPreferences.latestKeyIndicatorSyncFailed = syncState.isKeyIndicatorStepFailed
            }
            syncPreferences.latestAutoSyncFailed = null
            syncPreferences.upgradeNeeded = null
            syncPreferences.authenticationNeeded = null
            syncPreferences.pendingTransfer = null
            userService.switchToProsAreaId = null
        } else if (syncState.isNeedsUpgrade) {
            syncPreferences.upgradeNeeded = true
        } else if (syncState.isAuthenticationNeeded) {
            syncPreferences.authenticationNeeded = true
        } else {
            handleSyncError(syncState)
        }
    }

    private fun handleSyncError(syncState: SyncState) {
        // A failed auto-update while online, with no maintenance, outage or lost connection, is
        // flagged as failed. Otherwise it is only rescheduled, for example when the device is
        // offline.
        if (syncState.isAutoUpdate) {
            if (!syncState.isServerMaintenance
                && !syncState.isServerUnavailable
                && !syncState.isLostConnection
                && networkUtil.isOnline()
            ) {
                syncPreferences.latestAutoSyncFailed = true
            } else {
                autoUpdateService.scheduleAutoUpdate()
            }
        } else {
            syncPreferences.askRetrySyncDueToFailure = true
            syncPreferences.latestSyncFailed = true
        }
        // Kept so the next sync can continue from this failed state.
        retryState = syncState
    }

    private fun prepareState(
        isRefresh: Boolean,
        isTransfer: Boolean,
        isAutoUpdate: Boolean,
        isAccessOtherArea: Boolean
    ): SyncState {
        // A saved failure is carried into the new sync only while the retry prompt flag is exactly
        // true.
        if (syncPreferences.askRetrySyncDueToFailure != true) {
            retryState = null
        }

        val syncState = SyncState.Builder()
            .refresh(isRefresh)
            .transfer(isTransfer)
            .accessOtherArea(isAccessOtherArea)
            .missionPresidencyNotSyncedIntoArea(userService.isUserMissionPresidency && userService.prosAreaId == null)
            .autoUpdate(isAutoUpdate)
            .trackProgress(syncProgressTracker)
            .retry(retryState)
            .previousLookupsLang(syncPreferences.lookupsLang)
            .previousCoreTeachingItemsLang(syncPreferences.coreTeachingItemsLang)
            .provideSyncGuid { requestInterceptor.syncGuid }
            .lastSyncUpdatesTimestampAtBeginningOfSync(syncPreferences.lastUpdatesSyncTimestamp)
            .build()

        // Clear away now that it is pulled into the syncState
        retryState = null

        return syncState
    }

    /**
     * Walks every item of the defined workflow with the given state and registers the name of each
     * SyncStep with the progress tracker.
     */
    private fun setupWorkFlow(syncState: SyncState): SyncFlowItem {
        val syncFlow = syncWorkFlow.defineWorkflow()

        runBlocking {
            syncFlow.each(syncState) { item ->
                if (item is SyncStep) {
                    syncProgressTracker.addProgressItemToRun(item.stepName)
                }
            }
        }

        return syncFlow
    }

    /**
     * Any error during the check is logged and treated as no transfer, so no second core sync runs
     * because of it.
     */
    private fun isTransferDetected(): Boolean {
        try {
            val detectTransferResult = detectTransferService.checkTransfer()
            return detectTransferResult.isTransfer
        } catch (e: Throwable) {
            Logs.e("Problem detecting transfer after core sync finished", e)
            return false
        }
    }

    /**
     * Volatile so writes from one sync thread are visible to the next sync.
     */
    companion object {
        // Stores state from a sync for later retry attempt
        @Volatile
        private var retryState: SyncState? = null
    }
}
