/*
 * Decides whether background auto update may run, and schedules its work through WorkManager.
 * canAutoUpdateRun picks a rule set by user role. getStopAutoUpdateResult applies those rules,
 * then checks credentials, then checks for a transfer, and returns either a worker result that
 * ends the work or null to let it go on. Problems found along the way are stored as flags in
 * SyncPreferencesService, and canRun reads those flags, so later runs stay blocked while they are
 * set. The posting and scheduling methods request work only for a user synced into their own area
 * whose auto upload is not switched off.
 */
package org.valnoria.areabook.core.sync.autoupdate

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import java.time.Duration
import java.time.LocalDateTime
import org.valnoria.areabook.core.domain.api.ApiException
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.eventbus.EventBus
import org.valnoria.areabook.core.domain.sync.DetectTransferService
import org.valnoria.areabook.core.domain.sync.RefreshSyncIconEvent
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.postSyncCommands
import org.valnoria.areabook.core.sync.requestAutoUpdateWork
import org.valnoria.areabook.core.sync.realtime.postRealTimeSyncCommands
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler

class AutoUpdateService(
    private val workManager: WorkManager,
    private val syncPreferences: SyncPreferences,
    private val syncPreferencesService: SyncPreferencesService,
    private val userService: UserService,
    private val networkUtil: NetworkUtil,
    private val detectTransferService: DetectTransferService
) : AutoUpdateServiceScheduler {

    /**
     * Any stored failure, pending transfer, upgrade need or authentication need blocks a run.
     */
    private fun canRun(): Boolean {
        return !syncPreferencesService.isLatestSyncFailed() &&
                !syncPreferencesService.getPendingTransfer() &&
                !syncPreferencesService.isUpgradeNeeded() &&
                !syncPreferencesService.isAuthenticationNeeded()
    }

    private fun canUpdateForMissionPresidencyRun(): Boolean {
        return userService.isUserMissionLeadership && canRun()
    }

    /**
     * Posting commands skips both the metered network check and canRun. Without it, a metered
     * connection needs the cellular data setting turned on.
     */
    private fun canUpdateForMissionaryRun(autoPostingCommands: Boolean): Boolean {
        return userService.missionaryId != null &&
                syncPreferencesService.isUserAutoUpdateEnabled() &&
                userService.isUserSyncedIntoOwnArea &&
                (autoPostingCommands || syncPreferencesService.getAutoSyncWithCellularData() || !networkUtil.isActiveNetworkMetered()) &&
                (autoPostingCommands || canRun())
    }

    /**
     * Returns failure when the work should stop, or null to continue. The sync icon refresh event
     * is sent only when stopping.
     */
    private fun detectTransfer(): ListenableWorker.Result? {
        var result: ListenableWorker.Result? =
            try {
                val transferResponse = detectTransferService.checkTransfer(false)

                if (transferResponse.isTransfer) {
                    Logs.i("Transfer detected - cancelling auto update")
                    ListenableWorker.Result.failure()
                } else {
                    Logs.i("No transfer detected")
                    null
                }
            } catch (ex: Throwable) {
                processDetectTransferError(ex)
                ListenableWorker.Result.failure()
            }

        if (result != null) {
            EventBus.send(RefreshSyncIconEvent())
        }

        return result
    }

    /**
     * Authentication and upgrade problems get their own flags; any other error sets the auto sync
     * failure flag. Each flag then makes canRun false on later calls.
     */
    private fun processDetectTransferError(ex: Throwable) {
        if (ex is ApiException && ex.isAuthenticationNeeded()) {
            Logs.i("Authentication needed - cancelling auto update")
            syncPreferencesService.setAuthenticationNeeded(true)
        } else if (ex is ApiException && ex.isNeedsUpgrade()) {
            Logs.i("Upgrade needed - cancelling auto update")
            syncPreferencesService.setUpgradeNeeded(true)
        } else {
            Logs.e("Problem detecting transfer for auto update - cancelling auto update", ex)
            syncPreferencesService.setLatestAutoSyncFailed(true)
        }
    }

    /**
     * Schedules from the most recent of the three insight syncs. A missing timestamp counts as
     * exactly one refresh period elapsed. For example, with the default 86,400,000 ms period and
     * the newest sync 72,000,000 ms ago, the delay is 14,400 seconds.
     */
    override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {
        if (userService.isUserMissionLeadership) {
            // Store the default refresh time the first time it is needed
            val missionPresidencyRefreshTime = syncPreferences.missionPresidencyRefreshTime
                ?: DEFAULT_MISSION_PRESIDENCY_REFRESH_TIME.also { syncPreferences.missionPresidencyRefreshTime = it }
            val now = LocalDateTime.now().toMilliseconds()

            val lastKeyIndicatorSyncMillis = syncPreferences.lastKeyIndicatorsSyncTimestamp
                ?.let { now - it } ?: missionPresidencyRefreshTime

            val lastBaptismReportSyncMillis = syncPreferences.lastBaptismReportSyncTimestamp
                ?.let { now - it } ?: missionPresidencyRefreshTime

            val lastReferralReportSyncMillis = syncPreferences.lastReferralInsightsSyncTimestamp
                ?.let { now - it } ?: missionPresidencyRefreshTime

            val sortedTimeElapsedList = listOf(
                lastKeyIndicatorSyncMillis,
                lastBaptismReportSyncMillis,
                lastReferralReportSyncMillis
            ).sorted()

            // This flag is set on every call by a leadership user, before any work is requested.
            syncPreferences.isAutoUpdateForMissionPresidency = true

            // Sorting is ascending, so first() is the smallest elapsed time. If all three
            // timestamps are missing, first() equals the period and the else branch computes a
            // delay of 0.
            if (sortedTimeElapsedList.first() > missionPresidencyRefreshTime) {
                Logs.i("Scheduling autoUpdate work for mission presidents")
                workManager.requestAutoUpdateWork(0)
            } else {
                val scheduledDelaySeconds = (missionPresidencyRefreshTime - sortedTimeElapsedList.first()) / 1000
                Logs.i("Scheduling autoUpdate work for mission presidents after $scheduledDelaySeconds seconds")
                workManager.requestAutoUpdateWork(scheduledDelaySeconds)
            }
        }
    }

    /**
     * Leadership is checked before MTC mentor, so a user who is both still gets the leadership
     * rules. Mentors alone never auto update.
     */
    fun canAutoUpdateRun(autoPostingCommands: Boolean = false): Boolean {
        return when {
            userService.isUserMissionLeadership -> canUpdateForMissionPresidencyRun()
            userService.isUserMtcMentor -> false
            else -> canUpdateForMissionaryRun(autoPostingCommands)
        }
    }

    fun forceAutoUpdate() {
        workManager.requestAutoUpdateWork(1)
    }

    /**
     * Returning success when the rules forbid a run ends the work without marking it failed. The
     * rules are checked first, so expired credentials set the authentication flag only when a run
     * was otherwise allowed.
     */
    fun getStopAutoUpdateResult(credentialsExpired: Boolean): ListenableWorker.Result? {
        if (!canAutoUpdateRun()) {
            Logs.d("Could not run the auto updates per rules")
            return ListenableWorker.Result.success()
        }

        if (credentialsExpired) {
            Logs.i("Credentials expired - cancelling auto update")
            syncPreferencesService.setAuthenticationNeeded(true)
            EventBus.send(RefreshSyncIconEvent())
            return ListenableWorker.Result.failure()
        }

        detectTransfer()?.let { return it }

        return null
    }

    override fun postRealTimeCommands() {
        // Comparing with false treats an unset upload preference as enabled.
        if (userService.isUserSyncedIntoOwnArea && syncPreferences.userAutoUploadEnabled != false) {
            workManager.postRealTimeSyncCommands(syncPreferencesService.getAutoSyncWithCellularData())
        }
    }

    override fun postSyncCommands() {
        if (userService.isUserSyncedIntoOwnArea && syncPreferences.userAutoUploadEnabled != false) {
            // Without a stored delay, commands are posted after 60 seconds.
            val autoUpdateDelaySeconds = syncPreferences.autoUpdateDelaySeconds ?: 60L
            workManager.postSyncCommands(Duration.ofSeconds(autoUpdateDelaySeconds))
        }
    }

    override fun scheduleAutoUpdate() {
        if (userService.isUserSyncedIntoOwnArea && syncPreferences.userAutoUploadEnabled != false) {
            // Without a stored delay, auto update work is requested after 300 seconds.
            val autoUpdateDelaySeconds = syncPreferences.autoUpdateDelaySeconds ?: 300L
            workManager.requestAutoUpdateWork(autoUpdateDelaySeconds)
        }
    }

}

/**
 * 24 × 3600 × 1000 = 86,400,000 ms. It is used when the stored mission presidency refresh time is
 * null, and it is saved on that first use.
 */
private const val DEFAULT_MISSION_PRESIDENCY_REFRESH_TIME = (24 * 3600 * 1000).toLong() // 24 hours in milliseconds
