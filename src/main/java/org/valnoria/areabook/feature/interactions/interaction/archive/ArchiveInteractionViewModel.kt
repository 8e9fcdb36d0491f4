/*
 * Drives the screen for archiving an interaction, where the user must pick a next-step reason
 * before saving. Saving runs a chain of three async steps, each started only from the previous
 * one's success: store the chosen next step, archive the interaction with the area's missionaries,
 * then refresh the archived-interactions data. When all three succeed, it returns a positive
 * archived result to the previous screen. Any failure logs the error and shows a save-error dialog
 * instead of navigating.
 */
package org.valnoria.areabook.feature.interactions.interaction.archive

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.interactions.InteractionNextStep
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.interactions.InteractionService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.ArchiveInteractionRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.interactions.displayName
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.analytics.InteractionArchivedAnalyticEvent

class ArchiveInteractionViewModel(
    savedStateHandle: SavedStateHandle,
    private val interactionService: InteractionService,
    private val areaMissionariesService: AreaMissionariesService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * The cast throws if the saved navigation route is of any other type, so this ViewModel must
     * only be created for archive routes.
     */
    private val route: ArchiveInteractionRoute = savedStateHandle.navRoute as ArchiveInteractionRoute
    private val interactionId = route.interactionId
    val isPersonRecordAssociatedWithInteraction = route.personAssociatedWithInteraction
    /**
     * Holds the chosen next-step id; null means no reason is picked yet, which blocks saving.
     */
    val selectedOptionIdFlow = MutableStateFlow<Int?>(null)

    fun optionSelected(option: InteractionNextStep) {
        selectedOptionIdFlow.value = option.nextStepId
    }

    override fun onAttemptSave() {
        val requiredFields = mutableListOf<String>()
        // A missing reason is gathered as a localized field name so that the required-info dialog
        // can list it.
        if (selectedOptionIdFlow.value == null) {
            requiredFields.add(R.string.reason.toResourceString())
        }

        if (requiredFields.isNotEmpty()) {
            // Sets the save button enabled again so the user can choose a reason and retry.
            saveButtonEnabledFlow.value = true

            dialogStateFlow.value = RequiredInfoDialogState(requiredFields)

            return
        }

        // The analytics event is posted before the save starts, so it is sent even if the save
        // later fails.
        Analytics.postEvent(
            InteractionArchivedAnalyticEvent(
                InteractionNextStep.from(selectedOptionIdFlow.value)
            )
        )

        viewModelScope.doAsync {
            // The null case has already returned above, so the id is present here.
            val nextStepId = selectedOptionIdFlow.value!!
            // If the id maps to no known next step, an empty display name is stored.
            interactionService.addNextStep(interactionId, nextStepId, InteractionNextStep.from(nextStepId)?.displayName ?: "")
        }.onSuccess {
            // Archiving starts only after the next step has been recorded.
            onAttemptArchive()
        }.onError {
            Logs.e("Error saving interaction: $interactionId", it)

            saveButtonEnabledFlow.value = true

            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    private fun onAttemptArchive() {
        viewModelScope.doAsync {
            interactionService.archiveInteraction(interactionId, areaMissionariesService.getAreaMissionaries())
        }.onSuccess {
            updateArchivedInteractionsFlow()
        }.onError {
            Logs.e("Error archiving interaction: $interactionId", it)

            saveButtonEnabledFlow.value = true

            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    private fun updateArchivedInteractionsFlow() {
        viewModelScope.doAsync {
            interactionService.updateArchivedInteractionsFlow()
        }.onSuccess {
            // A true result goes back only once the archived data has been refreshed.
            returnNavigationResult(NavigationResult.InteractionArchivedResult(true))
        }.onError {
            Logs.e("Error updating archived interactions flow", it)
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // Confirming the discard leaves with a false result, so the caller sees that nothing was
        // archived.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            returnNavigationResult(NavigationResult.InteractionArchivedResult(false))
        }
    }
}
