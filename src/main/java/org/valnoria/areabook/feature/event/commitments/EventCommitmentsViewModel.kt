package org.valnoria.areabook.feature.event.commitments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.CurrentEventService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CustomCommitmentRoute
import org.valnoria.areabook.core.navigation.routes.EventCommitmentsRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.commitment.SelectCommitmentInfo
import org.valnoria.areabook.core.ui.commitment.toSelectCommitmentInfo
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.selectidname.SelectViewSection
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.R

class EventCommitmentsViewModel(
    savedStateHandle: SavedStateHandle,
    private val commitmentService: CommitmentService,
    private val currentEventService: CurrentEventService,
    private val personDataLoadService: PersonDataLoadService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The enabled state is stored under "saveEnabled" in the SavedStateHandle and starts as true.
     */
    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    private val route = savedStateHandle.getNavRoute() as EventCommitmentsRoute
    private val eventId = route.eventId
    val personId = route.personId
    private val allowAddCommitmentsToAllPeople = route.allowAddCommitmentsToAllPeople
    private val initialSelectedIdNames = route.initialSelectedIdNames

    val sectionsFlow: MutableStateFlow<List<SelectViewSection<SelectCommitmentInfo>>?> = MutableStateFlow(null)
    val selectedIdNamesFlow: MutableStateFlow<List<IdName>> = MutableStateFlow(emptyList())

    init {
        loadData()
    }

    private fun createSection(
        sectionName: String,
        commitments: List<CommitmentInfo>
    ): SelectViewSection<SelectCommitmentInfo> {
        val items: List<SelectCommitmentInfo> = commitments.map { it.toSelectCommitmentInfo() }
        return SelectViewSection(
            sectionName = sectionName,
            items = items.toArrayList()
        )
    }
    private fun handleCreateCustomCommitment(commitment: IdName) {
        // The returned commitment must carry a name; a null name throws here.
        val newItemSelectCommitment = SelectCommitmentInfo(
            id = commitment.id,
            name = commitment.name!!,
            status = CommitmentStatus.NOT_INVITED
        )

        // Recording the commitment here lets loadSections list it again through
        // getNewCustomCommitments if the sections are rebuilt.
        currentEventService.addNewCustomCommitment(commitment)

        // Only the section with an add button holds custom commitments
        val updatedSections = sectionsFlow.value?.map { section ->
            if (section.addButtonText != null) {
                val updatedItems = (section.items + listOf(newItemSelectCommitment)).sortedBy { it.name }
                // The rebuilt section keeps its name and the new item list, and the custom
                // commitment is placed by name rather than appended.
                SelectViewSection(section.sectionName, updatedItems, section.sectionName)
            } else {
                section
            }
        }

        sectionsFlow.value = updatedSections
        // The new id is not yet in the selection, so this toggle selects it.
        onItemClicked(newItemSelectCommitment)
    }

    private fun loadData() {
        // The initial selection is set before loading starts, so it is kept even if loading fails.
        selectedIdNamesFlow.value = initialSelectedIdNames

        viewModelScope.doAsync {
            loadSections()
        }.onError {
            Logs.e("Error loading event commitments", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private suspend fun loadSections() {
        val sections = mutableListOf<SelectViewSection<SelectCommitmentInfo>>()

        // A missing person throws here, and the failure reaches the onError handler, which shows
        // the loading error dialog.
        val person: Person = personDataLoadService.createPersonLoadBuilder(personId).withHousehold().withCountry().load()!!
        val allInviteCommitments =
            commitmentService.getCommitmentInfosForPerson(personId)
                .filter { it.isInviteCommitment }

        val requiredCommitments = allInviteCommitments
            .filter { it.isRequiredForBaptism }

        // Required and custom commitments are excluded. A post-baptism commitment stays only if it
        // is also pre-baptism and the person is not a member.
        val additionalCommitments = allInviteCommitments
            .filter { it.isRequiredForBaptism.not()
                    && it.isCustom.not()
                    && (it.isPostBaptismCommitment.not() || (it.isPreBaptismCommitment && person.status.isMember.not())) }

        val postBaptismCommitments = allInviteCommitments
            .filter {
                it.includePostBaptismCommitment(
                    personIsPostBaptism = it.isPostBaptismCommitment,
                    personGender = person.gender,
                    personIsMissionaryServiceRecentConvert = person.isMissionaryServiceRecentConvert
                )
            }

        sections += createSection(R.string.commitments_required.toResourceString(), requiredCommitments)
        sections += createSection(R.string.commitments_additional.toResourceString(), additionalCommitments)
        // The after-baptism section is shown only for members.
        if (person.status.isMember) sections += createSection(R.string.after_baptism_commitments.toResourceString(), postBaptismCommitments)

        val otherCommitments = mutableListOf<SelectCommitmentInfo>()
        // Saved custom commitments come from every person at the event, so only this person's are
        // kept. Unsaved ones from currentEventService are added without a person filter.
        if (eventId != null) {
            otherCommitments.addAll(
                commitmentService.getCustomCommitmentsForEvent(eventId)
                    .filter { it.personId == personId }
                    .map { it.toSelectCommitmentInfo() })
        }
        otherCommitments.addAll(
            currentEventService.getNewCustomCommitments()
                .map {
                    SelectCommitmentInfo(
                        id = it.id,
                        name = it.name!!,
                        status = CommitmentStatus.NOT_INVITED
                    )
                }
        )
        if (otherCommitments.size > 1) otherCommitments.sortBy { it.name }
        // This is the only section built with addButtonText, which handleCreateCustomCommitment
        // relies on to find where custom commitments go.
        sections += SelectViewSection(
            sectionName = R.string.other_commitments.toResourceString(),
            items = otherCommitments,
            addButtonText = R.string.commitment.toResourceString()
        )

        sectionsFlow.value = sections
    }

    private fun returnResults(selectedIds: List<IdName>, addToAllPeople: Boolean) {
        returnNavigationResult(NavigationResult.SelectEventCommitmentsResult(personId, selectedIds, addToAllPeople))
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.CustomCommitmentResult -> {
                handleCreateCustomCommitment(result.commitment)
            }
            else -> {}
        }
    }

    fun onAddItemClicked() {
        navigate(CustomCommitmentRoute)
    }

    fun onAllNoneButtonClicked(section: SelectViewSection<SelectCommitmentInfo>) {
        val selectedIds = selectedIdNamesFlow.value.map { it.id }
        // When the section is fully selected, the click clears it. Otherwise every item is added.
        // An empty section counts as fully selected and leaves the selection unchanged.
        val allItemsSelected = section.items.all { it.id in selectedIds }

        val sectionIds = section.items.map { it.id }
        val sectionIdNames = section.items.map { IdName(it.id, it.name) }

        selectedIdNamesFlow.value =
            if (allItemsSelected) selectedIdNamesFlow.value.filterNot { it.id in sectionIds }
            else (selectedIdNamesFlow.value + sectionIdNames).toSet().toList()
    }

    override fun onAttemptLeaveEditScreen() {
        // Leaving after confirmation returns no navigation result.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leave()
        }
    }

    override fun onAttemptSave() {
        val selectedIdNames = selectedIdNamesFlow.value

        // The prompt appears only when something is selected and the route allows it. Confirming
        // applies the selection to all people, and dismissing applies it to this person only.
        if (selectedIdNames.isNotEmpty() && allowAddCommitmentsToAllPeople) {
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.add_commitments_to.toResourceString(),
                confirmButtonText = R.string.all_people.toResourceString(),
                confirmEvent = { returnResults(selectedIdNames, true) },
                dismissButtonText = R.string.this_person.toResourceString(),
                dismissEvent = { returnResults(selectedIdNames, false) }
            )
        } else {
            returnResults(selectedIdNames, false)
        }
    }

    fun onItemClicked(item: SelectCommitmentInfo) {
        // A click toggles the item: a selected id is removed, otherwise the item is appended.
        val selectedIdNames = selectedIdNamesFlow.value.map { it.id }

        selectedIdNamesFlow.value =
            if (item.id in selectedIdNames) selectedIdNamesFlow.value.filterNot { it.id == item.id }
            else selectedIdNamesFlow.value + listOf(IdName(item.id, item.name))
    }

}
