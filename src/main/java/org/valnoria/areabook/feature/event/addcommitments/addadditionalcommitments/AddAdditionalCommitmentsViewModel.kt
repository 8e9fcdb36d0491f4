package org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments

import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.core.extensions.indexOfFirstOrElse
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddAdditionalCommitmentsRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentComparator
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo

@HiltViewModel
class AddAdditionalCommitmentsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    personService: PersonService,
    settingsService: SettingsService,
    private val commitmentService: CommitmentService,
    coreTeachingItemsService: CoreTeachingItemsService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    private val route = savedStateHandle.getNavRoute() as AddAdditionalCommitmentsRoute

    private val beingTaughtPersonIds = route.beingTaughtPersonIds
    val reportingMode = route.reportingMode

    /**
     * Both lists start from the route's selection, but this one only grows with custom commitments
     * created here and is never trimmed on uncheck, so the sort order stays put while boxes are
     * toggled.
     */
    private val previouslySelectedOrAddedCommitmentsFlow: MutableStateFlow<ArrayList<TeachingItemInfo>> = stateSaver.getAutoSaveFlow(viewModelScope, "previouslySelectedOrAddedCommitments", route.selectedItems)
    private val selectedCommitmentsFlow: MutableStateFlow<ArrayList<TeachingItemInfo>> = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitments", route.selectedItems)

    val addingCustomCommitmentFlow = stateSaver.getAutoSaveFlow(viewModelScope, "addingCustomCommitment", false)
    val customCommitmentTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "customCommitmentText", "")

    val personsFlow = personService.getPeopleByIdsFlow(beingTaughtPersonIds)
        .mapLatest { persons ->
            persons.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }
        .stateInDefault(viewModelScope, null)

    val personCommitmentsMapFlow = personsFlow
        .mapLatest { persons ->
            persons?.associate {
                // first() takes one snapshot per person, so later changes to a person's
                // commitments show only when personsFlow emits again.
                it.id to commitmentService.getCommitmentInfosWithLoadedDataForPersonFlow(it.id).first()
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    private val coreCommitmentsFlow = coreTeachingItemsService.getCoreCommitmentsFlow().stateInDefault(viewModelScope, null)
    val commitmentsToShowFlow = combine(
        personsFlow,
        coreCommitmentsFlow,
        personCommitmentsMapFlow,
        selectedCommitmentsFlow,
        previouslySelectedOrAddedCommitmentsFlow,
    ) { persons, coreCommitments, personCommitmentsMap, selectedCommitments, previouslySelectedOrAddedCommitments ->
        if (persons == null || coreCommitments == null || personCommitmentsMap == null) {
            // Stays null until persons, core commitments and the per-person map have all loaded.
            return@combine null
        }

        val allPersonsConfirmed = persons.all { it.confirmationDate != null }

        // Keeps invite commitments that are not post-baptism; ones required for baptism appear
        // only when every person has a confirmation date.
        val nonCoreCommitmentInfos = coreCommitments.filter {
            it.isInviteCommitment
                    && !it.isPostBaptismCommitment
                    && (allPersonsConfirmed || !it.isRequiredForBaptism)
        }

        // A custom commitment held by several persons is listed once, keyed by teachingItemId.
        val personsCustomCommitmentInfos = personCommitmentsMap.values
            .flatMap { commitments -> commitments.filter { it.isCustom } }
            .distinctBy { it.teachingItemId }

        // Selected items found in neither the core list nor any person's custom commitments, such
        // as one just created here, are rebuilt from the selection so they still appear.
        val nonCustomCommitmentInfos = selectedCommitments
            .filter { commitment ->
                coreCommitments.none { it.teachingItemId == commitment.id }
                        && personsCustomCommitmentInfos.none { it.teachingItemId == commitment.id }
            }
            .map {
                CommitmentInfo().apply {
                    teachingItemId = it.id
                    name = it.name
                    isCore = coreCommitments.any { core -> core.teachingItemId == it.id }
                    followupType = it.followupType
                }
            }

        val commitmentsToShow = nonCoreCommitmentInfos + personsCustomCommitmentInfos + nonCustomCommitmentInfos

        commitmentsToShow
            .map {
                // teachingItemId and name must be non-null here or this throws. index is the
                // position in the core list, or Int.MAX_VALUE when absent.
                SelectedCommitmentInfo(
                    teachingItemId = it.teachingItemId!!,
                    name = it.name!!,
                    commitment = !it.isCustom,
                    selected = selectedCommitments.any { commitmentInfo -> commitmentInfo.id == it.teachingItemId },
                    index = coreCommitments.indexOfFirstOrElse(Int.MAX_VALUE) { core -> core.teachingItemId == it.teachingItemId },
                    customCommitment = !it.isCore,
                    requiredForBaptism = it.isRequiredForBaptism,
                    commitmentFollowupType = it.followupType,
                )
            }
            .sortedWith(
                SelectedCommitmentComparator(
                    previouslySelectedOrAddedCommitments = previouslySelectedOrAddedCommitments,
                    personCommitmentsMap = personCommitmentsMap,
                )
            )
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * True only once both the list to show and the per-person map are non-null.
     */
    val dataLoadedFlow = combine(
        commitmentsToShowFlow,
        personCommitmentsMapFlow
    ) { commitmentsToShow, personCommitmentsMap ->
        commitmentsToShow != null && personCommitmentsMap != null
    }.stateInDefault(viewModelScope, false)

    fun onBack() {
        returnNavigationResult(
            NavigationResult.AddAdditionalCommitmentsResult(
                additionalCommitments = selectedCommitmentsFlow.value
            )
        )
    }

    fun onCommitmentChecked(checked: Boolean, info: SelectedCommitmentInfo) {
        if (checked) {
            // Checking appends without a duplicate check. A new ArrayList is assigned so the
            // StateFlow emits and the saved state updates.
            selectedCommitmentsFlow.value = (
                    selectedCommitmentsFlow.value +
                            TeachingItemInfo(
                                id = info.teachingItemId,
                                name = info.name,
                                teachingItemType = TeachingItemType.COMMITMENT,
                                requiredForBaptism = info.requiredForBaptism,
                                coreCommitment = !info.customCommitment,
                                commitmentFollowupType = info.commitmentFollowupType,
                            )
                    ).toArrayList()
        } else {
            // Removes every entry with this id, not just one.
            selectedCommitmentsFlow.value = selectedCommitmentsFlow.value
                .filter { it.id != info.teachingItemId }
                .toArrayList()
        }
    }

    fun onSaveCustomCommitmentClicked() {
        // The save runs asynchronously, so the sheet is hidden before it finishes. Blank text
        // saves nothing, yet the sheet still closes.
        saveCustomCommitment(customCommitmentTextFlow.value)

        hideBottomSheet()
    }

    private fun saveCustomCommitment(description: String) {
        if (description.isBlank()) {
            return
        }

        viewModelScope.doAsync {
            commitmentService.createCustomCommitment(
                commitment = description,
            )
        }
            .onSuccess { id ->
                val newCustomCommitmentInfo = TeachingItemInfo(
                    id = id,
                    name = description,
                    teachingItemType = TeachingItemType.COMMITMENT,
                    coreCommitment = false,
                )
                // The new commitment is selected and also recorded in the earlier list, so it
                // keeps its place in the ordering.
                selectedCommitmentsFlow.value = (
                        selectedCommitmentsFlow.value + newCustomCommitmentInfo
                        ).toArrayList()

                previouslySelectedOrAddedCommitmentsFlow.value = (
                        previouslySelectedOrAddedCommitmentsFlow.value + newCustomCommitmentInfo
                        ).toArrayList()
            }
            .onError { err ->
                Logs.e("Error saving custom commitment", err)
                // On failure nothing is added to either list, and only the error dialog is shown.
                dialogStateFlow.value = getSaveErrorDialogState()
            }
    }

    /**
     * Always returns true, so every sheet change is allowed. Only Hidden resets the adding state.
     */
    fun confirmBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            hideBottomSheet()
        }

        return true
    }

    fun hideBottomSheet() {
        addingCustomCommitmentFlow.value = false
        // Clearing the text means the next custom entry starts empty.
        customCommitmentTextFlow.value = ""
    }

}
