/*
 * Backs the screen that creates or edits one area note. The note id comes from the navigation
 * route; when it is present, the stored title and content are fetched once into saved-state flows,
 * and when it is absent the screen starts empty. Saving takes two steps: onAttemptSave raises a
 * flag, then saveAfterDataUpdated clears it, checks the title and content flows by UTF-8 byte
 * size, and hands them to AreaNoteService, leaving the screen on success. Each failed save shows a
 * dialog through dialogStateFlow and re-enables the save button.
 */
package org.valnoria.areabook.feature.areanotes.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.AreaNoteService
import org.valnoria.areabook.util.utf8ByteCount
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.AreaNoteEditRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.areanotes.R

/**
 * Both limits are compared against UTF-8 byte counts rather than character counts, so a note of
 * 1,000 three-byte characters (3,000 bytes) goes over this limit.
 */
private const val AREA_NOTE_MAX_LENGTH = 2500
private const val AREA_NOTE_TITLE_MAX_LENGTH = 120

@HiltViewModel
class AreaNoteEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val areaNoteService: AreaNoteService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts enabled, and each rejected or failed save below sets it back to true.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    private fun enableSaveButton() {
        saveButtonEnabledFlow.value = true
    }

    /**
     * A route of any other type makes this cast throw while the view model is being constructed.
     */
    private val route = savedStateHandle.getNavRoute() as AreaNoteEditRoute
    /**
     * Null means a new note: nothing is loaded, and the save passes a null id.
     */
    val areaNoteId = route.areaNoteId

    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "areaNoteDataLoaded", false)
    /**
     * Raised by onAttemptSave and cleared first thing in saveAfterDataUpdated, which then reads
     * the title and content flows, so those flows must hold the latest text before that method is
     * called.
     */
    val saveAfterDataUpdatedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveAfterDataUpdated", false)

    val areaNoteTitleFlow = stateSaver.getAutoSaveFlow(viewModelScope, "areaNoteTitle", "")
    val areaNoteContentFlow = stateSaver.getAutoSaveFlow(viewModelScope, "areaNoteContent", "")

    init {
        loadData()
    }

    private fun loadData() {
        // When the flag is already true, for example after it is restored from saved state, the
        // fetch is skipped so the restored title and content are not overwritten.
        if (dataLoadedFlow.value) {
            return
        }

        if (areaNoteId == null) {
            dataLoadedFlow.value = true
            return
        }

        // Missing fields become empty strings. The loaded flag turns true only after both flows
        // are filled and stays false on error, so onAttemptSave keeps ignoring saves.
        viewModelScope.doAsync {
            val areaNote = areaNoteService.getAreaNote(areaNoteId)!!
            areaNoteTitleFlow.value = areaNote.title ?: ""
            areaNoteContentFlow.value = areaNote.note ?: ""
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading area note", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        // Saves are ignored until loading finishes, so empty fields cannot be saved over a note
        // that is still being fetched.
        if (!dataLoadedFlow.value) return

        saveAfterDataUpdatedFlow.value = true
    }

    fun saveAfterDataUpdated() {
        saveAfterDataUpdatedFlow.value = false

        try {
            val areaNoteContent = areaNoteContentFlow.value
            val areaNoteTitle = areaNoteTitleFlow.value

            val contentCharCount = areaNoteContent.utf8ByteCount
            val titleCharCount = areaNoteTitle.utf8ByteCount
            // The checks run in order (empty content, content too long, title too long), and the
            // first one that fails shows its dialog and returns without saving. An empty title is
            // accepted.
            if (contentCharCount == 0) {
                enableSaveButton()
                dialogStateFlow.value = RequiredInfoDialogState(listOf(R.string.note.toResourceString()))
                return
            }

            if (contentCharCount > AREA_NOTE_MAX_LENGTH) {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.error_note_length_title.toResourceString(),
                    message = R.string.error_note_length.toResourceString(),
                )
                enableSaveButton()
                return
            }

            if (titleCharCount > AREA_NOTE_TITLE_MAX_LENGTH) {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.error_note_length_title.toResourceString(),
                    message = R.string.error_title_length.toResourceString(),
                )
                enableSaveButton()
                return
            }

            viewModelScope.doAsync {
                areaNoteService.saveAreaNote(
                    note = areaNoteContentFlow.value,
                    title = areaNoteTitleFlow.value,
                    id = areaNoteId,
                )
            }.onSuccess {
                leave()

            }.onError {
                Logs.e("Error saving area note", it)
                enableSaveButton()

                dialogStateFlow.value = getSaveErrorDialogState()
            }
        } catch (e: IndexOutOfBoundsException) {
            Logs.e("Error with formatting area note.", e)
            dialogStateFlow.value = MessageDialogState(
                title = R.string.error_formatting.toResourceString(),
                message = R.string.error_formatting_text.toResourceString(),
            )
            enableSaveButton()
        }
    }
}
