/*
 * Backs the screen where the user types a description for a custom commitment and saves it. The
 * description and the save button's enabled state are flows from StateSaver, built on the
 * SavedStateHandle under the keys "description" and "saveEnabled". When the user tries to save,
 * the description is checked, CommitmentService creates the commitment in the background, and the
 * new id and description go back to the calling screen as a navigation result. Trying to leave
 * first asks whether to discard changes.
 */
package org.valnoria.areabook.feature.commitment.custom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.commitment.R

@HiltViewModel
class CustomCommitmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val commitmentService: CommitmentService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    val descriptionFlow = stateSaver.getAutoSaveFlow(viewModelScope, "description", "")

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        val errors = ArrayList<String>()
        val description = descriptionFlow.value
        // A description of only whitespace, such as "   ", counts as missing; each missing field
        // adds its label to errors for the required-info dialog.
        if (description.isBlank()) {
            errors += R.string.description.toResourceString()
        }

        if (errors.isNotEmpty()) {
            // Sets the save button back to enabled so the user can fix the input and try again.
            saveButtonEnabledFlow.value = true

            dialogStateFlow.value = RequiredInfoDialogState(errors)
            return
        }

        // On success, the new id and the typed description go back to the caller through
        // returnNavigationResult.
        viewModelScope.doAsync { commitmentService.createCustomCommitment(description) }
            .onSuccess { commitmentId ->
                returnNavigationResult(NavigationResult.CustomCommitmentResult(IdName(commitmentId!!, description)))
            }
            .onError { throwable ->
                Logs.e("Error saving custom commitment", throwable)
                // After a failed save the description stays in descriptionFlow, so the user can
                // retry once the save button is enabled again.
                saveButtonEnabledFlow.value = true

                dialogStateFlow.value = getSaveErrorDialogState()
            }
    }

}
