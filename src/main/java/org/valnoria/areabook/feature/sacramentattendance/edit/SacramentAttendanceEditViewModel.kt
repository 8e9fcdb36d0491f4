/*
 * A view model for editing which people attended sacrament meeting on one date. The route supplies
 * an optional existing attendance date and an optional starting person id. The selected date, the
 * person ids, the save-enabled flag and the loaded flag live in flows keyed in the saved state
 * handle. The person ids flow is mapped into a sorted person list for display. On creation it
 * loads the people recorded for an existing date; saving writes the list, or asks to delete when
 * an existing attendance has been emptied.
 */
package org.valnoria.areabook.feature.sacramentattendance.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.getPreviousOrSameSunday
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.sacramentattendance.R

class SacramentAttendanceEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val personService: PersonService,
    private val settingsService: SettingsService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Set back to true whenever validation or saving fails, so the user can try again.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    /**
     * Guards loadData so people already held in saved state are not replaced by a second load.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    private val route = savedStateHandle.navRoute as SacramentAttendanceEditRoute
    private val initialPersonId = route.personId
    val attendanceDate = route.attendanceDate

    /**
     * Uses the route date when editing; otherwise it uses the date the getPreviousOrSameSunday
     * extension returns for today.
     */
    val selectedDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedDate", attendanceDate ?: LocalDate.now().getPreviousOrSameSunday())
    /**
     * A route person id seeds the list. For an existing date, loadPeople later overwrites this
     * list.
     */
    private val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds",
        if (initialPersonId != null) arrayListOf(initialPersonId) else ArrayList<String>())

    /**
     * mapLatest cancels a lookup still running when the ids change. Only the first emission of the
     * people flow is taken, so the list refreshes on id changes, not on later edits to those
     * people. Sorting follows the sort setting, lookups run on IO, and the list starts empty.
     */
    val personsFlow = personIdsFlow.mapLatest { ids ->
        personService.getPeopleByIdsFlow(ids).first().sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    private fun addPeople(ids: List<String>) {
        // Appends the ids after the current ones and builds a new ArrayList; ids already in the
        // list are kept as they are.
        personIdsFlow.value = (personIdsFlow.value + ids).toArrayList()
    }

    init {
        loadData()
    }

    private fun loadData() {
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync {
            loadPeople()
        }.onSuccess {
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading people for sacrament attendance", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private suspend fun loadPeople() {
        // A new attendance has nothing to load. An existing one takes the ids recorded for its
        // date, which discards the route person id.
        val date = attendanceDate ?: return
        personIdsFlow.value = sacramentAttendanceService.getAllPeopleByDate(date).map { it.id }.toArrayList()
    }

    private fun onDeleteConfirmed() {
        viewModelScope.doAsync {
            // Deletes by the currently selected date, which can differ from the route date if the
            // user picked another day. On success, reports true to the previous screen before
            // leaving.
            sacramentAttendanceService.deleteSacramentAttendance(selectedDateFlow.value)
        }.onSuccess {
            returnNavigationResult(NavigationResult.EditSacramentAttendanceResult(true))
            leave()
        }.onError {
            Logs.e("Error deleting sacrament attendance", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun addPersonClicked() {
        navigate(
            getSelectPeopleRoute(
                personIdsFlow.value,
                R.string.add_people.toResourceString(),
                false,
            )
        )
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        // Only a select-people result changes state; it adds the chosen ids.
        when (result) {
            is NavigationResult.SelectPeopleResult -> addPeople(result.personIds)
            else -> Unit
        }
    }

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leave()
        }
    }

    /**
     * The delete check runs before validation, so the required-person error below is reached only
     * for a new attendance.
     */
    override fun onAttemptSave() {
        // Saving an existing attendance with nobody left deletes it after confirmation
        if (attendanceDate != null && personIdsFlow.value.isEmpty()) {
            dialogStateFlow.value = confirmDeleteDialogState {
                onDeleteConfirmed()
            }
            return
        }

        val errorMessages = mutableListOf<String>()
        if (personIdsFlow.value.isEmpty())
            errorMessages.add(R.string.person_required_text.toResourceString())
        if (errorMessages.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(errorMessages)
            return
        }

        viewModelScope.doAsync {
            // The last argument is true only when there was no route date, meaning a new record.
            sacramentAttendanceService.saveSacramentAttendance(selectedDateFlow.value, personIdsFlow.value, attendanceDate == null)
        }.onSuccess {
            leave()
        }.onError {
            Logs.e("Error saving sacrament attendance", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    fun onDateSelected(date: LocalDate) {
        // The chosen date moves to whatever getNextOrSameSunday returns. The toast appears only
        // when that differs from the picked date.
        val nextOrSameSunday = date.getNextOrSameSunday()
        selectedDateFlow.value = nextOrSameSunday
        if (date.getNextOrSameSunday() != date) {
            showToast(R.string.date_set_to_Sunday.toResourceString())
        }
    }

    fun removePerson(person: PersonFullNameAndStatusContainer) {
        // Drops every entry equal to the person's id, duplicates included.
        personIdsFlow.value = personIdsFlow.value.filter { it != person.id }.toArrayList()
    }
}
