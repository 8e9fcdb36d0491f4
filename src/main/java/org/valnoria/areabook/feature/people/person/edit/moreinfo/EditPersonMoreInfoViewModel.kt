/*
 * Runs saving and discarding for the person more-info edit screen. The person id is read from the
 * navigation route stored in saved state. The save-enabled flag also lives in saved state. A save
 * attempt first checks the form view model's problem list. An empty list starts an asynchronous
 * save of only the more-info part, while dialogs report missing information, save failures or a
 * request to discard changes.
 */
package org.valnoria.areabook.feature.people.person.edit.moreinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.EditPersonMoreInfoRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.saveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel

class EditPersonMoreInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Stored under the key "saveEnabled" and starts out true.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * Throws ClassCastException if the screen was opened with a different route type.
     */
    private val route = savedStateHandle.getNavRoute() as EditPersonMoreInfoRoute
    private val personId = route.personId

    override fun onAttemptSave() {
        // Unused
    }

    /**
     * A non-empty problem list opens the required-info dialog and stops without saving; for
     * example, one missing field shows a dialog with one item.
     */
    fun onAttemptSave(moreInfoViewModel: PersonMoreInfoViewModel) {
        val saveProblemList = moreInfoViewModel.saveProblemList
        if (saveProblemList.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(saveProblemList)
            return
        }

        savePerson(moreInfoViewModel)
    }

    private fun savePerson(moreInfoViewModel: PersonMoreInfoViewModel) {
        doAsync(viewModelScope) {
            actionCompleted(TrainingItemType.CREATE_PERSON, viewModelScope)
            personService.savePerson(
                personId = personId,
                householdId = null,
                contactInfo = null,
                moreInfo = moreInfoViewModel.moreInfo,
                quickNoteId = null,
            )
        }.onSuccess {
            leave()
        }.onError {
            // On failure the button is enabled again so the user can retry, and the error dialog
            // replaces any dialog that is showing.
            Logs.e("Error saving person", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = saveErrorDialogState
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // The screen is left only if the user confirms the discard dialog.
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }
}
