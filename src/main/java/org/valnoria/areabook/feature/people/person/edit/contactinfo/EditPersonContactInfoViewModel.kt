/*
 * Saves edits to an existing person's contact info, taking the person id from the navigation route
 * held in saved state. The screen calls the one-argument onAttemptSave with the contact-info view
 * model. If that model reports problems, a required-info dialog lists them; otherwise the save
 * runs asynchronously through PersonService. On success the screen is left; on failure the error
 * is logged, the save-enabled flag is set to true again and a save-error dialog is shown. Leaving
 * without saving first asks the user to confirm discarding changes.
 */
package org.valnoria.areabook.feature.people.person.edit.contactinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.EditPersonContactInfoRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel

@HiltViewModel
class EditPersonContactInfoViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
) : AppViewModel(), EditViewModel {
    private val stateSaver = StateSaver(savedStateHandle)

    // Kept in saved state under "saveEnabled" and starting as true, so it survives process
    // recreation.
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    private val route = savedStateHandle.getNavRoute() as EditPersonContactInfoRoute
    private val personId = route.personId

    // Saving needs the contact-info view model, so the screen must call the overload below
    // instead.
    override fun onAttemptSave() {
        // no-op
    }

    fun onAttemptSave(
        contactInfoViewModel: PersonContactInfoViewModel,
    ) {
        val saveProblemList = contactInfoViewModel.saveProblemList
        // A non-empty problem list stops here, before any service call.
        if (saveProblemList.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(saveProblemList)
            return
        }
        savePerson(contactInfoViewModel)
    }

    private fun savePerson(
        contactInfoViewModel: PersonContactInfoViewModel,
    ) {
        viewModelScope.doAsync {
            // Marks the CREATE_PERSON training item as completed before the save call.
            actionCompleted(TrainingItemType.CREATE_PERSON, viewModelScope)

            // Only contact info is edited here, so the more-info section is passed as null.
            personService.savePerson(personId = personId, householdId = null, contactInfo = contactInfoViewModel.contactInfo, moreInfo = null, quickNoteId = null)
        }.onSuccess {
            leave()
        }.onError { throwable ->
            Logs.e("Error saving person", throwable)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // The screen is left only once the user confirms discarding the changes.
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }
}
