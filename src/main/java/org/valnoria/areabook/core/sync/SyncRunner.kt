/*
 * Runs one complete sync pass and records its outcome. run() announces the start, tags outgoing
 * requests with a new sync guid and strategy, and builds a SyncState. It registers every workflow
 * step with the progress tracker, processes the workflow, and may rerun the core sync once.
 * Afterwards it writes the result into sync preferences, posts an analytics event, clears per-sync
 * request and tracker state, and reschedules notifications. The companion retryState carries a
 * failed SyncState into the next run while the user is still being asked to retry.
 */
package org.valnoria.areabook.core.sync

import java.time.Clock
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.eventbus.EventBus
import org.valnoria.areabook.core.domain.sync.DetectTransferService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.sync.SyncProgressEvent
import org.valnoria.areabook.core.domain.sync.SyncStartEvent
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.analytics.SyncFinishedAnalyticEvent
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService
import org.valnoria.areabook.core.sync.workflow.SyncFlowItem
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.SyncActionState

class SyncRunner(
    private val syncWorkFlow: SyncWorkFlow,
    private val syncProgressTracker: SyncProgressTracker,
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
    private val syncPreferencesService: SyncPreferencesService,
    private val syncActionService: SyncActionService
) {

    companion object {
        @Volatile
        private var retryState: SyncState? = null
    }

    /**
     * Only reached for failures that are neither upgrade nor authentication problems.
     */
    private fun handleSyncError(syncState: SyncState) {
        if (syncState.isAutoUpdate) {
            // For an auto update, a failure caused by maintenance, server unavailability, a lost
            // connection or being offline just reschedules the auto update; any other failure
            // while online marks latestAutoSyncFailed instead.
            val disableAutoUpdate = !syncState.isServerMaintenance
                    && !syncState.isServerUnavailable
                    && !syncState.isLostConnection
                    && networkUtil.isOnline()

            if (disableAutoUpdate) {
                syncPreferences.latestAutoSyncFailed = true
            } else {
                autoUpdateService.scheduleAutoUpdate()
            }
        } else {
            // Manual syncs set the retry prompt flag, which prepareState checks before keeping
            // retryState.
            syncPreferences.askRetrySyncDueToFailure = true
            syncPreferences.latestSyncFailed = true
        }

        // Every path through this method stores the failed state here, so the next prepareState
        // can pass it to the builder.
        retryState = syncState
    }

    private fun handleSyncResult(syncState: SyncState) {
        // Not failed overall can still mean individual steps failed, which is why the step flags
        // below are copied from the state instead of being cleared.
        if (!syncState.isFailed) {
            syncPreferencesService.setLastSyncCompletedTimestamp(clock.millis())
            syncPreferences.askRetrySyncDueToFailure = null
            syncPreferences.latestSyncFailed = null
            // The app version of the last full sync and the member and key indicator flags change
            // only on non-auto syncs; the places and messages flags change after every successful
            // sync.
            if (!syncState.isAutoUpdate) {
                syncPreferences.lastFullSyncAppVersion = preferences.appVersion
                syncPreferences.latestMemberSyncFailed = syncState.isMemberStepFailed
                syncPreferences.latestKeyIndicatorSyncFailed = syncState.isKeyIndicatorStepFailed
            }
            syncPreferences.latestPlacesSyncFailed = syncState.isPlacesStepFailed
            syncPreferences.latestMessagesSyncFailed = syncState.isMessagesStepFailed
            syncPreferences.latestAutoSyncFailed = null
            syncPreferences.upgradeNeeded = null
            syncPreferences.authenticationNeeded = null
            syncPreferencesService.setPendingTransfer(false)
            userService.setSwitchToProsAreaId(null)
            syncPreferences.isAutoUpdateForMissionPresidency = null
            syncPreferences.needsToSyncAfterChangingLanguage = false
        } else if (syncState.isNeedsUpgrade) {
            syncPreferences.upgradeNeeded = true
        } else if (syncState.isAuthenticationNeeded) {
            syncPreferences.authenticationNeeded = true
        } else {
            handleSyncError(syncState)
        }
    }

    private fun isTransferDetected(): Boolean {
        // Any throwable is logged and treated as no transfer, so a failing check never triggers a
        // resync.
        return try {
            val transferDetectionResult = detectTransferService.checkTransfer()
            transferDetectionResult.isTransfer
        } catch (e: Throwable) {
            Logs.e("Problem detecting transfer after core sync finished", e)
            false
        }
    }

    private fun prepareState(isRefresh: Boolean, isTransfer: Boolean, isAutoUpdate: Boolean,
                             isAccessOtherArea: Boolean): SyncState {

        // A stored retry state survives only while askRetrySyncDueToFailure is exactly true; null
        // or false drops it.
        if (syncPreferences.askRetrySyncDueToFailure != true) {
            retryState = null
        }

        // True when no referral insights timestamp exists or it is more than six hours old; for
        // example, last at 08:00 and now 15:00 is seven hours, so the value is true.
        val includeAdditionalAutoUpdateData = syncPreferences.lastReferralInsightsSyncTimestamp
            ?.let { it < LocalDateTime.now().minusHours(6).toMilliseconds() } ?: true

        return SyncState.Builder()
            .refresh(isRefresh)
            .transfer(isTransfer)
            .accessOtherArea(isAccessOtherArea)
            .canChooseAreaNotSyncedIntoArea(userService.userCanChooseProsArea && userService.prosAreaId == null && !isAutoUpdate)
            .canChooseMissionNotSyncedIntoMission(userService.userCanChooseMission && userService.missionId == null && !isAutoUpdate)
            .autoUpdateForMissionPresidency(isAutoUpdate && (userService.userCanChooseProsArea || userService.isUserAreaMissionPresidency) && syncPreferences.isAutoUpdateForMissionPresidency == true)
            .autoUpdateIncludesAdditionalData(includeAdditionalAutoUpdateData)
            .autoUpdate(isAutoUpdate)
            .trackProgress(syncProgressTracker)
            .retry(retryState)
            .previousLookupsLang(syncPreferences.getLookupsLang())
            .previousCoreTeachingItemsLang(syncPreferences.getCoreTeachingItemsLang())
            .provideSyncGuid { requestInterceptor.syncGuid }
            .lastSyncUpdatesTimestampAtBeginningOfSync(syncPreferences.lastUpdatesSyncTimestamp)
            .build()
            .also { retryState = null }
    }

    private fun runCoreSync(isRefresh: Boolean, isTransfer: Boolean, isAutoUpdate: Boolean,
                            isAccessOtherArea: Boolean): SyncState {

        val syncState = prepareState(isRefresh, isTransfer, isAutoUpdate, isAccessOtherArea)

        // prepareState runs outside this try, but anything thrown during setup or processing is
        // logged and added to the state, so the caller gets a SyncState rather than an exception.
        try {
            // init comes before steps are registered and start comes after, so the tracker holds
            // every step name before processing begins.
            syncProgressTracker.init()

            val syncWorkFlowItem = setupWorkFlow(syncState)

            syncProgressTracker.start()

            runBlocking {
                syncWorkFlowItem.process(syncState)
            }
        } catch (e: Throwable) {
            Logs.e("Problem processing SyncRunner Workflow for sync ${syncState.getSyncGuid()}", e)
            syncState.addError(e, "SyncRunner")
        }

        return syncState
    }

    /**
     * Walks the workflow with each() and registers only SyncStep items as progress entries;
     * runBlocking bridges to the suspending calls.
     */
    private fun setupWorkFlow(syncState: SyncState): SyncFlowItem {
        val syncWorkFlowItem = syncWorkFlow.defineWorkflow()
        runBlocking {
            syncWorkFlowItem.each(syncState) {
                if (it is SyncStep) {
                    syncProgressTracker.addProgressItemToRun(it.stepName)
                }
            }
        }
        return syncWorkFlowItem
    }

    @Synchronized
    fun run(isRefresh: Boolean, isTransfer: Boolean, isAutoUpdate: Boolean,
            isAccessOtherArea: Boolean): SyncState {
        EventBus.send(SyncStartEvent(isAutoUpdate))

        // Transfers and access to another area cancel both scheduled work and shown notifications;
        // they are rescheduled at the end of run.
        if (isTransfer || isAccessOtherArea) {
            scheduleNotificationsService.cancelAllNotificationWork()
            notificationManagerService.cancelAllNotifications()
        }

        // The guid set here lasts for the whole run, including any rerun, until clearAll.
        requestInterceptor.setSyncGuid()
        requestInterceptor.setSyncStrategy(isRefresh, isAutoUpdate)

        var syncState = runCoreSync(isRefresh, isTransfer, isAutoUpdate, isAccessOtherArea)

        val unitAndAreaMismatch = syncState.isUnitAndAreaMismatched
        // if a transfer is detected after a manual refresh, or the unit and area are mismatched, run the core sync again
        val calendarResyncAndTransferDetected =
            isRefresh && !isTransfer && !isAutoUpdate && isTransferDetected()
        // At most one rerun occurs. It is never an auto update or other-area access, and it keeps
        // the refresh flag only when the mismatch alone caused it. For example, a refresh with a
        // mismatch and no transfer reruns as (true, false, false, false).
        if (calendarResyncAndTransferDetected || unitAndAreaMismatch) {
            val onlyUnitAndAreaMismatch =
                !calendarResyncAndTransferDetected && unitAndAreaMismatch
            // Tells listeners which cause triggered the rerun.
            EventBus.send(
                SyncProgressEvent(
                    5,
                    calendarResyncAndTransferDetected,
                    onlyUnitAndAreaMismatch
                )
            )
            // Ensures the rerun starts without any carried retry state.
            retryState = null
            syncState = runCoreSync(
                !calendarResyncAndTransferDetected && isRefresh,
                calendarResyncAndTransferDetected,
                false,
                false
            )
        }

        // Only the final state, meaning the rerun's state when one happened, is written to
        // preferences.
        handleSyncResult(syncState)

        // Any exception while counting failed sync actions is logged and reported as 0.
        val numFailedSyncActions = try {
            runBlocking {
                syncActionService.getAllSyncActions().count { it.syncActionState == SyncActionState.FAILED }
            }
        } catch (e: Exception) {
            Logs.e("Error getting num failed sync actions", e)
            0
        }

        val onlyUnitAndAreaMismatch = !calendarResyncAndTransferDetected && unitAndAreaMismatch
        // True when a mismatch-only rerun still ends mismatched; it is reported as
        // isUnitAreaMismatchRemaining.
        val unitAndAreaMismatchRepaired =
            !calendarResyncAndTransferDetected && unitAndAreaMismatch && syncState.isUnitAndAreaMismatched
        Analytics.postEvent(
            SyncFinishedAnalyticEvent(
                syncDuration = syncState.getSyncDurationInSeconds(),
                isAutoUpdate = syncState.isAutoUpdate,
                isRefresh = syncState.isRefresh,
                isMemberSyncExecuted = syncState.isMemberSyncExecuted,
                isSyncFailed = syncState.isFailed,
                isServerMaintenance = syncState.isServerMaintenance,
                isServerUnavailable = syncState.isServerUnavailable,
                isAuthenticationNeeded = syncState.isAuthenticationNeeded,
                isBadRequest = syncState.isBadRequest,
                isInternalServerError = syncState.isInternalServerError,
                isNeedsUpgrade = syncState.isNeedsUpgrade,
                isLostConnection = syncState.isLostConnection,
                isTimeout = syncState.isTimeout,
                isMemberStepFailed = syncState.isMemberStepFailed,
                isKeyIndicatorStepFailed = syncState.isKeyIndicatorStepFailed,
                isPlacesStepFailed = syncState.isPlacesStepFailed,
                isTransferCausedReSync = calendarResyncAndTransferDetected,
                isUnitAreaMismatchCausedReSync = onlyUnitAndAreaMismatch,
                isUnitAreaMismatchRemaining = unitAndAreaMismatchRepaired,
                numFailedSyncActions = numFailedSyncActions,
            )
        )

        // Per-sync request settings and progress items are cleared after analytics is posted, so
        // the next run starts empty.
        requestInterceptor.clearAll()
        syncProgressTracker.clear()

        // Notifications are rescheduled after every run, which restores those cancelled for
        // transfers or other-area access.
        scheduleNotificationsService.scheduleAllNotifications(true)

        return syncState
    }
}
