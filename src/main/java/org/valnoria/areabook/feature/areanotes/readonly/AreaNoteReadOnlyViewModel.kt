/*
 * Backs a read-only screen for one area note, whose id comes from the navigation route in the
 * saved state. The service's note flow is mapped to a display model and held as state in the view
 * model scope, and the title is derived from it. Deleting shows a confirmation dialog first and
 * then deletes in the background, leaving the screen on success or showing an error dialog on
 * failure; editing opens the edit route for the same id.
 */
package org.valnoria.areabook.feature.areanotes.readonly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.AreaNoteService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.AreaNoteEditRoute
import org.valnoria.areabook.core.navigation.routes.AreaNoteReadOnlyRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.feature.areanotes.R

@HiltViewModel
class AreaNoteReadOnlyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val areaNoteService: AreaNoteService,
) : AppViewModel() {
    /**
     * The cast throws if the saved state holds any other route type.
     */
    private val route = savedStateHandle.getNavRoute() as AreaNoteReadOnlyRoute

    private val areaNoteId = route.areaNoteId

    /**
     * Starts as null and emits null again whenever the service reports no note, for example after
     * deletion.
     */
    val areaNoteFlow = areaNoteService
        .getAreaNoteFlow(areaNoteId)
        .map { areaNote ->
            areaNote?.let {
                AreaNoteReadOnlyInfo(
                    note = it.note,
                    title = it.title,
                    clientDate = it.clientDate
                )
            }
        }
        .stateInDefault(viewModelScope, null)

    // Falls back to the generic "note" label when the note has no usable title
    val titleFlow = areaNoteFlow
        .map { info ->
            val title = info?.title
            if (!title.isNullOrBlank()) title else R.string.note.toResourceString()
        }
        .stateInDefault(viewModelScope, "")

    /**
     * This runs only as the confirm callback of the dialog, so deletion never happens without
     * confirmation.
     */
    private fun onDeleteConfirmed() {
        viewModelScope.doAsync { areaNoteService.deleteNote(areaNoteId) }
            .onSuccess { leave() }
            .onError {
                Logs.e("Error deleting area note", it)
                // The error dialog replaces the dialog state, so the user stays on the note.
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun onMenuDeleteItemSelected() {
        dialogStateFlow.value = confirmDeleteDialogState { onDeleteConfirmed() }
    }

    fun onMenuEditItemSelected() {
        navigate(AreaNoteEditRoute(areaNoteId))
    }
}
