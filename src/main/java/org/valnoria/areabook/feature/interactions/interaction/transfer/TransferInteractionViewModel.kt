/*
 * Runs a screen that transfers the selected interactions to a missionary, along with the online
 * teaching records of the people linked to them. Screen state lives in auto-saved flows built on
 * the SavedStateHandle, so selections survive the view model being recreated. Each change to the
 * selection map triggers a background lookup of the linked people's online records. Pressing save
 * steps through leaving mass-selection mode, requiring an interaction, requiring a missionary, and
 * then a confirmation. Confirming checks connectivity and calls the service asynchronously, then
 * returns a navigation result or shows an error dialog.
 */
package org.valnoria.areabook.feature.interactions.interaction.transfer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.interactions.InteractionService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.InteractionRoute
import org.valnoria.areabook.core.navigation.routes.SelectMissionaryRoute
import org.valnoria.areabook.core.navigation.routes.TransferInteractionRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.interactions.R

@HiltViewModel
class TransferInteractionViewModel @Inject
constructor(savedStateHandle: SavedStateHandle, private val interactionService: InteractionService, private val networkUtil: NetworkUtil) :
    AppViewModel(),
    EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    // Every path in this class only ever sets this back to true, whether after a validation stop,
    // a cancel or a missionary selection, so save can be pressed again.
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    // The cast throws if the saved navigation route is any other route type.
    private val route: TransferInteractionRoute = savedStateHandle.navRoute as TransferInteractionRoute

    private val initialSelectedInteractionSummaries = route.initialSelectedInteractionSummaries

    val selectedMissionaryFlow = stateSaver.getAutoSaveFlow<MissionaryInfo?>(viewModelScope, "selectedMissionary", null)

    // Mass-selection mode is the starting state only when the route brought no preselected
    // summaries.
    val isMassTransferSelectionFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "massTransferSelection", initialSelectedInteractionSummaries.isEmpty())

    // Keyed by interaction id, so selecting the same interaction twice keeps one entry, and the
    // keys are exactly the ids handed to the transfer.
    val interactionsSelectedForTransferMapFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "interactionsSelectedForTransfer",
        getInitialInteractionsSelectedForTransferMap(),
    )

    // mapLatest cancels a lookup that is still running when the selection changes again. The value
    // stays null until the first lookup finishes, and that null can reach the transfer call.
    val onlinePeopleToSendFlow: StateFlow<List<Person>?> = interactionsSelectedForTransferMapFlow
        .mapLatest { interactionsSelectedForTransferMap ->
            val interactionIds = interactionsSelectedForTransferMap.values.map { it.id }
            // When the route preselected summaries, their linked person ids are used whatever the
            // current selection is. Summaries without a linkedPersonId are dropped. For example,
            // two preselected summaries with only one linked to person 7 give [7]. The service is
            // asked only when the route list is empty.
            val linkedPersonIds = (initialSelectedInteractionSummaries.toList()).takeIf { it.isNotEmpty() }?.mapNotNull { it.linkedPersonId }
                ?: interactionService.getLinkedInteractionPeopleIds(interactionIds)
            interactionService.getOnlineTeachingRecords(linkedPersonIds)
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    private fun onMissionarySelected(missionaryInfo: MissionaryInfo?) {
        selectedMissionaryFlow.value = missionaryInfo
        saveButtonEnabledFlow.value = true
    }

    private fun onMissionaryTransferCancel() {
        saveButtonEnabledFlow.value = true
    }

    // Connectivity is checked before anything is read, so going offline only shows the error
    // dialog and keeps all state.
    private fun onMissionaryTransferConfirmed() {
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        // These values are snapshotted before the async call, so later UI changes cannot alter
        // what is sent or what the error log reports.
        val interactionsSelectedForTransferMap = interactionsSelectedForTransferMapFlow.value
        val onlinePeopleToSend = onlinePeopleToSendFlow.value
        val selectedMissionary = selectedMissionaryFlow.value
        viewModelScope.doAsync {
            // onAttemptSave offers the confirm dialog only after finding a non-null missionary.
            interactionService.transferInteractions(interactionsSelectedForTransferMap.keys, onlinePeopleToSend, selectedMissionary!!)
        }
            .onSuccess {
                // true tells the previous screen that a transfer happened. Leaving through the
                // discard dialog sends false.
                returnNavigationResult(NavigationResult.InteractionTransferredResult(true))
            }
            .onError {
                Logs.e(
                    "Error transferring to cmisId ${selectedMissionary?.cmisId} interactions: ${interactionsSelectedForTransferMap.keys} " +
                        "records: ${onlinePeopleToSend?.map { it.id }}",
                    it,
                )
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    // If two summaries share an id, associateBy keeps the last one.
    fun getInitialInteractionsSelectedForTransferMap() = initialSelectedInteractionSummaries.associateBy { it.id }

    // Only a missionary selection is acted on. Every other result type is ignored.
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectMissionaryResult -> {
                onMissionarySelected(result.missionaryInfo)
            }
            else -> {}
        }
    }

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            returnNavigationResult(NavigationResult.InteractionTransferredResult(false))
        }
    }

    // Validation runs in stages, and each stage stops at the first unmet step. In mass mode with
    // three selected interactions, the first press only leaves mass mode. The next press checks
    // for a missionary and then asks for confirmation.
    override fun onAttemptSave() {
        val massTransferSelection = isMassTransferSelectionFlow.value
        val selectedMissionary = selectedMissionaryFlow.value
        val interactionsSelectedForTransferMap = interactionsSelectedForTransferMapFlow.value

        // The first press with something selected does nothing but turn off mass-selection mode.
        if (massTransferSelection && interactionsSelectedForTransferMap.isNotEmpty()) {
            isMassTransferSelectionFlow.value = false
            saveButtonEnabledFlow.value = true
            return
        }

        // An empty selection stops here whether or not mass mode is on, and the required-info
        // dialog names the missing interactions.
        if (interactionsSelectedForTransferMap.isEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(
                listOf(R.string.transfer_interaction_which.toResourceString()),
            )
            return
        }

        if (selectedMissionary == null) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(listOf(R.string.missionary.toResourceString()))
            return
        }

        // Nothing is transferred yet. Only the dialog's confirm action calls
        // onMissionaryTransferConfirmed.
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.confirm_transfer_to_missionary_title.toResourceString(selectedMissionary.getTitledFullName()),
            confirmButtonText = R.string.transfer.toResourceString(),
            onConfirm = { onMissionaryTransferConfirmed() },
            onCancel = { onMissionaryTransferCancel() },
        )
    }

    fun onInteractionClicked(interactionSummary: InteractionSummary) {
        navigate(InteractionRoute(interactionSummary.id, InteractionListType.Current, true))
    }

    // Applies one choice to a whole batch. Selecting adds or replaces each summary by id, while
    // deselecting removes it, and removing an id that is absent does nothing. A new map is
    // assigned, so the change is emitted and the people lookup runs again.
    fun onInteractionToggleSelection(interactionSummaries: List<InteractionSummary>, selected: Boolean) {
        val mutableInteractionMap = interactionsSelectedForTransferMapFlow.value.toMutableMap()
        interactionSummaries.forEach {
            if (selected) {
                mutableInteractionMap[it.id] = it
            } else {
                mutableInteractionMap.remove(it.id)
            }
        }
        interactionsSelectedForTransferMapFlow.value = mutableInteractionMap
    }

    fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        navigate(person.getTeachingRecordRoute())
    }

    fun onSelectMissionaryClicked() {
        navigate(route = SelectMissionaryRoute(true))
    }
}
