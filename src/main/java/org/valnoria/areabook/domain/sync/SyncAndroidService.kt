/*
 * Runs a sync as an Android foreground service and reports how it ended on the event bus. The
 * companion start packs four boolean flags into an intent. onStartCommand reads the flags back,
 * marks SyncService as syncing, posts the foreground notification and hands the flags to
 * SyncRunner on an IO coroutine. When the run returns, the coroutine stops the service, and
 * onDestroy clears the SyncService flags and turns the stored SyncState into a SyncFinishEvent.
 * syncState is the state shared between that coroutine and onDestroy.
 */
package org.valnoria.areabook.domain.sync

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.notification.AreaBookNotificationChannel
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.Logs

/**
 * These extra keys are written by start and read by onStartCommand, so both sides must use the
 * same strings.
 */
private const val EXTRA_IS_REFRESH = "IS_REFRESH"
private const val EXTRA_IS_TRANSFER = "IS_TRANSFER"
private const val EXTRA_IS_AUTO_UPDATE = "IS_AUTO_UPDATE"
private const val EXTRA_IS_ACCESS_OTHER_AREA = "IS_ACCESS_OTHER_AREA"

@AndroidEntryPoint
class SyncAndroidService : Hilt_SyncAndroidService() {
    @Inject
    lateinit var syncRunner: SyncRunner

    @Inject
    lateinit var syncService: SyncService

    /**
     * Holds the result of the latest run so onDestroy can report it; it stays null until
     * SyncRunner.run returns.
     */
    var syncState: SyncState? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Cleared at each start, so onDestroy only sees a result written after this call.
        syncState = null
        syncService.isSyncing = true

        // A missing extra, or one that start wrote as null, reads as false.
        val refresh = intent.getBooleanExtra(EXTRA_IS_REFRESH, false)
        val transfer = intent.getBooleanExtra(EXTRA_IS_TRANSFER, false)
        val autoUpdate = intent.getBooleanExtra(EXTRA_IS_AUTO_UPDATE, false)
        val accessedOtherArea = intent.getBooleanExtra(EXTRA_IS_ACCESS_OTHER_AREA, false)

        syncService.isSyncingAsAutoUpdate = autoUpdate

        val notification = NotificationCompat.Builder(this, AreaBookNotificationChannel.SYNC.channelId)
            .setSmallIcon(R.drawable.ic_compass_white)
            .setContentTitle(this.getString(R.string.app_name))
            .setContentText(this.getString(R.string.syncing_area_book_planner))
            .build()

        // On Android O and later, a service started with startForegroundService must call
        // startForeground soon after, so this happens before the sync work is launched.
        this.startForeground(SYNC_SERVICE_NOTIFICATION_ID, notification)

        // The sync runs off the main thread, and onStartCommand returns at once without waiting
        // for it.
        GlobalScope.launch(Dispatchers.IO) {
            syncState = syncRunner.run(
                refresh,
                transfer,
                autoUpdate,
                accessedOtherArea,
            )

            // stopSelf with a start id stops the service only if no newer start has arrived since,
            // so a later request keeps the service running.
            stopSelf(startId)
        }

        // If the process is killed, the system does not restart the service to redeliver this
        // intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // These flags are reset even when no result exists, so SyncService is not left marked as
        // syncing once the service is destroyed.
        syncService.isSyncingAsAutoUpdate = false
        syncService.isSyncing = false

        val currentSyncState = syncState
        // Null means no run has returned since the latest start, so no finish event is sent and
        // only a debug line is logged.
        if (currentSyncState == null) {
            Logs.d("Sync state was null in SyncAndroidService.onDestroy")
        } else {
            // Success is the inverse of isFailed, and the other flags are copied one to one, with
            // isTimeout renamed to isTimeoutError.
            EventBus.send(
                SyncFinishEvent(
                    isSuccess = currentSyncState.isFailed.not(),
                    isNeedsUpgrade = currentSyncState.isNeedsUpgrade,
                    isOneOrMoreSyncEntitiesFailedToSync = currentSyncState.isOneOrMoreSyncEntitiesFailedToSync,
                    isTimeoutError = currentSyncState.isTimeout,
                    isServerUnavailable = currentSyncState.isServerUnavailable,
                    isServerMaintenance = currentSyncState.isServerMaintenance,
                    isAuthenticationNeeded = currentSyncState.isAuthenticationNeeded,
                    isLostConnection = currentSyncState.isLostConnection,
                    isAutoUpdate = currentSyncState.isAutoUpdate,
                )
            )
        }

        syncState = null

        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        private const val SYNC_SERVICE_NOTIFICATION_ID = 1

        /**
         * The flags are nullable, and the service reads a null flag as false.
         */
        fun start(context: Context, isRefresh: Boolean?, isTransfer: Boolean?, isAutoUpdate: Boolean?, isAccessOtherArea: Boolean?) {
            val intent = Intent(context, SyncAndroidService::class.java)
            intent.putExtra(EXTRA_IS_REFRESH, isRefresh)
            intent.putExtra(EXTRA_IS_TRANSFER, isTransfer)
            intent.putExtra(EXTRA_IS_AUTO_UPDATE, isAutoUpdate)
            intent.putExtra(EXTRA_IS_ACCESS_OTHER_AREA, isAccessOtherArea)

            // Android O and later need startForegroundService for a service that will go to the
            // foreground, while older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
