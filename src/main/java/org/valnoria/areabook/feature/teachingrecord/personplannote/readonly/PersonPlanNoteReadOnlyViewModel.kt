/*
 * Backs a read-only screen for one person plan note: it takes the person and note ids from the
 * navigation route in the saved state and exposes the note as a state flow. Its menu actions open
 * the edit screen or start a delete that runs only after the user confirms. A successful delete
 * leaves the screen, and a failure is logged and shown as an error dialog.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.PersonPlanNoteService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.PersonPlanNoteEditRoute
import org.valnoria.areabook.core.navigation.routes.PersonPlanNoteReadOnlyRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute

@HiltViewModel
class PersonPlanNoteReadOnlyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personPlanNoteService: PersonPlanNoteService,
) : AppViewModel() {

    /**
     * The cast throws if the saved route is any other type, so this view model works only behind a
     * PersonPlanNoteReadOnlyRoute.
     */
    private val route = savedStateHandle.getNavRoute() as PersonPlanNoteReadOnlyRoute
    private val personId = route.personId
    private val personPlanNoteId = route.personPlanNoteId

    /**
     * Null is passed as the starting value, so observers must handle null before the service
     * emits.
     */
    val personPlanNoteFlow = personPlanNoteService.getPersonPlanNoteByIdFlow(personPlanNoteId)
        .stateInDefault(viewModelScope, null)

    private fun onDeleteConfirmed() {
        doAsync(viewModelScope) {
            personPlanNoteService.deletePersonPlanNote(personPlanNoteId)
        }
            .onSuccess {
                // Leaves the screen once the note is deleted.
                leave()
            }
            .onError { exception ->
                Logs.e("Error deleting person plan note", exception)
                dialogStateFlow.value = completeActionErrorDialogState
            }
    }

    fun onMenuDeleteItemSelected() {
        // Only opens the confirmation dialog; nothing is deleted until the user confirms and the
        // callback runs onDeleteConfirmed.
        dialogStateFlow.value = confirmDeleteDialogState { onDeleteConfirmed() }
    }

    fun onMenuEditItemSelected() {
        // Both ids from the incoming route are passed on unchanged.
        navigate(PersonPlanNoteEditRoute(personId, personPlanNoteId))
    }
}
