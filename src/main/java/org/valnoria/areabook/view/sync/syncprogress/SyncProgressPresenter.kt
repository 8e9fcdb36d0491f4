/*
 * Drives the sync progress screen by choosing, on each resume, whether to show live progress, show
 * a stored failure, start a first sync, run a transfer check before a delta sync, or move on.
 * Results of the sync come back as SyncFinishEvent and SyncProgressEvent on the event bus, and are
 * turned into view dialogs or router navigation. Each sync or transfer query is preceded by an
 * online check and by setting the interceptor's sync GUID, so an offline attempt only shows a
 * not-connected message. A detected transfer asks the user first, and only their confirmation
 * starts a sync flagged as a transfer. Both setView and setRouter must be called before the screen
 * runs, because the lateinit fields throw if read unset.
 */
package org.valnoria.areabook.view.sync.syncprogress

import javax.inject.Inject
import org.valnoria.areabook.data.api.AbpRequestInterceptor
import org.valnoria.areabook.data.api.ApiException
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.SecurityService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.sync.DetectTransferService
import org.valnoria.areabook.domain.sync.SyncFinishEvent
import org.valnoria.areabook.domain.sync.SyncProgressEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.EventBusSubscriber
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.doAsyncIO
import org.valnoria.areabook.view.BasePresenter

class SyncProgressPresenter @Inject constructor (
    private val syncService: SyncService,
    private val securityService: SecurityService,
    private val networkUtil: NetworkUtil,
    private val detectTransferService: DetectTransferService,
    private val abpRequestInterceptor: AbpRequestInterceptor,
    private val missionService: MissionService,
    private val userService: UserService,
) : BasePresenter<SyncProgressView>(), EventBusSubscriber {

    private lateinit var syncProgressView: SyncProgressView
    private lateinit var router: SyncProgressRouter

    /**
     * One-shot request read by the next onViewResumed and cleared there whichever branch ran.
     */
    private var shouldDeltaSync = false

    override fun setView(view: SyncProgressView) {
        syncProgressView = view
    }

    fun setRouter(router: SyncProgressRouter) {
        this.router = router
    }

    /**
     * Only starts the finish animation; navigation waits for onEndAnimation. For an area switch
     * both switch flags are cleared, and the toast appears only when a pros area name exists.
     */
    private fun handleSuccessfulSync() {
        syncProgressView.syncFinishedAnimationStart()

        if (syncService.isSwitchingArea) {
            syncService.isSwitchingArea = false
            syncService.isSwitchingToDifferentArea = false

            val prosAreaName = userService.prosAreaName
            if (prosAreaName != null) {
                syncProgressView.showNowInAreaToast(prosAreaName)
            }
        }
    }

    fun onEndAnimation() {
        moveToNextActivity()
    }

    /**
     * A mission presidency user with no pros area yet goes to area selection instead of the normal
     * next screen.
     */
    private fun moveToNextActivity() {
        if (userService.isUserMissionPresidency && userService.userDetails.prosAreaId == null) {
            router.moveToMissionLeaderSelectArea()
        }
        else {
            router.moveToNextActivity()
        }
    }

    /**
     * Offline or lost-connection failures always show not connected, whatever else the event says.
     * Online failures are tested in order: unavailable, maintenance, timeout, then generic.
     */
    private fun handleShowError(syncFinishEvent: SyncFinishEvent) {
        val hasSynced = syncService.hasSynced()

        if (networkUtil.isOnline() && !syncFinishEvent.isLostConnection) {
            if (syncFinishEvent.isServerUnavailable) {
                syncProgressView.showServerUnavailable(hasSynced)
            }
            else if (syncFinishEvent.isServerMaintenance) {
                syncProgressView.showServerMaintenance(hasSynced)
            }
            else if (syncFinishEvent.isTimeoutError) {
                syncProgressView.showTimeout(hasSynced)
            }
            else {
                syncProgressView.showSyncFailed(hasSynced)
            }
        } else {
            syncProgressView.showNotConnected(hasSynced)
        }
    }

    /**
     * Retrying goes through the transfer check rather than syncing directly.
     */
    fun onSyncFailRetryClick() {
        syncService.clearAskRetrySyncDueToFailure()
        checkTransfer()
    }

    fun onSyncFailSignOutClick() {
        syncService.clearAskRetrySyncDueToFailure()

        doAsync {
            securityService.signOut()
        }.onSuccess {
            router.moveToAuthenticate()
        }.onError {
            Logs.e("Error signing out", it)
            syncProgressView.showCompleteActionError()
        }
    }

    fun onSyncFailOkClick() {
        syncService.clearAskRetrySyncDueToFailure()
        moveToNextActivity()
    }

    fun onAlertDismissed() {
        checkForAlertNeeded()
    }

    fun setShouldDeltaSync(shouldDeltaSync: Boolean) {
        this.shouldDeltaSync = shouldDeltaSync
    }

    /**
     * Branch order matters: a running sync wins, then a stored failure, then a first sync without
     * a transfer check, then a requested delta sync. Example: already synced, not syncing, no
     * failure, shouldDeltaSync true leads to checkTransfer.
     */
    fun onViewResumed() {
        EventBus.subscribe(this)

        if (syncService.isSyncing) {
            syncProgressView.updateProgress(syncService.getSyncProgress())
        } else if (syncService.shouldAskRetrySyncDueToFailure()) {
            syncProgressView.updateProgress(syncService.getSyncProgress())
            syncProgressView.showSyncFailed(syncService.hasSynced())
        } else if (!syncService.hasSynced()) {
            trySync(false)
        } else if (shouldDeltaSync) {
            checkTransfer()
        } else if (!syncProgressView.isAlertShowing()) {
            moveToNextActivity()
        }

        // Cleared so a later resume, such as returning from a dialog, does not start another delta
        // sync.
        shouldDeltaSync = false

        setupSyncHeader()
    }

    /**
     * Events sent while paused are missed, which is why onViewResumed reads the sync state
     * directly.
     */
    fun onViewPaused() {
        EventBus.unsubscribe(this)
    }

    override fun isEventApplicable(event: Any): Boolean {
        return event is SyncFinishEvent || event is SyncProgressEvent
    }

    override fun onEvent(event: Any) {
        when (event) {
            is SyncFinishEvent -> {
                onSyncFinish(event)
            }
            is SyncProgressEvent -> {
                onSyncProgress(event)
            }
        }
    }

    /**
     * Auto-update syncs are ignored here. Outcomes are checked in order: success, upgrade needed,
     * authentication needed, then the error dialogs.
     */
    private fun onSyncFinish(syncFinishEvent: SyncFinishEvent) {
        if (syncFinishEvent.isAutoUpdate) {
            return
        }

        if (syncFinishEvent.isSuccess) {
            handleSuccessfulSync()
        } else if (syncFinishEvent.isNeedsUpgrade) {
            syncProgressView.showNeedsUpgrade()
        } else if (syncFinishEvent.isAuthenticationNeeded) {
            router.moveToSignInPageRequestCredentials()
        } else {
            handleShowError(syncFinishEvent)
        }
    }

    /**
     * Extra rotation starts once, on the first event at 50 or above. Example: 40 does nothing, 55
     * starts it, 70 does not repeat it. A detected transfer hides the unit-mismatch warning.
     */
    private fun onSyncProgress(syncProgressEvent: SyncProgressEvent) {
        if (syncProgressEvent.progress >= 50 && !extraRotationStarted) {
            extraRotationStarted = true
            syncProgressView.startExtraRotation()
        }

        if (syncProgressEvent.isTransferDetectedAfterSync) {
            syncProgressView.showTransferDetectedDuringSync()
        } else if (syncProgressEvent.isUnitAndAreaMismatched) {
            syncProgressView.showUnitMayHaveChangedDuringSync()
        }

        syncProgressView.updateProgress(syncProgressEvent.progress)
    }

    /**
     * Once true it stays true for the life of this presenter.
     */
    private var extraRotationStarted = false

    fun onTransferDetectedCancelClick() {
        moveToNextActivity()
    }

    fun onTransferDetectedOkClick() {
        trySync(true)
    }

    /**
     * With earlier sync data the user continues; without it they are signed out through the same
     * path as the failure dialog.
     */
    fun onUpgradeNeededOkClick() {
        if (syncService.hasSynced()) {
            moveToNextActivity()
        } else {
            onSyncFailSignOutClick()
        }
    }

    fun onUpgradeNeededPlayStoreClicked() {
        router.moveToAreaBookPlayStoreListing()
    }

    /**
     * Runs after an alert closes and shows another one when the device is offline or a failure is
     * still stored. Otherwise it only refreshes progress during a sync.
     */
    private fun checkForAlertNeeded() {
        if (syncService.isSyncing) {
            syncProgressView.updateProgress(syncService.getSyncProgress())
        } else if (!networkUtil.isOnline()) {
            syncProgressView.updateProgress(syncService.getSyncProgress())
            syncProgressView.showNotConnected(syncService.hasSynced())
        } else if (syncService.shouldAskRetrySyncDueToFailure()) {
            syncProgressView.updateProgress(syncService.getSyncProgress())
            syncProgressView.showSyncFailed(syncService.hasSynced())
        }
    }

    /**
     * The sync GUID is set before the query, and the same GUID is written to the error log if the
     * query fails.
     */
    fun checkTransfer() {
        if (networkUtil.isOnline()) {
            abpRequestInterceptor.setSyncGuid()
            doAsyncIO {
                // Runs on the IO dispatcher, and only the isTransfer flag is passed on to
                // onIsTransferQueried.
                detectTransferService.checkTransfer().isTransfer
            }
            .onSuccess { isTransfer ->
                onIsTransferQueried(isTransfer)
            }.onError { throwable ->
                onIsTransferQueryError(throwable)
            }
        } else {
            syncProgressView.showNotConnected(syncService.hasSynced())
        }
    }

    /**
     * isTransfer is true only when the user confirms a detected transfer.
     */
    fun trySync(isTransfer: Boolean) {
        if (networkUtil.isOnline()) {
            abpRequestInterceptor.setSyncGuid()
            syncService.sync(isTransfer)
        } else {
            syncProgressView.showNotConnected(syncService.hasSynced())
        }
    }

    private fun onIsTransferQueried(isTransfer: Boolean) {
        if (isTransfer) {
            syncProgressView.showTransferDetected()
        } else {
            trySync(false)
        }
    }

    /**
     * The last-sync time is bound only when the missionary names load; a failure shows a loading
     * error instead.
     */
    private fun setupSyncHeader() {
        doAsync {
            missionService.getMissionaryNameAndTitleList()
        }
        .onSuccess { missionaryNameAndTitleList ->
            syncProgressView.bindMissionaryNames(missionaryNameAndTitleList)
            syncProgressView.bindLastSync(syncService.lastSyncCompletedTimestamp())
        }
        .onError {
            Logs.e("Error getting missionaries name and titles", it)
            syncProgressView.showLoadingError()
        }
    }

    /**
     * Only ApiException flags are classified, in order: authentication, upgrade, maintenance. The
     * upgrade branch also sets syncService.isUpgradeNeeded, which onSyncFinish does not do. Any
     * other throwable shows the generic transfer query error.
     */
    private fun onIsTransferQueryError(throwable: Throwable) {
        Logs.e("Problem detecting whether is transfer or not during sync " + abpRequestInterceptor.syncGuid, throwable)

        if (throwable is ApiException && throwable.isAuthenticationNeeded) {
            router.moveToSignInPageRequestCredentials()
        }
        else if (throwable is ApiException && throwable.isNeedsUpgrade) {
            syncService.isUpgradeNeeded = true
            syncProgressView.showNeedsUpgrade()
        }
        else if (throwable is ApiException && throwable.isServerMaintenance) {
            syncProgressView.showServerMaintenance(syncService.hasSynced())
        }
        else {
            syncProgressView.showTransferQueryError(syncService.hasSynced())
        }
    }
}
