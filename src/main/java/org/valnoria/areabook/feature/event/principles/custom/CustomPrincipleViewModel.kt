/*
 * Backs the custom principle form, keeping the description and the save-enabled flag in flows
 * backed by the saved state handle. Leaving asks for confirmation first. Saving rejects a blank
 * description with a required-info dialog. Otherwise it creates the principle asynchronously and
 * returns its id and description as a navigation result, or logs the failure and shows an error
 * dialog.
 */
package org.valnoria.areabook.feature.event.principles.custom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.event.R

@HiltViewModel
class CustomPrincipleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val principleService: PrincipleService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Starts true, and each failed save path sets it back to true so the button is usable again.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    val descriptionFlow = stateSaver.getAutoSaveFlow(viewModelScope, "description", "")


    override fun onAttemptLeaveEditScreen() {
        // Leaving is never immediate: leave() runs only from the dialog's confirm callback.
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        val missingFields = buildList {
            val description = this@CustomPrincipleViewModel.descriptionFlow.value

            if (description.isBlank()) {
                add(R.string.description.toResourceString())
            }

            // Because buildList is inline, this return exits onAttemptSave itself, so no save
            // starts while a field is missing.
            if (isNotEmpty()) {
                saveButtonEnabledFlow.value = true
                dialogStateFlow.value = RequiredInfoDialogState(missingFields = this)
                return
            }

            // The description read above is reused in the result, so the returned IdName matches
            // the saved text even if the field changes meanwhile.
            viewModelScope.doAsync {
                principleService.createCustomPrinciple(description)
            }.onSuccess { customPrincipleId ->
                returnNavigationResult(
                    NavigationResult.CustomPrincipleResult(IdName(customPrincipleId, description))
                )
            }.onError { throwable ->
                Logs.e("Error saving custom principle", throwable)
                saveButtonEnabledFlow.value = true
                dialogStateFlow.value = getSaveErrorDialogState()
            }
        }
    }
}
