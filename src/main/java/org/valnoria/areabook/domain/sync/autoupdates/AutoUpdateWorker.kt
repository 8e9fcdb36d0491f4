/*
 * Runs background auto updates. WorkManager starts AutoUpdateWorker once the delay and constraints
 * set by requestAutoUpdateWork are met. The worker checks sync and user flags, credential expiry
 * and a transfer check, and only then runs an auto-update sync. Problems are recorded as flags on
 * SyncService, and canRun reads those flags, so later runs skip syncing while a flag stays set.
 */
package org.valnoria.areabook.domain.sync.autoupdates

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import org.valnoria.areabook.data.api.ApiException
import org.valnoria.areabook.domain.SecurityService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.sync.DetectTransferService
import org.valnoria.areabook.domain.sync.RefreshSyncIconEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil

class AutoUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val syncService: SyncService,
    private val userService: UserService,
    private val networkUtil: NetworkUtil,
    private val detectTransferService: DetectTransferService,
    private val securityService: SecurityService,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Returns failure only when credentials have expired or the transfer check cancels the run.
     * Skipping because of canRun, a finished sync and a failed sync all return success.
     */
    override suspend fun doWork(): Result {
        if (!isStopped && canRun()) {
            Logs.i("Starting auto updates")

            Logs.i("Checking for transfer")
            if (securityService.haveCredentialsExpired()) {
                Logs.i("Credentials expired - cancelling auto update")
                syncService.isAuthenticationNeeded = true
                EventBus.send(RefreshSyncIconEvent())
                return Result.failure()
            }

            // A non-null result cancels the run and is returned as is; null means no transfer, so
            // the sync goes ahead.
            detectTransfer()?.let { return it }

            doAutoUpdate()

        } else
            Logs.d("Could not run the auto updates per rules")

        return Result.success()
    }

    /**
     * Maps the transfer check to a result: a detected transfer or any thrown error becomes
     * failure, and no transfer becomes null.
     */
    private fun detectTransfer(): Result? {
        val result = try {
            val checkTransfer = detectTransferService.checkTransfer(false)
            if (checkTransfer.isTransfer) {
                Logs.i("Transfer detected - cancelling auto update")
                Result.failure()
            } else {
                Logs.i("No transfer detected")
                null
            }
        } catch (t: Throwable) {
            processDetectTransferError(t)
            Result.failure()
        }

        // Only refresh the sync icon when the auto update is being cancelled
        if (result != null) {
            EventBus.send(RefreshSyncIconEvent())
        }

        return result
    }

    /**
     * Sets the flag that matches the error so canRun blocks later runs for the same reason. An
     * ApiException with both flags sets only the authentication flag, because the first matching
     * branch wins.
     */
    private fun processDetectTransferError(t: Throwable) {
        when {
            t is ApiException && t.isAuthenticationNeeded -> {
                Logs.i("Authentication needed - cancelling auto update")
                syncService.isAuthenticationNeeded = true
            }
            t is ApiException && t.isNeedsUpgrade -> {
                Logs.i("Upgrade needed - cancelling auto update")
                syncService.isUpgradeNeeded = true
            }
            else -> {
                Logs.e("Problem detecting transfer for auto update - cancelling auto update", t)
                syncService.setLatestAutoSyncFailed(true)
            }
        }
    }

    @VisibleForTesting
    suspend fun doAutoUpdate() {
        try {
            syncService.sync(isAutoUpdate = true)
            Logs.i("Finished auto update")
        } catch (e: Exception) {
            Logs.e("Failed auto update work", e)
            // Any exception from the sync is logged and swallowed here, and pending actions are
            // marked failed instead of rethrowing.
            syncService.failPendingActions()
        }
    }

    /**
     * Every condition must hold: no sync running and no failed latest sync, a missionary id
     * present, no pending transfer, upgrade or re-authentication, auto update enabled, the user in
     * their own area, and either cellular syncing allowed or an unmetered network.
     */
    private fun canRun() = !syncService.isSyncing
            && !syncService.isSyncingAsAutoUpdate
            && !syncService.isLatestSyncFailed()
            && userService.missionaryId != null
            && !syncService.isPendingTransfer()
            && !syncService.isUpgradeNeeded
            && !syncService.isAuthenticationNeeded
            && syncService.isUserAutoUpdateEnabled()
            && userService.isUserSyncedIntoOwnArea
            && (syncService.autoSyncWithCellularData || !networkUtil.isActiveNetworkMetered())
}

const val AUTO_UPDATE_WORK_NAME = "AUTO_UPDATE_WORK_NAME"

/**
 * Needs a connected network and a battery that is not low. A null delay waits 5 * 60 = 300
 * seconds, and REPLACE drops any pending job of the same name, so the latest call sets the delay.
 */
fun WorkManager.requestAutoUpdateWork(autoUpdateDelaySeconds: Long?) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .build()

    val request = OneTimeWorkRequestBuilder<AutoUpdateWorker>()
        .setConstraints(constraints)
        .setInitialDelay(autoUpdateDelaySeconds ?: 5 * 60, TimeUnit.SECONDS)
        .build()

    enqueueUniqueWork(AUTO_UPDATE_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
}
