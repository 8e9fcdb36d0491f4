/*
 * Drives the quick note editing screen, either for a new note or for the one the navigation route
 * identifies. Title and note text live in keyed flows built by a StateSaver over the
 * SavedStateHandle, and they start from the route's values. A save first checks that both fields
 * are non-blank and lists any missing ones in a dialog. Otherwise it saves on viewModelScope:
 * success leaves through leaveAndRemoveTask, while failure logs the error, re-enables saving and
 * shows an error dialog. Leaving without saving first asks the user to confirm discarding changes.
 */
package org.valnoria.areabook.feature.quicknotes.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.QuickNoteEditRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.quicknotes.QuickNoteNotificationService
import org.valnoria.areabook.feature.quicknotes.R

@HiltViewModel
class QuickNoteEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val quickNoteService: QuickNoteService,
    private val quickNoteNotificationService: QuickNoteNotificationService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Set back to true whenever a save attempt stops, on both the validation path and the error
     * path, so the user can try again.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * A missing route leaves quickNoteId null, which the save path treats as a new note.
     */
    private val route = savedStateHandle.getNavRoute<QuickNoteEditRoute>()
    private val quickNoteId = route?.quickNoteId
    private val initialNameOrTitle = route?.nameOrTitle
    private val initialNote = route?.note

    /**
     * Each field starts as empty text when the route gives no value for it.
     */
    val nameOrTitleFlow = stateSaver.getAutoSaveFlow(viewModelScope, "nameOrTitle", initialNameOrTitle ?: "")
    val noteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "note", initialNote ?: "")

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leaveAndRemoveTask()
        }
    }

    override fun onAttemptSave() {
        val missingFields = mutableListOf<String>()
        // isBlank counts whitespace-only input as missing, so a title of spaces with an empty note
        // yields two entries.
        if (nameOrTitleFlow.value.isBlank()) missingFields.add(R.string.title_or_name.toResourceString())
        if (noteFlow.value.isBlank()) missingFields.add(R.string.note.toResourceString())

        if (missingFields.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(missingFields)
        } else {
            viewModelScope.doAsync {
                quickNoteService.saveQuickNote(nameOrTitleFlow.value, noteFlow.value, quickNoteId)

                // Only new notes, those with no id, schedule a notification.
                if (quickNoteId == null) {
                    quickNoteNotificationService.scheduleNotification(true)
                }
            }
                .onSuccess {
                    leaveAndRemoveTask()
                }
                .onError { exception ->
                    Logs.e("Error saving quick note", exception)
                    saveButtonEnabledFlow.value = true
                    dialogStateFlow.value = getSaveErrorDialogState()
                }
        }
    }
}
