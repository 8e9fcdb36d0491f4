/*
 * Drives the sync screen: on start it subscribes to the event bus and pushes the current sync
 * state into SyncView, and it turns taps into analytics events plus SyncRouter navigation. The
 * view and router sit in lateinit fields, so setTopLevelView or setView and setRouter must run
 * before onViewStarted or any click handler. Start and finish events update the auto-update
 * progress, and a finish also re-reads every failure and notice flag. Two lookups go through
 * doAsync callbacks; the rest read services directly.
 */
package org.valnoria.areabook.view.sync

import javax.inject.Inject
import org.valnoria.areabook.data.dto.sync.SyncMode
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.SecurityService
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.analytics.settings.TapOnSyncFakeDataAnalyticEvent
import org.valnoria.areabook.domain.analytics.sync.SyncScreenTapOnCellularAnalyticEvent
import org.valnoria.areabook.domain.analytics.sync.SyncScreenTapOnMemberListAnalyticEvent
import org.valnoria.areabook.domain.analytics.sync.SyncScreenTapToSeeSyncActionMessagesAnalyticEvent
import org.valnoria.areabook.domain.analytics.sync.SyncTapSyncButtonAnalyticEvent
import org.valnoria.areabook.domain.fakeserver.FakeServerService
import org.valnoria.areabook.domain.sync.SyncActionMessageService
import org.valnoria.areabook.domain.sync.SyncFinishEvent
import org.valnoria.areabook.domain.sync.SyncStartEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.EventBusSubscriber
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.toResourceString

class SyncPresenter @Inject constructor(
    private val securityService: SecurityService,
    private val userService: UserService,
    private val syncModeService: SyncModeService,
    private val networkUtil: NetworkUtil,
    private val syncService: SyncService,
    private val syncActionMessageService: SyncActionMessageService,
    private val fakeServerService: FakeServerService,
    private val missionService: MissionService
) : BasePresenter<SyncView>(), EventBusSubscriber {

    /**
     * Set only through setRouter; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var syncRouter: SyncRouter

    /**
     * Assigned by both setTopLevelView and setView; every setup and click path reads it, so one of
     * them must run first.
     */
    private lateinit var syncView: SyncView

    fun setTopLevelView(view: SyncView) {
        syncView = view
    }

    fun setRouter(syncRouter: SyncRouter) {
        this.syncRouter = syncRouter
    }

    fun onViewStarted() {
        // Paired with the unsubscribe in onViewStopped; isEventApplicable below names the two
        // event types this presenter handles.
        EventBus.subscribe(this)

        setupSyncButtons()
        setupAutoUpdateProgress()
        setupSyncHeader()
        setupMemberListSubtitle()
        setupCellularDataOption()
        // Runs the same refresh that every SyncFinishEvent triggers, so each start shows the
        // latest stored flags.
        updateSyncMessages()
    }

    fun onViewStopped() {
        EventBus.unsubscribe(this)
    }

    override fun isEventApplicable(event: Any) = event is SyncStartEvent || event is SyncFinishEvent

    /**
     * Any other event is ignored, and at most one of the two handlers runs per event.
     */
    override fun onEvent(event: Any) {
        if (event is SyncStartEvent)
            onSyncStarted(event)
        else if (event is SyncFinishEvent)
            onSyncFinished(event)
    }

    private fun onSyncFinished(event: SyncFinishEvent) {
        // Passing true enables the sync button and hides the progress text without consulting
        // isSyncingAsAutoUpdate. A non-auto sync's finish leaves the button state untouched.
        if (event.isAutoUpdate) {
            setupAutoUpdateProgress(true)
        }
        updateSyncMessages()
    }

    private fun updateSyncMessages() {
        setupSyncActionMessages()
        setupSyncFailedError()
        setupMemberSyncFailedError()
        setupKeyIndicatorSyncFailedError()
        setupAutoSyncFailedError()
        setupPendingTransferMessage()
        setupUpgradeNeededMessage()
        setupAuthenticationNeededMessage()
    }

    private fun onSyncStarted(event: SyncStartEvent) {
        // Only auto-updates touch the button; setupAutoUpdateProgress then reads
        // isSyncingAsAutoUpdate to decide whether to disable it.
        if (event.isAutoUpdate) {
            setupAutoUpdateProgress()
        }
    }

    fun onSyncButtonClicked() {
        // The tap is recorded before the network check, so offline taps are counted too.
        Analytics.postEvent(SyncTapSyncButtonAnalyticEvent())
        if (networkUtil.isOnline()) {
            attemptSync()
        } else {
            syncView.showConnectionError()
        }
    }

    fun onSyncFakeDataButtonClicked() {
        Analytics.postEvent(TapOnSyncFakeDataAnalyticEvent())
        // Goes straight to the progress page, without the online and credential checks the regular
        // sync button applies.
        fakeServerService.forceMTCDataSync()

        syncRouter.moveToSyncProgressPage(true)
    }

    private fun setupSyncButtons() {
        // This method only ever hides the sync button; no path in this class calls a show method
        // for it.
        if (!userService.isUserSyncedIntoOwnArea) {
            syncView.showNoSyncInfoHeader()
            syncView.hideSyncButton()
        }

        // In MTC mode the fake-data button always appears; MTC_MISSIONARY keeps the regular button
        // and adds its info header, while any other MTC mode hides the regular button.
        if (syncModeService.isMtcSyncMode()) {
            syncView.showSyncFakeDataButton()

            if (syncModeService.getSyncMode() == SyncMode.MTC_MISSIONARY) {
                syncView.showMtcSyncInfoHeader()
            } else {
                syncView.hideSyncButton()
            }
        }
    }

    private fun setupCellularDataOption() {
        if (userService.isUserSyncedIntoOwnArea) {
            syncView.showCellularDataOption()
        } else {
            syncView.hideCellularDataOption()
        }
    }

    private fun setupMemberListSubtitle() {
        syncView.bindMemberSyncFrequency(
            syncService.getMemberUpdateFrequencyResId().toResourceString()
        )
    }

    private fun setupAutoUpdateProgress(forceIsFinished: Boolean=false) {
        // Example: forceIsFinished false and isSyncingAsAutoUpdate true disables the button and
        // shows the progress text; every other combination takes the first branch.
        if (forceIsFinished || !syncService.isSyncingAsAutoUpdate) {
            syncView.toggleSyncButton(true)
            syncView.hideAutoUpdateInProgressText()
        } else {
            syncView.toggleSyncButton(false)
            syncView.showAutoUpdateInProgressText()
        }
    }

    private fun setupSyncHeader() {
        // On failure neither the names nor the last-sync time is bound; only the loading error is
        // shown.
        doAsync {
            missionService.getMissionaryNameAndTitleList()
        }.onSuccess { missionaryNameAndTitleList ->
            syncView.bindMissionaryNames(missionaryNameAndTitleList)
            syncView.bindLastSync(syncService.lastSyncCompletedTimestamp())
        }.onError {
            Logs.e("Error getting missionaries name and titles", it)
            syncView.showLoadingError()
        }
    }

    private fun attemptSync() {
        // Expired credentials send the user to sign-in instead of syncing; both routes pass true.
        if (securityService.haveCredentialsExpired()) {
            syncRouter.moveToSignInPage(true)
        } else {
            syncRouter.moveToSyncProgressPage(true)
        }
    }

    fun onMemberListClicked() {
        Analytics.postEvent(SyncScreenTapOnMemberListAnalyticEvent())
        syncRouter.moveToMemberList()
    }

    fun onAutoUpdateClicked() {
        Analytics.postEvent(SyncScreenTapOnCellularAnalyticEvent())
        syncRouter.moveToCellularData()
    }

    fun onSyncActionMessagesClicked() {
        Analytics.postEvent(SyncScreenTapToSeeSyncActionMessagesAnalyticEvent())
        syncRouter.moveToSyncActionMessages()
    }

    private fun setupSyncActionMessages() {
        // A failure shows the same loading error as the header lookup.
        doAsync {
            syncActionMessageService.hasSyncActionMessage()
        }.onSuccess { hasSyncActionMessage ->
            if (hasSyncActionMessage) {
                syncView.showSyncActionMessagesButton()
            } else {
                syncView.hideSyncActionMessagesButton()
            }
        }.onError {
            syncView.showLoadingError()
        }
    }

    private fun setupSyncFailedError() {
        if (syncService.isLatestSyncFailed()) {
            syncView.showSyncFailedError()
        } else {
            syncView.hideSyncFailedError()
        }
    }

    private fun setupMemberSyncFailedError() {
        if (syncService.isLatestMemberSyncFailed()) {
            syncView.showMemberSyncFailedError()
        } else {
            syncView.hideMemberSyncFailedError()
        }
    }

    private fun setupKeyIndicatorSyncFailedError() {
        if (syncService.isLatestKeyIndicatorSyncFailed()) {
            syncView.showKeyIndicatorSyncFailedError()
        } else {
            syncView.hideKeyIndicatorSyncFailedError()
        }
    }

    private fun setupAutoSyncFailedError() {
        // Shown only when the auto sync failed and the latest sync did not; if both failed, only
        // the general error from setupSyncFailedError appears, so the two never show together.
        if (syncService.isLatestAutoSyncFailed()
            && !syncService.isLatestSyncFailed()
        ) {
            syncView.showAutoSyncFailedError()
        } else {
            syncView.hideAutoSyncFailedError()
        }
    }

    private fun setupPendingTransferMessage() {
        if (syncService.isPendingTransfer()) {
            syncView.showTransferDetectedMessage()
        } else {
            syncView.hideTransferDetectedMessage()
        }
    }

    private fun setupUpgradeNeededMessage() {
        if (syncService.isUpgradeNeeded) {
            syncView.showUpgradeNeededMessage()
        } else {
            syncView.hideUpgradeNeededMessage()
        }
    }

    private fun setupAuthenticationNeededMessage() {
        if (syncService.isAuthenticationNeeded) {
            syncView.showAuthenticationNeededMessage()
        } else {
            syncView.hideAuthenticationNeededMessage()
        }
    }

    /**
     * Makes the same assignment as setTopLevelView; either one initializes syncView.
     */
    override fun setView(view: SyncView) {
        syncView = view
    }
}
