/*
 * Backs the auto-update settings screen. It exposes preference flows straight from
 * SyncPreferencesService plus a support-user flag, and turns switch changes into analytics events,
 * preference writes and scheduling calls. The handlers keep the two preferences consistent:
 * cellular sync on forces auto-update on, and auto-update off forces cellular sync off.
 */
package org.valnoria.areabook.feature.sync.autoupdate

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.feature.sync.analytics.CellularDataUpdatesAnalyticEvent
import org.valnoria.areabook.feature.sync.analytics.UserAutoUpdateChangedAnalyticEvent

@HiltViewModel
class AutoUpdateViewModel @Inject constructor(
    private val syncPreferencesService: SyncPreferencesService,
    private val autoUpdateService: AutoUpdateService,
    userService: UserService,
) : AppViewModel() {
    val autoUpdateEnabledFlow = syncPreferencesService.userAutoUpdateEnabledFlow
    val autoSyncWithCellularDataFlow = syncPreferencesService.autoSyncWithCellularDataFlow
    /**
     * Read once when the view model is created, so the screen does not react if the user's support
     * status changes later.
     */
    val userIsSupportUser = userService.isSupportUser

    fun onAutoSyncWithCellularDataChanged(checked: Boolean) {
        Analytics.postEvent(CellularDataUpdatesAnalyticEvent(checked))
        syncPreferencesService.setAutoSyncWithCellularData(checked)
        // Using cellular data implies auto-update must be on
        if (checked) {
            // Example: enabling cellular while auto-update is off sets both to true and schedules,
            // whereas disabling cellular leaves auto-update untouched.
            syncPreferencesService.setUserAutoUpdateEnabled(true)
            autoUpdateService.scheduleAutoUpdate()
        }
    }

    fun onAutoUpdateEnabledChanged(checked: Boolean) {
        Analytics.postEvent(UserAutoUpdateChangedAnalyticEvent(checked))
        syncPreferencesService.setUserAutoUpdateEnabled(checked)
        if (checked) {
            autoUpdateService.scheduleAutoUpdate()
        } else {
            // Clearing cellular sync here means the pair can never end up as cellular on with
            // auto-update off.
            syncPreferencesService.setAutoSyncWithCellularData(false)
        }
    }

    fun onForceAutoUpdateClicked() {
        autoUpdateService.forceAutoUpdate()
    }

}
