/*
 * Drives a sync progress screen. On each view start it either re-shows a pending failure dialog,
 * runs a first sync, checks for a transfer before a sync, or moves on to the next screen. While
 * the view is started it is subscribed to EventBus, and sync results arrive as SyncFinishEvent and
 * SyncProgressEvent and become dialogs in dialogStateFlow, toasts or navigation. The usual path is
 * onViewStarted → checkTransfer → onIsTransferQueried → trySync → syncService.sync → onSyncFinish.
 * Dialog buttons lead back into checkTransfer (retry), moveToNextActivity or sign out.
 */
package org.valnoria.areabook.feature.sync.syncprogress

import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import org.valnoria.areabook.core.ui.util.savedStateProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.doAsyncIO
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor
import org.valnoria.areabook.core.domain.api.ApiException
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.eventbus.EventBus
import org.valnoria.areabook.core.domain.eventbus.EventBusSubscriber
import org.valnoria.areabook.core.domain.sync.DetectTransferService
import org.valnoria.areabook.core.domain.sync.SyncFinishEvent
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.sync.SyncProgressEvent
import org.valnoria.areabook.core.domain.sync.SyncStartEvent
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.TopLevelActivityEnum
import org.valnoria.areabook.core.navigation.routes.CalendarTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.HomeTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.MapTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.MissionSearchRoute
import org.valnoria.areabook.core.navigation.routes.MissionariesRoute
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelPlayStoreListingExternalRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.navigation.routes.SyncTopLevelRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getNameAndTitle
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.feature.sync.R

class SyncProgressViewModel(
    savedStateHandle: SavedStateHandle,
    private val syncService: SyncService,
    private val syncPreferencesService: SyncPreferencesService,
    private val securityProvider: SecurityProvider,
    private val networkUtil: NetworkUtil,
    private val detectTransferService: DetectTransferService,
    private val abpRequestInterceptor: AbpRequestInterceptor,
    missionService: MissionService,
    private val userService: UserService,
) : AppViewModel(), EventBusSubscriber {

    // Kept in the SavedStateHandle so the delta sync transfer check runs only once.
    private var deltaSyncChecked: Boolean by savedStateHandle.savedStateProperty(false)

    /**
     * The cast throws ClassCastException if the screen was opened with any route other than
     * SyncProgressRoute.
     */
    private val route: SyncProgressRoute = savedStateHandle.getNavRoute() as SyncProgressRoute
    /**
     * Read once at construction; it only gates the transfer check branch in onViewStarted.
     */
    private val shouldDeltaSync = route.shouldDeltaSync
    /**
     * Used only by moveToNextTopLevelActivity, after the mission and pros area checks have passed.
     */
    private val nextActivity: TopLevelActivityEnum = route.nextActivity

    /**
     * Collected on Dispatchers.IO; it holds null until the first emission, so null means not
     * loaded yet rather than no missionaries.
     */
    val missionaryNameAndTitleListFlow: StateFlow<List<NameAndTitle>?> =
        missionService.getMissionaryNameAndTitleListFlow { it.getNameAndTitle() }
            .flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, initialValue = null)

    val lastSyncTimestampFlow = syncPreferencesService.lastSyncCompletedTimestampFlow

    /**
     * Mutable and shared with SyncPreferencesService, since handleSuccessfulSync writes 100 into
     * it directly.
     */
    val syncProgressFlow = syncPreferencesService.syncProgressFlow

    val syncingFlow = syncService.syncingFlow

    /**
     * When offline it shows the not-connected dialog and makes no request. When online it sets a
     * new sync guid before the query, so an error logged in onIsTransferQueryError carries that
     * guid.
     */
    private fun checkTransfer() {
        if (networkUtil.isOnline()) {
            abpRequestInterceptor.setSyncGuid()
            viewModelScope.doAsyncIO {
                detectTransferService.checkTransfer().isTransfer
            }
                .onSuccess { isTransfer: Boolean -> onIsTransferQueried(isTransfer) }
                .onError { throwable: Throwable -> onIsTransferQueryError(throwable) }
        } else {
            showNotConnectedDialog(syncPreferencesService.hasSynced())
        }
    }

    /**
     * Retry always re-runs checkTransfer. The confirm button depends on hasSynced: if it is true,
     * the label is OK and the user moves on; if it is false, the label is sign out and confirming
     * signs out.
     */
    private fun getSyncFailedConfirmationDialogState(
        hasSynced: Boolean,
        title: String? = R.string.sync_error.toResourceString(),
        subtitle: String?,
        extraSubtitle: String? = null
    ): ConfirmationDialogState {
        return ConfirmationDialogState(
            title = title,
            subtitle = subtitle,
            extraSubtitle = extraSubtitle,
            confirmButtonText = if (hasSynced) R.string.ok.toResourceString() else R.string.sign_out.toResourceString(),
            onConfirm = {
                if (hasSynced) {
                    onSyncFailOkClick()
                } else {
                    onSyncFailSignOutClick()
                }
            },
            cancelButtonText = R.string.retry.toResourceString(),
            onCancel = { onSyncFailRetryClick() }
        )
    }

    /**
     * Connectivity is checked first, so an event flagged isServerUnavailable that arrives while
     * the device is offline shows the not-connected dialog. Any event with none of the flags set
     * falls through to the generic sync failed dialog.
     */
    private fun handleShowError(syncFinishEvent: SyncFinishEvent) {
        val hasSynced = syncPreferencesService.hasSynced()

        if (!networkUtil.isOnline() || syncFinishEvent.isLostConnection) {
            showNotConnectedDialog(hasSynced)
        } else if (syncFinishEvent.isServerUnavailable) {
            dialogStateFlow.value = getSyncFailedConfirmationDialogState(
                hasSynced,
                subtitle = R.string.server_unavailable.toResourceString()
            )
        } else if (syncFinishEvent.isServerMaintenance) {
            showServerMaintenanceDialog(hasSynced)
        } else if (syncFinishEvent.isTimeoutError) {
            dialogStateFlow.value = getSyncFailedConfirmationDialogState(
                hasSynced,
                subtitle = R.string.request_timed_out.toResourceString()
            )
        } else {
            showSyncFailedDialog(hasSynced)
        }
    }

    /**
     * Does not navigate; leaving the screen is left to onSyncAnimationFinished. Both switching
     * flags are cleared together. The toast is skipped when prosAreaName is null.
     */
    private fun handleSuccessfulSync() {
        syncProgressFlow.value = 100
        if (syncPreferencesService.isSwitchingArea()) {
            syncPreferencesService.setSwitchingArea(false)
            syncPreferencesService.setSwitchingToDifferentArea(false)
            userService.prosAreaName?.let {
                showToast(it, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Mission is checked before pros area. For example, a user with missionId and prosAreaId both
     * null and both choose flags true goes to MissionSearchRoute, not MissionariesRoute.
     */
    private fun moveToNextActivity() {
        if (userService.missionId == null && userService.userCanChooseMission) {
            navigate(MissionSearchRoute)
        } else if (userService.prosAreaId == null && userService.userCanChooseProsArea) {
            navigate(MissionariesRoute)
        } else {
            moveToNextTopLevelActivity()
        }
    }

    /**
     * Every destination clears the task, so the user cannot navigate back to this screen.
     */
    private fun moveToNextTopLevelActivity() {
        when (nextActivity) {
            TopLevelActivityEnum.Calendar -> navigateTopLevel(CalendarTopLevelRoute, clearTask = true)
            TopLevelActivityEnum.Home -> navigateTopLevel(HomeTopLevelRoute, clearTask = true)
            TopLevelActivityEnum.Maps -> navigateTopLevel(MapTopLevelRoute, clearTask = true)
            TopLevelActivityEnum.People -> navigateTopLevel(PeopleTopLevelRoute, clearTask = true)
            TopLevelActivityEnum.Sync -> navigateTopLevel(SyncTopLevelRoute, clearTask = true)
        }
    }

    /**
     * On a transfer, confirming syncs as a transfer and cancelling skips the sync and moves on.
     * With no transfer, the sync starts without asking.
     */
    private fun onIsTransferQueried(isTransfer: Boolean) {
        if (isTransfer) {
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.transfer.toResourceString(),
                subtitle = R.string.transfer_message.toResourceString(),
                onConfirm = { trySync(true) },
                onCancel = { moveToNextActivity() }
            )
        } else {
            trySync(false)
        }
    }

    /**
     * Only ApiException values are classified. Any other throwable gets the generic transfer query
     * error dialog. The upgrade flag is saved before its dialog is shown.
     */
    private fun onIsTransferQueryError(throwable: Throwable) {
        Logs.e("Problem detecting whether is transfer or not during sync ${abpRequestInterceptor.syncGuid}", throwable)
        if (throwable is ApiException && throwable.isAuthenticationNeeded()) {
            navigate(LoginRoute(credentialsExpired = true), popCurrentScreen = true)
        } else if (throwable is ApiException && throwable.isNeedsUpgrade()) {
            syncPreferencesService.setUpgradeNeeded(true)
            showNeedsUpgradeDialog()
        } else if (throwable is ApiException && throwable.isServerMaintenance()) {
            showServerMaintenanceDialog(syncPreferencesService.hasSynced())
        } else {
            dialogStateFlow.value = getSyncFailedConfirmationDialogState(
                hasSynced = syncPreferencesService.hasSynced(),
                subtitle = R.string.transfer_query_error_subtitle.toResourceString()
            )
        }
    }

    /**
     * Clearing the retry flag first stops onViewStarted from showing the failed dialog again.
     */
    private fun onSyncFailOkClick() {
        syncPreferencesService.clearAskRetrySyncDueToFailure()
        moveToNextActivity()
    }

    /**
     * Retry repeats the whole path, transfer check included, not just the sync.
     */
    private fun onSyncFailRetryClick() {
        syncPreferencesService.clearAskRetrySyncDueToFailure()
        checkTransfer()
    }

    private fun onSyncFailSignOutClick() {
        syncPreferencesService.clearAskRetrySyncDueToFailure()
        // If sign out fails, the user stays here with a generic error dialog and the retry flag
        // already cleared.
        viewModelScope.doAsync {
            securityProvider.signOut()
        }
            .onSuccess {
                navigate(LoginRoute())
            }
            .onError { throwable ->
                Logs.e("Error signing out", throwable)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Auto update results are dropped entirely, so they never show dialogs or change progress
     * here. The remaining cases are tried in order: success, upgrade, authentication, then error.
     */
    private fun onSyncFinish(event: SyncFinishEvent) {
        if (event.isAutoUpdate) {
            return
        }

        if (event.isSuccess) {
            handleSuccessfulSync()
        } else if (event.isNeedsUpgrade) {
            showNeedsUpgradeDialog()
        } else if (event.isAuthenticationNeeded) {
            navigate(LoginRoute(credentialsExpired = true), popCurrentScreen = true)
        } else {
            handleShowError(event)
        }
    }

    /**
     * At most one toast per event; a detected transfer takes precedence over a unit and area
     * mismatch.
     */
    private fun onSyncProgress(event: SyncProgressEvent) {
        if (event.isTransferDetectedAfterSync) {
            showToast(R.string.transfer_detected.toResourceString())
        } else if (event.isUnitAndAreaMismatched) {
            showToast(R.string.units_changed.toResourceString())
        }
    }

    /**
     * Confirming behaves like the sync failed dialog: it moves on if a sync has completed before,
     * otherwise it signs out. Cancel opens the store listing.
     */
    private fun showNeedsUpgradeDialog() {
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.update_needed.toResourceString(),
            subtitle = R.string.update_needed_text.toResourceString(),
            onConfirm = {
                if (syncPreferencesService.hasSynced()) {
                    moveToNextActivity()
                } else {
                    onSyncFailSignOutClick()
                }
            },
            cancelButtonText = R.string.play_store.toResourceString(),
            onCancel = {
                navigateToExternalRoute(PreachMyGospelPlayStoreListingExternalRoute)
            }
        )
    }

    private fun showNotConnectedDialog(hasSynced: Boolean) {
        dialogStateFlow.value = getSyncFailedConfirmationDialogState(
            hasSynced,
            subtitle = R.string.internet_connection_lost.toResourceString()
        )
    }

    private fun showServerMaintenanceDialog(hasSynced: Boolean) {
        dialogStateFlow.value = getSyncFailedConfirmationDialogState(
            hasSynced,
            title = R.string.sync_unavailable.toResourceString(),
            subtitle = R.string.server_maintenance.toResourceString()
        )
    }

    private fun showSyncFailedDialog(hasSynced: Boolean) {
        dialogStateFlow.value = getSyncFailedConfirmationDialogState(
            hasSynced,
            subtitle = R.string.sync_error_subtitle.toResourceString(),
            extraSubtitle = R.string.no_auto_updates_until_successful_sync.toResourceString()
        )
    }

    /**
     * Each attempt sets a new sync guid before the sync starts. When offline, no sync is started.
     */
    private fun trySync(isTransfer: Boolean) {
        if (networkUtil.isOnline()) {
            abpRequestInterceptor.setSyncGuid()
            syncService.sync(isTransfer)
        } else {
            showNotConnectedDialog(syncPreferencesService.hasSynced())
        }
    }

    /**
     * SyncStartEvent is accepted here but onEvent does nothing with it.
     */
    override fun isEventApplicable(event: Any) = event is SyncStartEvent || event is SyncFinishEvent || event is SyncProgressEvent

    override fun onEvent(event: Any) {
        if (event is SyncFinishEvent) {
            onSyncFinish(event)
        } else if (event is SyncProgressEvent) {
            onSyncProgress(event)
        }
    }

    /**
     * This is the only place a successful sync leads to navigation.
     */
    fun onSyncAnimationFinished() {
        moveToNextActivity()
    }

    /**
     * Does nothing more while a sync is running, since that sync's finish event drives what
     * happens next. The branches are tried in order. deltaSyncChecked is set before the check, so
     * returning to the screen does not repeat it. The switchToProsAreaId branch has no such flag
     * and runs on every start while the id is set. The last branch only navigates when no dialog
     * is showing.
     */
    fun onViewStarted() {
        EventBus.subscribe(this)

        if (!syncService.isSyncing()) {
            if (syncPreferencesService.shouldAskRetrySyncDueToFailure()) {
                showSyncFailedDialog(syncPreferencesService.hasSynced())
            } else if (!syncPreferencesService.hasSynced()) {
                trySync(false)
            } else if (!deltaSyncChecked && shouldDeltaSync && (userService.prosAreaId != null || !userService.isUserMtcMentor)) {
                deltaSyncChecked = true
                checkTransfer()
            } else if (userService.switchToProsAreaId != null) {
                checkTransfer()
            } else if (dialogStateFlow.value == null) {
                moveToNextActivity()
            }
        }
    }

    /**
     * Events sent while the view is stopped are missed; the next onViewStarted works out the state
     * again from the services.
     */
    fun onViewStopped() {
        EventBus.unsubscribe(this)
    }

}
