/*
 * Backs the area note list screen: it exposes the sorted notes as a state flow, routes add and
 * click events to edit or read-only navigation, and saves drag reorders through the service,
 * showing an error dialog when that fails.
 */
package org.valnoria.areabook.feature.areanotes.list

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.AreaNoteService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.AreaNoteEditRoute
import org.valnoria.areabook.core.navigation.routes.AreaNoteReadOnlyRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault

@HiltViewModel
class AreaNoteListViewModel @Inject constructor(
    private val areaNoteService: AreaNoteService,
) : AppViewModel(), AreaNoteListener {

    /**
     * Collected in viewModelScope, with null passed as the starting value.
     */
    val areaNotesFlow = areaNoteService.getAllAreaNotesSortedFlow()
        .stateInDefault(viewModelScope, null)

    fun onAddButtonClicked() {
        // Takes no arguments, unlike the read-only route, which needs the clicked note's id.
        navigate(AreaNoteEditRoute())
    }

    override fun onAreaNoteClicked(id: String) {
        navigate(AreaNoteReadOnlyRoute(id))
    }

    override fun onItemReordered(originalPosition: Int, newPosition: Int) {
        viewModelScope.doAsync { areaNoteService.reorderAreaNoteSortOrder(originalPosition, newPosition) }
            .onError { error ->
                Logs.e("Error reordering area note", error)
                // Only logs and shows a dialog; nothing here restores the previous order.
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }
}
