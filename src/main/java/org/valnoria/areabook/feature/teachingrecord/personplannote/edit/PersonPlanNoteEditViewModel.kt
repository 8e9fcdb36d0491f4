/*
 * Backs the person plan note edit screen. It loads an existing note into observable form fields
 * once, checks the description, and passes the fields to PersonPlanNoteService to save. Each field
 * lives in a flow created by StateSaver, which the screen reads and writes, and personPlanNoteInfo
 * takes a snapshot of them when saving. Load and save errors are logged and shown through
 * dialogStateFlow, and a successful save leaves the screen.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.PersonPlanNoteInfo
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.PersonPlanNoteService
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.PersonPlanNoteEditRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.saveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.teachingrecord.R

@HiltViewModel
class PersonPlanNoteEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personPlanNoteService: PersonPlanNoteService,
    calendarService: CalendarService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The cast throws if the navigation route is not a PersonPlanNoteEditRoute, so this view model
     * only works when opened through that route.
     */
    private val route = savedStateHandle.getNavRoute() as PersonPlanNoteEditRoute
    val personPlanNoteId = route.personPlanNoteId
    val personId = route.personId

    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    val descriptionFlow = stateSaver.getAutoSaveFlow(viewModelScope, "description", "")

    val isDueDateSelectedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dueDateSelected", false)
    /**
     * These "now" defaults only count when the note has no due date, or when the note is new.
     */
    val selectedDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedDate", LocalDate.now())
    val selectedTimeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedTime", LocalTime.now())

    val timeInputTypeFlow = calendarService.timeInputTypeFlow

    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personPlanNoteDataLoaded", false)

    // Built from the current values each time it is read
    private val personPlanNoteInfo
        get() = PersonPlanNoteInfo(
            date = selectedDateFlow.value,
            time = selectedTimeFlow.value,
            setDate = isDueDateSelectedFlow.value,
            description = descriptionFlow.value
        )

    init {
        loadData()
    }

    private fun loadData() {
        // Once the flag is set, loading is skipped, so the values already in the saved fields are
        // not overwritten by the stored note.
        if (dataLoadedFlow.value) return

        doAsync(viewModelScope) {
            // A null id means a new note: nothing is fetched and the fields keep their defaults,
            // but the data is still marked as loaded.
            val personPlanNote = personPlanNoteId?.let { personPlanNoteService.getPersonPlanNoteById(it) }
            personPlanNote?.let {
                descriptionFlow.value = it.note
                // A stored date decides whether a due date is shown. For example, a null date
                // gives false, and the date and time fall back to the current day and time.
                isDueDateSelectedFlow.value = it.date != null
                selectedDateFlow.value = it.date?.toLocalDate() ?: LocalDate.now()
                selectedTimeFlow.value = it.date?.toLocalTime() ?: LocalTime.now()
            }
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading person plan note", it)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    /**
     * The screen is left only if the user confirms the discard dialog.
     */
    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        val requiredInfoArray = mutableListOf<String>()
        // A description of only spaces counts as blank. It adds the description label to the list,
        // and the dialog is shown without saving.
        if (descriptionFlow.value.isBlank()) {
            requiredInfoArray.add(R.string.description.toResourceString())
        }

        if (requiredInfoArray.isNotEmpty()) {
            // Turns the save button back on so the user can retry after filling in the missing
            // fields.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(requiredInfoArray)
            return
        }

        // A null personPlanNoteId is passed through unchanged, together with the personId from the
        // route.
        doAsync(viewModelScope) {
            personPlanNoteService.savePersonPlanNote(
                personId = personId,
                personPlanNoteId = personPlanNoteId,
                personPlanNoteInfo = personPlanNoteInfo,
            )
        }.onSuccess {
            leave()
        }.onError {
            Logs.e("Error saving person plan note", it)
            // Turns the save button back on so the user can retry after the error dialog.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = saveErrorDialogState
        }
    }
}

const val PlanNoteDescriptionMaxBytes = 1000
