/*
 * Drives the PIN screen: it takes the PIN mode and the leave-after-confirm flag from the saved
 * route, picks the next destination once the PIN is accepted, and runs sign-out. Sign-out takes
 * two async steps. First the warnings are loaded and shown in a confirmation dialog. Confirming
 * then calls signOut, with signingOutFlow raised while it runs. Dialogs are published through the
 * inherited dialogStateFlow.
 */
package org.valnoria.areabook.feature.authentication.pin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.authentication.LogoutAnalyticEvent
import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.HomeTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.MissionSearchRoute
import org.valnoria.areabook.core.navigation.routes.MissionariesRoute
import org.valnoria.areabook.core.navigation.routes.PinRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.feature.authentication.R
import org.valnoria.ldsaccount.model.pin.PinMode

class PinViewModel(
    savedStateHandle: SavedStateHandle,
    private val pinService: PinService,
    private val securityProvider: SecurityProvider,
    private val syncService: SyncService,
    private val syncPreferencesService: SyncPreferencesService,
    private val userService: UserService,
) : AppViewModel() {

    /**
     * The `as` cast throws if this screen was opened with any route other than PinRoute.
     */
    private val route = savedStateHandle.navRoute as PinRoute

    val pinMode = route.pinMode
    private val leaveAfterConfirm = route.leaveAfterConfirm

    val signingOutFlow = MutableStateFlow(false)
    /**
     * Read once when the view model is built; no method here updates it.
     */
    val hasPinFlow = MutableStateFlow(securityProvider.hasPin())

    /**
     * The checks run in a fixed order, so the first missing setup step wins: mission, then pros
     * area, then unfinished or failed sync. Only when all pass does the screen leave or go home.
     * For example, a user who may choose a mission but has none goes to mission search even if the
     * initial sync is also unfinished.
     */
    fun onPinSuccess(pinMode: PinMode) {
        // Recorded before any branch, so every successful entry updates the check time.
        pinService.updateLastTimePinChecked()

        if (userService.userCanChooseMission && userService.missionId == null) {
            navigate(MissionSearchRoute)
        } else if (userService.userCanChooseProsArea && userService.userDetails.prosAreaId == null) {
            navigate(MissionariesRoute)
        } else if (syncService.isNotFinishedWithInitialSync() || syncPreferencesService.shouldAskRetrySyncDueToFailure()) {
            navigate(SyncProgressRoute())
        } else {
            if (leaveAfterConfirm) {
                // The parameter shadows the pinMode property, so the argument decides. In NORMAL
                // mode the caller receives a PinConfirmResult; other modes just leave.
                if (pinMode == PinMode.NORMAL)
                    returnNavigationResult(NavigationResult.PinConfirmResult(false, true))
                else
                    leave()
            } else {
                navigateTopLevel(HomeTopLevelRoute, true)
            }
        }
    }

    fun onSignOutClicked() {
        viewModelScope.doAsync {
            // The three resource strings go in as the possible warning texts. The list that comes
            // back becomes the confirmation dialog's items.
            securityProvider.getSignOutWarnings(
                R.string.unsynced_changes_lost.toResourceString(),
                R.string.quick_notes_lost.toResourceString(),
                R.string.sign_out_no_internet.toResourceString()
            )
        }
            .onSuccess { onSignOutWarningsLoaded(it) }
            .onError { onSignOutWarningsError(it) }
    }

    private fun onSignOutWarningsLoaded(signOutWarnings: List<String>) {
        // This only asks for confirmation; signing out starts from onConfirm.
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.sign_out_confirm.toResourceString(),
            confirmButtonText = R.string.sign_out.toResourceString(),
            onConfirm = { onConfirmSignOut() },
            listItems = signOutWarnings,
        )
    }

    private fun onSignOutWarningsError(it: Throwable) {
        Logs.e("Error finding sync actions", it)
        dialogStateFlow.value = MessageDialogState(
            R.string.sign_out_error_title.toResourceString(),
            R.string.sign_out_error_body.toResourceString(),
        )
    }

    private fun onConfirmSignOut() {
        // Raised before the async call so the UI can show progress. It is lowered only on error,
        // because success navigates away to login.
        signingOutFlow.value = true

        viewModelScope
            .doAsync { securityProvider.signOut() }
            .onSuccess { onConfirmSignOutSuccess(it) }
            .onError { onConfirmSignOutError(it) }
    }

    private fun onConfirmSignOutSuccess(it: Unit) {
        Analytics.postEvent(LogoutAnalyticEvent())
        navigate(LoginRoute(), true)
    }

    private fun onConfirmSignOutError(it: Throwable) {
        signingOutFlow.value = false
        Logs.e("Error signing out", it)
        dialogStateFlow.value = getCompleteActionErrorDialogState()
    }

    /**
     * A getter, so each read reflects the current userDetails. Users who can choose a pros area
     * get the plain full name; others get the titled one.
     */
    val userName: String get() =
        if (userService.userCanChooseProsArea)
            userService.userDetails.getFullName()
        else
            userService.userDetails.getTitledFullName()

}
