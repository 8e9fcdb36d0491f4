/*
 * Starts, forces or cancels the app's single named auto-update background job through WorkManager.
 * Normal scheduling needs the user to be synced into their own area and uses the configured delay,
 * while forcing skips every check.
 */
package org.valnoria.areabook.domain.sync.autoupdates

import androidx.work.WorkManager
import javax.inject.Inject
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Logs

class AutoUpdateService @Inject constructor(
    private val workManager: WorkManager,
    private val syncPreferences: SyncPreferences,
    private val userService: UserService
) {

    fun scheduleAutoUpdate() {
        if (userService.isUserSyncedIntoOwnArea) {
            // Null counts as enabled; only an explicit false blocks scheduling.
            if (syncPreferences.userAutoUploadEnabled != false) {
                Logs.i("Scheduling autoUpdate work")
                workManager.requestAutoUpdateWork(syncPreferences.autoUpdateDelaySeconds)
            }
        }
    }

    fun forceAutoUpdate() {
        workManager.requestAutoUpdateWork(1)
    }

    fun cancelAutoUpdateWork() {
        workManager.cancelUniqueWork(AUTO_UPDATE_WORK_NAME)
    }

}
