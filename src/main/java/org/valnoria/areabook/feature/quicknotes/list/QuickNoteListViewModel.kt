/*
 * Backs a quick-note list screen that shows either unused or used notes, switched by
 * viewingUnusedNotesFlow. Both note lists come from QuickNoteService as state flows that start at
 * null, so null means not yet loaded rather than empty. Each user action either navigates to an
 * edit or convert route carrying the note's id, name and text, or posts a confirm dialog to
 * dialogStateFlow before anything is deleted. Deletions run through doAsync, and any failure is
 * logged and replaced by an error dialog.
 */
package org.valnoria.areabook.feature.quicknotes.list

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.quicknote.QuickNoteAction
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.QuickNoteEditRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.database.entities.QuickNote
import org.valnoria.areabook.feature.quicknotes.QuickNoteNotificationService
import org.valnoria.areabook.feature.quicknotes.R
import org.valnoria.areabook.feature.quicknotes.analytics.QuickNoteActionTappedAnalyticEvent

@HiltViewModel
class QuickNoteListViewModel @Inject constructor(
    private val quickNoteService: QuickNoteService,
    private val quickNoteNotificationService: QuickNoteNotificationService,
) : AppViewModel() {

    /**
     * Chooses which list is shown and which set the delete-all menu targets; it starts true, so
     * unused notes are shown first.
     */
    var viewingUnusedNotesFlow = MutableStateFlow(true)

    /**
     * The note whose action menu is open, or null; a delete request and every quickNoteAction call
     * clear it first.
     */
    var selectedQuickNoteFlow = MutableStateFlow<QuickNote?>(null)

    val unusedQuickNotesFlow = quickNoteService.unusedQuickNotesFlow.stateInDefault(viewModelScope, null)
    val usedQuickNotesFlow = quickNoteService.usedQuickNotesFlow.stateInDefault(viewModelScope, null)

    /**
     * Only asks for confirmation; nothing is deleted until the dialog's confirm callback runs
     * deleteQuickNoteConfirmed with the same id.
     */
    private fun deleteQuickNote(quickNoteId: String) {
        selectedQuickNoteFlow.value = null
        dialogStateFlow.value = confirmDeleteDialogState { deleteQuickNoteConfirmed(quickNoteId) }
    }

    private fun deleteQuickNoteConfirmed(quickNoteId: String) {
        viewModelScope.doAsync {
            // Deleting an unused note changes the reminder schedule
            quickNoteService.deleteQuickNote(quickNoteId)?.let {
                // A null result skips rescheduling, and only a note that was still unused triggers
                // it, so deleting a used note leaves the schedule alone.
                if (it.isUnused) {
                    quickNoteNotificationService.scheduleNotification(true)
                }
            }
        }
            .onError { e ->
                Logs.e("Error deleting quick notes.", e)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    private fun onDeleteUnusedConfirmed() {
        viewModelScope.doAsync {
            quickNoteService.deleteAllUnused()
            // Runs only after deleteAllUnused returns without throwing; if the delete throws, the
            // schedule is not touched.
            quickNoteNotificationService.scheduleNotification(true)
        }
            .onError { e ->
                Logs.e("Error deleting quick notes.", e)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    private fun onDeleteUsedConfirmed() {
        viewModelScope.doAsync {
            // Used notes do not feed the reminder schedule here, so no rescheduling follows.
            quickNoteService.deleteAllUsed()
        }
            .onError { e ->
                Logs.e("Error deleting quick notes.", e)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun onAddButtonClicked() {
        navigate(QuickNoteEditRoute())
    }

    fun onMenuDeleteAllNotesSelected() {
        // Captured once, so the confirm callback deletes the set that was showing when the menu
        // was opened, even if the view is toggled before confirming.
        val isUnused = viewingUnusedNotesFlow.value
        val messageTitleResId = if (isUnused) R.string.delete_all_unused_notes else R.string.delete_all_used_notes
        val message = if (isUnused) R.string.delete_all_unused_notes_confirm else R.string.delete_all_used_notes_confirm

        dialogStateFlow.value = confirmDeleteDialogState(
            title = messageTitleResId.toResourceString(),
            subtitle = message.toResourceString(),
            onConfirm = {
                if (isUnused) {
                    onDeleteUnusedConfirmed()
                } else {
                    onDeleteUsedConfirmed()
                }
            },
        )
    }

    fun quickNoteAction(quickNote: QuickNote, action: QuickNoteAction) {
        selectedQuickNoteFlow.value = null

        // Posted before the action is handled and tagged with which list was showing, so cancelled
        // deletes are still counted.
        Analytics.postEvent(QuickNoteActionTappedAnalyticEvent(action, viewingUnusedNotesFlow.value))

        when (action) {
            QuickNoteAction.Edit -> navigate(QuickNoteEditRoute(quickNote.id, quickNote.nameOrTitle, quickNote.note))
            QuickNoteAction.Delete -> deleteQuickNote(quickNote.id)
            // Converting carries the note's id, name and text into the add-person route.
            QuickNoteAction.ConvertToPerson -> navigate(AddPersonRoute(nameFromQuickNote = quickNote.nameOrTitle, noteFromQuickNote = quickNote.note, idFromQuickNote = quickNote.id))
            // Teaching and contact conversions differ only in EventType: TEACHING versus ATTEMPT.
            QuickNoteAction.ConvertToTeachingEvent -> navigate(EventEditRoute(eventType = EventType.TEACHING, preSetTitle = quickNote.nameOrTitle, noteFromQuickNote = quickNote.note, idFromQuickNote = quickNote.id))
            QuickNoteAction.ConvertToContactEvent -> navigate(EventEditRoute(eventType = EventType.ATTEMPT, preSetTitle = quickNote.nameOrTitle, noteFromQuickNote = quickNote.note, idFromQuickNote = quickNote.id))
        }
    }

}
