/*
 * Backs a screen where the user picks a sacrament invitation status for one person and saves it.
 * On creation it loads the person and their last sacrament attendance date for display. The
 * selected status, the save-enabled flag and the loaded flag are auto-save flows from the
 * StateSaver, while the person and date are plain flows. Saving passes the selected status to the
 * attendance service and, on success, returns a result to the previous screen. Errors in loading
 * or saving are logged and shown through the shared dialog state.
 */
package org.valnoria.areabook.feature.sacramentattendance.status

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceStatusRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Person

@HiltViewModel
class SacramentAttendanceStatusViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val personService: PersonService,
): AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    val dataLoadedFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    /**
     * The cast throws if the saved state holds any other route type, so this view model only works
     * under SacramentAttendanceStatusRoute.
     */
    private val route = savedStateHandle.navRoute as SacramentAttendanceStatusRoute
    private val personId = route.personId

    /**
     * Starts as Unconfirmed until the user picks a status; nothing here seeds it from the person's
     * stored status.
     */
    val selectedStatusFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedStatus", SacramentInvitationStatus.Unconfirmed)
    val personFlow = MutableStateFlow<Person?>(null)
    val lastSacramentAttendanceDateFlow = MutableStateFlow<LocalDate?>(null)

    init {
        loadData()
    }

    private fun loadData() {
        // The person and date are not kept in saved state, so a recreated view model loads them
        // again even when the flag is set; loading does not disturb the restored selected status.
        if (dataLoadedFlow.value && personFlow.value != null) return
        viewModelScope.doAsync {
            personFlow.value = personService.getPersonById(personId)
            // first() takes only the current value, so later changes to the last attendance date
            // do not reach this screen.
            lastSacramentAttendanceDateFlow.value = sacramentAttendanceService.getLastSacramentAttendanceDateFlow(personId).first()
        }.onSuccess {
            // Set only after both loads succeed; after an error it stays false.
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading person info for sacrament attendance status", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // The lambda sends back a cancelled result carrying personId, so the caller knows which
        // person's edit was abandoned.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            returnNavigationResult(NavigationResult.SacramentAttendanceStatusCancelledResult(personId))
        }
    }

    override fun onAttemptSave() {
        viewModelScope.doAsync {
            sacramentAttendanceService.onSacramentInvitationStatusChanged(personId, selectedStatusFlow.value)
        }.onSuccess {
            // The result carries the same person id and the status just saved, so the caller can
            // show the change without reloading.
            returnNavigationResult(NavigationResult.SacramentAttendanceStatusResult(personId, selectedStatusFlow.value))
        }.onError {
            Logs.e("Error saving sacrament attendance status", it)
            // Turns the save button back on so the user can retry after closing the error dialog.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }
}
