/*
 * Keeps the auto-update and cellular-data settings consistent with each other and with the view.
 * onViewStarted reads both flags from SyncService into the switches. Each toggle posts an
 * analytics event, stores the new value and may change the other setting too, so the toggles keep
 * cellular auto sync on only while user auto update is on. setView must come before any other call
 * because the view field is lateinit.
 */
package org.valnoria.areabook.view.sync.autoupdate

import javax.inject.Inject
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.analytics.sync.CellularDataUpdatesAnalyticEvent
import org.valnoria.areabook.domain.analytics.sync.UserAutoUpdateChangedAnalyticEvent
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.BasePresenter

class AutoUpdatePresenter @Inject constructor(
        private val syncService: SyncService,
        private val autoUpdateService: AutoUpdateService
): BasePresenter<AutoUpdateView>() {

    private lateinit var autoUpdateView: AutoUpdateView
    private lateinit var autoUpdateRouter: AutoUpdateRouter

    override fun setView(view: AutoUpdateView) {
        this.autoUpdateView = view
    }

    fun setRouter(router: AutoUpdateRouter) {
        this.autoUpdateRouter = router
    }

    fun onViewStarted() {
        autoUpdateView.bindAutoSyncWithCellularData(syncService.autoSyncWithCellularData)
        autoUpdateView.bindUserAutoUpdate(syncService.isUserAutoUpdateEnabled())
    }

    fun onCellularDataChange(checked: Boolean) {
        Analytics.postEvent(CellularDataUpdatesAnalyticEvent(checked))
        syncService.autoSyncWithCellularData = checked
        // Turning cellular sync on implies auto updates. For example, with both off, checking
        // cellular leaves both switches on and schedules the auto update. Unchecking cellular
        // leaves the user setting as it was.
        if (checked) {
            autoUpdateView.bindUserAutoUpdate(true)
            autoUpdateService.scheduleAutoUpdate()
            syncService.setUserAutoUpdateEnabled(true)
        }
    }

    fun onUserAutoUpdateChange(checked: Boolean) {
        Analytics.postEvent(UserAutoUpdateChangedAnalyticEvent(checked))
        syncService.setUserAutoUpdateEnabled(checked)
        if (checked) {
            autoUpdateService.scheduleAutoUpdate()
        }
        else {
            autoUpdateView.bindAutoSyncWithCellularData(false)
            syncService.autoSyncWithCellularData = false
        }
    }

    /**
     * Delegates straight to AutoUpdateService without changing either stored setting.
     */
    fun onForceAutoUpdateClicked() {
        autoUpdateService.forceAutoUpdate()
    }
}
