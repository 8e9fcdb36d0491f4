/*
 * Lets the user edit which times of day a person is available on each weekday and then save them.
 * The person's availabilities are loaded once, sorted, grouped by weekday, and held in a map flow
 * kept in saved state, so the edited map and the loaded flag survive recreation. The tap handlers
 * build modified copies of that map and assign them back, and getAllDayOfWeekState derives each
 * day's tri-state checkbox from it. Saving flattens the map back into one list and leaves the
 * screen on success, while leaving without saving asks for confirmation first.
 */
package org.valnoria.areabook.feature.teachingrecord.availability

import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.core.domain.PersonAvailabilityService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.PersonAvailabilityRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.saveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.PersonAvailability

class PersonAvailabilityViewModel(
    savedStateHandle: SavedStateHandle,
    private val personAvailabilityService: PersonAvailabilityService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    private val route = savedStateHandle.getNavRoute() as PersonAvailabilityRoute
    val personId = route.personId

    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personAvailabilityDataLoaded", false)

    /**
     * Null means nothing is loaded yet, and every handler and the save path return early while it
     * is null.
     */
    val personAvailabilityMapFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personAvailabilityMap", null as Map<DayOfWeek, List<PersonAvailability>>?)

    init {
        loadData()
    }

    private fun loadData() {
        // After recreation the restored flag is true, so the data is not reloaded and the edits in
        // the restored map are kept.
        if (dataLoadedFlow.value) return
        viewModelScope.doAsync {
            loadPersonAvailabilityMap()
        }.onSuccess {
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading availability", it)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    private suspend fun loadPersonAvailabilityMap() {
        personAvailabilityService.getPersonAvailabilities(personId)
            .sortedBy { it.timeOfDay.availabilityTimeOfDayId }
            .sortedBy { it.timeOfDay }
            .groupBy { it.dayOfWeek }
            .let { personAvailabilityMapFlow.value = it }
    }

    private fun savePersonAvailabilities() {
        // If nothing loaded, nothing is saved.
        val personAvailabilityList = personAvailabilityMapFlow.value?.values?.flatten() ?: return
        viewModelScope.doAsync {
            personAvailabilityService.savePersonAvailabilities(personId, personAvailabilityList)
        }.onSuccess {
            leave()
        }.onError {
            Logs.e("Error saving availability", it)
            dialogStateFlow.value = saveErrorDialogState
        }
    }

    fun getAllDayOfWeekState(dayOfWeek: DayOfWeek): ToggleableState {
        // A weekday with no key in the map counts as Off.
        val availabilities = personAvailabilityMapFlow.value?.get(dayOfWeek) ?: return ToggleableState.Off
        // Three entries mean On, zero mean Off and anything else is Indeterminate, so two entries
        // give Indeterminate.
        if (availabilities.size == 3) {
            return ToggleableState.On
        } else if (availabilities.isEmpty()) {
            return ToggleableState.Off
        } else {
            return ToggleableState.Indeterminate
        }
    }

    fun onAllWeekDayTap(dayOfWeek: DayOfWeek) {
        val map = personAvailabilityMapFlow.value?.toMutableMap() ?: return

        // A day that is fully or partly checked is cleared, and an unchecked day is filled with
        // one entry per time of day.
        when (getAllDayOfWeekState(dayOfWeek)) {
            // Every entry under this key already has this weekday, so the filter leaves an empty
            // list, and On or Indeterminate means the key is present for the !! to pass.
            ToggleableState.On, ToggleableState.Indeterminate -> {
                // Clears every time of day for this day
                map[dayOfWeek] = map[dayOfWeek]?.filter { it.dayOfWeek != dayOfWeek }!!
            }
            else -> {
                map[dayOfWeek] = PersonAvailabilityTimeOfDay.entries.map {
                    PersonAvailability().apply {
                        this.personId = this@PersonAvailabilityViewModel.personId
                        this.dayOfWeek = dayOfWeek
                        this.timeOfDay = it
                    }
                }
            }
        }

        // A new map is assigned rather than the old one mutated, and this assignment is what
        // publishes the change.
        personAvailabilityMapFlow.value = map
    }

    override fun onAttemptLeaveEditScreen() {
        // leave runs only if the user confirms in the dialog.
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        savePersonAvailabilities()
    }

    fun onTimeOfDayCheckboxTap(dayOfWeek: DayOfWeek, timeOfDay: PersonAvailabilityTimeOfDay, checked: Boolean) {
        val map = personAvailabilityMapFlow.value?.toMutableMap() ?: return
        if (checked) {
            // The new entry is appended at the end of the list without being re-sorted.
            val list = map[dayOfWeek]?.toMutableList() ?: mutableListOf()
            val personAvailability = PersonAvailability().apply {
                this.personId = this@PersonAvailabilityViewModel.personId
                this.dayOfWeek = dayOfWeek
                this.timeOfDay = timeOfDay
            }
            list.add(personAvailability)
            map[dayOfWeek] = list.toList()
            personAvailabilityMapFlow.value = map
        } else {
            // This removes every entry for this weekday that has the unchecked time of day.
            map[dayOfWeek] = map[dayOfWeek]?.filter { it.timeOfDay != timeOfDay }!!
            personAvailabilityMapFlow.value = map
        }
    }
}
