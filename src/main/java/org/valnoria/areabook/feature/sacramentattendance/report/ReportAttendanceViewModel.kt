/*
 * Drives a screen for marking who attended sacrament meeting on a chosen date, keeping every
 * selection in flows backed by savedStateHandle. selectedDateFlow picks the people list: today's
 * invitation list when the date is today, otherwise the people recorded for that date.
 * peopleCheckedMapFlow layers three maps to get each checkbox: per-person edits, then the baseline
 * captured on first showing a date, then people added through the people picker. Picked people are
 * written as attended as soon as they are chosen, and are deleted again if the user discards.
 * Pending edits are written per date on save.
 */
package org.valnoria.areabook.feature.sacramentattendance.report

import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.SelectPeopleRoute
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.sacramentattendance.R

class ReportAttendanceViewModel(
    savedStateHandle: SavedStateHandle,
    val sacramentAttendanceService: SacramentAttendanceService
) : AppViewModel(), EditViewModel {

    /**
     * Each flow below is created through this saver under its own string key of savedStateHandle.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts true; only the two save error paths below write it, setting it back to true.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * Defaults to the date at construction, which the people flows compare against LocalDate.now()
     * to choose their source.
     */
    val selectedDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedDate", LocalDate.now())

    /**
     * Per date, maps person id to the checked state computed the first time that date's people are
     * shown; it is the baseline that edits are measured against.
     */
    private val visitedDatePeopleCheckedMapFlow: MutableStateFlow<Map<LocalDate, Map<String, Boolean>>> = stateSaver.getAutoSaveFlow(viewModelScope, "visitedPeopleCheckedMap", mapOf())
    /**
     * Per date, holds only the entries that differ from the baseline; onPersonClicked removes
     * entries that match it again and drops dates left with one or no entries.
     */
    private val editedDatePeopleCheckedMapFlow: MutableStateFlow<Map<LocalDate, Map<String, Boolean>>> = stateSaver.getAutoSaveFlow(viewModelScope, "editedPeopleCheckedMap", mapOf())
    /**
     * Person and date pairs already written as attended by markAddedPersonsAttended; saved under
     * the key "addedDatePersonIdMap".
     */
    private val addedPersonIdDatePairListFlow: MutableStateFlow<List<Pair<String, LocalDate>>> = stateSaver.getAutoSaveFlow(viewModelScope, "addedDatePersonIdMap", listOf())

    /**
     * For today this switches to emptyFlow, which emits nothing, so the StateFlow keeps whatever
     * list it last held; peopleFlow then ignores it because currentPeopleFlow is non-null.
     */
    private val peopleBySelectedSacramentAttendanceDateFlow: StateFlow<List<ListPerson>?> = selectedDateFlow
        .flatMapLatest { date ->
            if (selectedDateFlow.value == LocalDate.now()) {
                emptyFlow()
            } else {
                // Sets lastSacramentAttendanceDate on each emitted object and returns that same
                // object, so the baseline step in peopleCheckedMapFlow counts every person loaded
                // for a date as attended on it.
                sacramentAttendanceService.getAllPeopleByDateFlow(date).mapLatest {
                    it.map { person ->
                        person.lastSacramentAttendanceDate = date
                        person
                    }
                }
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Emits null for any date other than today, which lets peopleFlow fall back to the date-based
     * list.
     */
    private val currentPeopleFlow = selectedDateFlow
        .flatMapLatest {
            if (selectedDateFlow.value != LocalDate.now()) {
                flowOf(null)
            } else {
                sacramentAttendanceService.getSacramentInvitationsListPeopleFlow()
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Prefers currentPeople when it is non-null, otherwise the date-based list, and is null only
     * while both are null.
     */
    val peopleFlow = combine(peopleBySelectedSacramentAttendanceDateFlow, currentPeopleFlow) { temp, currentPeople ->
        if (temp == null && currentPeople == null) {
            null
        } else {
            if (currentPeople == null) {
                temp
            } else {
                currentPeople
            }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Emits an empty map until peopleFlow has a value.
     */
    val peopleCheckedMapFlow: StateFlow<Map<String, Boolean>> = combine(
            visitedDatePeopleCheckedMapFlow,
            editedDatePeopleCheckedMapFlow,
            addedPersonIdDatePairListFlow,
            peopleFlow
        ) { visitedDatePeopleCheckedMap, editedDatePeopleCheckedMap, addedDatePersonIdMap, people ->
            if (people == null) return@combine mapOf()

            val personIdAttendedMap = mutableMapOf<String, Boolean>()

            // Create map if it does not exist for the given date
            if (visitedDatePeopleCheckedMap[selectedDateFlow.value] == null) {
                // First visit of a date: a person starts checked only if their
                // lastSacramentAttendanceDate equals the selected date.
                people.forEach { person ->
                    personIdAttendedMap[person.id] = person.lastSacramentAttendanceDate == selectedDateFlow.value
                }

                // Writing the visited map makes combine run again, this time past the check above,
                // so the empty map returned here is quickly replaced by the full one.
                visitedDatePeopleCheckedMapFlow.value = visitedDatePeopleCheckedMap.toMutableMap().apply {
                    put(selectedDateFlow.value, personIdAttendedMap)
                }

                // Its gonna call peopleCheckedMapFlow again, so better return
                return@combine mapOf()
            }

            // Otherwise, update the data based on the result of editedDatePersonIdMap,
            // visitedDatePeopleCheckedMap or the added people, whichever is found first.
            people.forEach { person ->
                personIdAttendedMap[person.id] =
                    editedDatePeopleCheckedMap[selectedDateFlow.value]?.get(person.id)
                        ?: visitedDatePeopleCheckedMap[selectedDateFlow.value]?.get(person.id)
                        ?: addedDatePersonIdMap.any { (id, date) ->
                            id == person.id && date == selectedDateFlow.value
                        }
            }

            // Example: with the baseline {a=false}, the edits {a=true} and no added pairs, a is
            // checked; a person missing from both maps is checked only if an added pair matches
            // them and the selected date.
            personIdAttendedMap
        }
        .stateInDefault(viewModelScope, mapOf())

    /**
     * Example: {a=true, b=false} gives Indeterminate, {a=false, b=false} gives Off, {a=true} gives
     * On, and an empty map gives Off.
     */
    val allAttendedFlow: StateFlow<ToggleableState> = peopleCheckedMapFlow
        .mapLatest {
            when {
                it.isEmpty() -> ToggleableState.Off
                it.values.any { action -> !action } -> {
                    if (it.values.any { action -> action }) ToggleableState.Indeterminate
                    else ToggleableState.Off
                }
                else -> ToggleableState.On
            }
        }.stateInDefault(viewModelScope, ToggleableState.Off)

    /**
     * Example: edits {d1={a=true, b=false}, d2={c=false}} give {d1=[a]}; d2 is dropped because it
     * has no attendees.
     */
    private fun createAttendeeDatePersonIdsMap(): Map<LocalDate, Set<String>> {
        return editedDatePeopleCheckedMapFlow.value.mapValues { (_, map) ->
            map.filter { (_, attend) -> attend  }.keys
        }.filter { (_, ids) ->
            ids.isNotEmpty()
        }
    }

    /**
     * For the same edits as above this gives {d1=[b], d2=[c]}.
     */
    private fun createNonAttendeeDatePersonIdsMap(): Map<LocalDate, Set<String>> {
        return editedDatePeopleCheckedMapFlow.value.mapValues { (_, map) ->
            map.filter { (_, attend) -> !attend }.keys
        }.filter { (_, ids) ->
            ids.isNotEmpty()
        }
    }

    /**
     * Counts added pairs not since unchecked: a missing edit (null) or a true edit both count, and
     * only an explicit false is left out.
     */
    private fun getAddedPeopleCount() =
        addedPersonIdDatePairListFlow.value.count { (id, date) ->
            editedDatePeopleCheckedMapFlow.value[date]?.get(id) != false
        }

    /**
     * Writes attendance for the selected date right away, before save, and records the pairs only
     * after the write succeeds, so onDiscardChanges can delete exactly what was written.
     */
    private fun markAddedPersonsAttended(personId: List<String>) {
        viewModelScope.doAsync {
            sacramentAttendanceService.modifySacramentAttendanceForDates(
                attendeeDatePersonIdsMap = mapOf(selectedDateFlow.value to personId.toSet()),
                nonAttendeeDatePersonIdsMap = mapOf()
            )
        }.onSuccess {
            addedPersonIdDatePairListFlow.value = addedPersonIdDatePairListFlow.value.toMutableList().apply {
                addAll(personId.map { it to selectedDateFlow.value })
            }
        }.onError {
            // On failure no pairs are recorded, the save button is re-enabled and the save error
            // dialog is shown.
            Logs.e("Error saving sacrament attendance status", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    /**
     * Does nothing until peopleFlow has a list. The picker hides people already listed and every
     * status except MEMBER and RETURNING_MEMBER, and turns on the last sacrament attendance date
     * display field.
     */
    private fun navigateToAddPeople() {
        peopleFlow.value?.let { currentPeople ->
            navigate(
                SelectPeopleRoute(
                    title = R.string.add_people.toResourceString(),
                    searchParams = SearchPeopleParams(
                        filterSettings = PersonFilterSettings().apply {
                            PersonFilterSectionType.DisplayFields.setChecked(
                                this,
                                FilterDisplayField.LastSacramentAttendanceDate,
                                true
                            )
                        },
                        excludedStatuses = (PersonStatus.allStatuses - listOf(
                            PersonStatus.MEMBER,
                            PersonStatus.RETURNING_MEMBER
                        )).toArrayList(),
                        excludedPeopleIds = currentPeople.map { it.id }.toArrayList()
                    ),
                    null,
                    false,
                    false,
                    false,
                    arrayListOf(),
                    null,
                )
            )
        }
    }

    /**
     * Sends the per-date attendee and non-attendee sets in a single service call.
     */
    private suspend fun saveAttendanceChanges(
        attendeeDatePersonIdsMap: Map<LocalDate, Set<String>>,
        nonAttendeeDatePersonIdsMap: Map<LocalDate, Set<String>>
    ) {
        sacramentAttendanceService.modifySacramentAttendanceForDates(
            attendeeDatePersonIdsMap = attendeeDatePersonIdsMap,
            nonAttendeeDatePersonIdsMap = nonAttendeeDatePersonIdsMap
        )
    }

    /**
     * Deletes the already-written added attendances, passing the set of their dates and the list
     * of their ids as two separate collections. The screen is left whether the delete succeeds or
     * fails; failure is only logged.
     */
    fun onDiscardChanges() {
        if (addedPersonIdDatePairListFlow.value.isNotEmpty()) {
            viewModelScope.doAsync {
                sacramentAttendanceService.deleteSacramentAttendancesByDatesAndPersonIds(
                    weekDates = addedPersonIdDatePairListFlow.value.map { it.second }.toSet(),
                    personIds = addedPersonIdDatePairListFlow.value.map { it.first }
                )
            }.onSuccess {
                leave()
            }.onError { e ->
                Logs.e("Error deleting discarded added sacrament attendances", e)
                leave()
            }
        } else {
            leave()
        }
    }

    /**
     * A non-empty people selection is written as attended; a cancelled status result reopens the
     * people picker; every other result is ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectPeopleResult -> {
                if (result.personIds.isNotEmpty()) {
                    markAddedPersonsAttended(result.personIds)
                }
            }

            is NavigationResult.SacramentAttendanceStatusCancelledResult -> {
                navigateToAddPeople()
            }
            else -> {}
        }
    }

    fun onAddFriendClicked() {
        navigateToAddPeople()
    }

    /**
     * Requires the baseline map for the selected date to exist already, which peopleCheckedMapFlow
     * creates on its first full pass; the edits for this date are replaced, not merged.
     */
    fun onAllAttendedClicked(currentState: ToggleableState)  {
        val editedDatePersonIdMap = editedDatePeopleCheckedMapFlow.value[selectedDateFlow.value]?.toMutableMap() ?: mutableMapOf()
        val visitedDatePeopleCheckedMap = visitedDatePeopleCheckedMapFlow.value[selectedDateFlow.value]!!

        val newEditedDatePeopleCheckedMap = when (currentState) {
            // Example: baseline {a=true, b=false} with edits {b=true} gives {a=false}, so b falls
            // back to its unchecked baseline and everyone ends up unchecked.
            ToggleableState.On -> {
                visitedDatePeopleCheckedMap.filter {
                    it.value
                }.mapValues {
                    false
                }
            }
            // Example: baseline {a=true, b=false} with edits {a=false} gives {b=true}, so a falls
            // back to its checked baseline and everyone ends up checked.
            ToggleableState.Off,
            ToggleableState.Indeterminate -> {
                editedDatePersonIdMap.filter {
                    it.value
                } + visitedDatePeopleCheckedMap.filter {
                    !it.value
                }.mapValues {
                    true
                }

            }
        }

        editedDatePeopleCheckedMapFlow.value = editedDatePeopleCheckedMapFlow.value.toMutableMap().apply {
            put(selectedDateFlow.value, newEditedDatePeopleCheckedMap)
        }
    }

    /**
     * With nothing added and no pending edits the screen is left at once; otherwise a confirm
     * dialog is shown whose discard action runs onDiscardChanges.
     */
    override fun onAttemptLeaveEditScreen() {
        if (addedPersonIdDatePairListFlow.value.isEmpty() && editedDatePeopleCheckedMapFlow.value.isEmpty()) {
            leave()
            return
        }

        dialogStateFlow.value = confirmDiscardChangesDialogState(
            onDiscardChanges = ::onDiscardChanges
        )
    }

    override fun onAttemptSave() {
        val attendeeDatePersonIdsMap = createAttendeeDatePersonIdsMap()
        val nonAttendeeDatePersonIdsMap = createNonAttendeeDatePersonIdsMap()
        val addedPeopleCount = getAddedPeopleCount()

        // Nothing to write and nobody added: leave without a result.
        if (attendeeDatePersonIdsMap.isEmpty() && nonAttendeeDatePersonIdsMap.isEmpty() && addedPeopleCount == 0) {
            leave()
            return
        }

        // Only added people remain, and they were written when picked, so the result is returned
        // without another service call.
        if (attendeeDatePersonIdsMap.isEmpty() && nonAttendeeDatePersonIdsMap.isEmpty()) {
            val singlePersonId = if (addedPeopleCount == 1) {
                addedPersonIdDatePairListFlow.value.first().first
            } else {
                null
            }
            returnNavigationResult(
                NavigationResult.ReportAttendanceResult(
                    personAddedId = singlePersonId,
                    peopleAddedCount = addedPeopleCount
                )
            )

            return
        }

        // Example: two counted added people plus attendees {d1=[a], d2=[b]} give 4.
        val addedAttendanceCount = addedPeopleCount + attendeeDatePersonIdsMap.values.flatten().size
        // A single person id is reported only when the count is exactly 1, taking the first added
        // pair before any attendee.
        val singlePersonId = if (addedAttendanceCount == 1) {
            addedPersonIdDatePairListFlow.value.firstOrNull()?.first ?:
            attendeeDatePersonIdsMap.values.flatten().firstOrNull()
        } else {
            null
        }

        // On success the counts go back as the navigation result; on failure the save button is
        // re-enabled and the error dialog is shown.
        viewModelScope.doAsync {
            saveAttendanceChanges(attendeeDatePersonIdsMap, nonAttendeeDatePersonIdsMap)
        }.onSuccess {
            returnNavigationResult(NavigationResult.ReportAttendanceResult(singlePersonId, addedAttendanceCount))
        }.onError {
            Logs.e("Error saving ", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    /**
     * Skips the write when the date is unchanged.
     */
    fun onDateSelected(date: LocalDate) {
        if (selectedDateFlow.value == date) {
            return
        }

        selectedDateFlow.value = date
    }

    fun onPersonClicked(person: ListPerson, isChecked: Boolean) {
        // The baseline is the visited value, or, for a person not in it, whether they were added
        // for this date.
        val visitedValue = visitedDatePeopleCheckedMapFlow.value[selectedDateFlow.value]?.get(person.id) ?:
            addedPersonIdDatePairListFlow.value.any { it.first == person.id && it.second == selectedDateFlow.value  }

        // A click that differs from the baseline is stored as an edit for this date.
        if (visitedValue != isChecked) {
            editedDatePeopleCheckedMapFlow.value = editedDatePeopleCheckedMapFlow.value.toMutableMap().apply {
                put(selectedDateFlow.value, (editedDatePeopleCheckedMapFlow.value[selectedDateFlow.value]?.toMutableMap() ?: mutableMapOf()).apply {
                    put(person.id, isChecked)
                })
            }

            return
        }

        // A click that matches the baseline removes the edit. When the date's map has a single
        // entry or none, the whole date is removed, so an empty edit map lets
        // onAttemptLeaveEditScreen leave without asking.
        editedDatePeopleCheckedMapFlow.value = editedDatePeopleCheckedMapFlow.value.toMutableMap().apply {
            val editedMap = editedDatePeopleCheckedMapFlow.value[selectedDateFlow.value]?.toMutableMap()
            if (editedMap != null && editedMap.size != 1) {
                editedMap.remove(person.id)
                put(selectedDateFlow.value, editedMap)
            } else {
                remove(selectedDateFlow.value)
            }
        }
    }

    /**
     * Leaves the screen on any day other than Sunday.
     */
    fun onViewStarted() {
        if (LocalDate.now().dayOfWeek != DayOfWeek.SUNDAY) { leave() }
    }
}
