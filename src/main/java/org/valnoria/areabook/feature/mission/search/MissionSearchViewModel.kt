package org.valnoria.areabook.feature.mission.search

import org.valnoria.areabook.core.ui.util.savedStateProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.mission.MissionDetail
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.DialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.mission.R

@HiltViewModel
class MissionSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    missionService: MissionService,
    private val userService: UserService,
    private val securityProvider: SecurityProvider,
    private val eraseService: EraseService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    override val dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * Auto-saved under the "searchText" key, so the query is restored after recreation and starts
     * empty.
     */
    val searchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")

    /**
     * Holds null until the area mission flow first emits.
     */
    val missionsFlow = missionService.areaMissionsFlow
        .stateInDefault(viewModelScope, null)

    /**
     * Stored in the saved state so the pending choice survives process recreation while the
     * confirmation dialog is open.
     */
    private var missionSelected: MissionDetail? by savedStateHandle.savedStateProperty()

    /* Handle the confirmation that the user wants to go to this mission */

    private fun onLoadingMissionConfirmed() {
        // Without a selection or location id, the error dialog is shown and nothing is erased.
        missionSelected?.asgLocId?.let { asgLocId ->
            viewModelScope.doAsync {
                // Local data is erased first, and the mission switches only if the erase succeeds.
                eraseService.erase()
            }.onSuccess {
                userService.updateMission(asgLocId, missionSelected?.name)
                navigate(SyncProgressRoute())
            }.onError {
                Logs.e("Error switching mission", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
        } ?: run {
            Logs.e("Error switching missionId is null")
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    private fun onSignOutConfirmed() {
        viewModelScope.doAsync {
            securityProvider.signOut()
        }.onSuccess {
            navigate(LoginRoute())
        }.onError { e ->
            Logs.e("Error signing out", e)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Back here leads to a sign-out confirmation that lists possible data loss as warnings.
     */
    fun onBackClicked() {
        viewModelScope.doAsync {
            securityProvider.getSignOutWarnings(
                R.string.unsynced_changes_lost.toResourceString(),
                R.string.quick_notes_lost.toResourceString(),
                R.string.sign_out_no_internet.toResourceString(),
            )
        }.onSuccess { warnings ->
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.sign_out_confirm.toResourceString(),
                confirmButtonText = R.string.sign_out.toResourceString(),
                onConfirm = { onSignOutConfirmed() },
                listItems = warnings,
            )
        }.onError { e ->
            Logs.e("Error finding sync actions", e)
            // If the warnings cannot be worked out, a message is shown and no sign-out is offered.
            dialogStateFlow.value = MessageDialogState(
                title = R.string.sign_out_error_title.toResourceString(),
                subtitle = R.string.sign_out_error_body.toResourceString(),
            )
        }
    }

    fun onMissionClicked(mission: MissionDetail) {
        // Set before showing the dialog because the submit callback reads it later, and dismissing
        // clears it.
        missionSelected = mission
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.sync_mission_confirmation.toResourceString(mission.name),
            confirmButtonText = R.string.sync.toResourceString(),
            onConfirm = { onLoadingMissionConfirmed() },
            onCancel = { missionSelected = null },
        )
    }

    fun onSearchTextChanged(searchText: String) {
        searchTextFlow.value = searchText
    }

    fun onSearchTextCleared() {
        searchTextFlow.value = ""
    }
}
