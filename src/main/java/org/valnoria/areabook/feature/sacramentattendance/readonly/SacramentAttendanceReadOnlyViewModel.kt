/*
 * Shows the sacrament attendance for one date, which it takes from the navigation route, and lets
 * the user edit that record, delete it or open a listed person's teaching record. peopleFlow turns
 * the service's people-by-date flow into state held in viewModelScope. Deleting takes two steps: a
 * confirm dialog first, and then its callback runs the async delete. A successful delete leaves
 * the screen, and a failed one logs the error and shows an error dialog. The screen also closes
 * when the edit screen reports back that it deleted the record.
 */
package org.valnoria.areabook.feature.sacramentattendance.readonly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute

class SacramentAttendanceReadOnlyViewModel(
    savedStateHandle: SavedStateHandle,
    private val sacramentAttendanceService: SacramentAttendanceService,
) : AppViewModel() {

    /**
     * The cast throws if this ViewModel was opened with any other route type.
     */
    private val route = savedStateHandle.navRoute as SacramentAttendanceReadOnlyRoute
    val attendanceDate: LocalDate = route.attendanceDate

    val peopleFlow = sacramentAttendanceService.getAllPeopleByDateFlow(attendanceDate)
        .stateInDefault(viewModelScope, null)

    /**
     * Runs only through the confirm callback that onMenuDelete sets.
     */
    private fun onDeleteConfirmed() {
        viewModelScope.doAsync {
            sacramentAttendanceService.deleteSacramentAttendance(attendanceDate)
        }
            .onSuccess {
                leave()
            }
            .onError {
                Logs.e("Error deleting SacramentAttendance", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.EditSacramentAttendanceResult -> {
                // An edit result without a delete keeps this screen open, and all other result
                // types are ignored.
                if (result.deleted) {
                    leave()
                }
            }
            else -> Unit
        }
    }

    fun onMenuDelete() {
        dialogStateFlow.value = confirmDeleteDialogState(onConfirm = { onDeleteConfirmed() })
    }

    fun onMenuEdit() {
        navigate(SacramentAttendanceEditRoute(attendanceDate = attendanceDate))
    }

    fun onPersonClicked(person: PersonInfoAndStatusContainer) {
        navigate(person.getTeachingRecordRoute())
    }
}
