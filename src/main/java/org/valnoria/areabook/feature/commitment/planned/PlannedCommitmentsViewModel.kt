/*
 * Runs a screen where the user picks which commitments are planned for one person, then saves the
 * picked ids. On creation it loads the person and their commitment infos, splits them into
 * required, additional, after-baptism (members only) and custom sections, and publishes these with
 * the already planned ids through two state flows. Clicks toggle ids in one shared selection list
 * across all sections. Adding a custom commitment navigates away, and the returned result is
 * appended to the custom section and selected. Saving writes the selected ids and leaves, or shows
 * an error dialog and re-enables saving.
 */
package org.valnoria.areabook.feature.commitment.planned

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CustomCommitmentRoute
import org.valnoria.areabook.core.navigation.routes.PlannedCommitmentsRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.commitment.SelectCommitmentInfo
import org.valnoria.areabook.core.ui.commitment.toSelectCommitmentInfo
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.selectidname.SelectViewSection
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.commitment.R

class PlannedCommitmentsViewModel(
    savedStateHandle: SavedStateHandle,
    private val commitmentService: CommitmentService,
    private val personDataLoadService: PersonDataLoadService,
): AppViewModel(), EditViewModel {

    // The save button starts out enabled
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Backed by the "saveEnabled" key of the saved state handle; onAttemptSave sets it back to
     * true after a failed save so the user can retry.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * Stays null until loadSections finishes, so the UI can tell "not loaded" from "no sections";
     * it also stays null if loading fails before publishing.
     */
    val sectionsFlow = MutableStateFlow<List<SelectViewSection<SelectCommitmentInfo>>?>(null)
    /**
     * Holds ids from every section in the order they were selected.
     */
    val selectedIdsFlow = MutableStateFlow<List<String>>(emptyList())

    /**
     * The cast throws if the screen was opened with any other route type.
     */
    private val route = savedStateHandle.navRoute as PlannedCommitmentsRoute
    private val personId = route.personId
    /**
     * Custom commitments created here but not yet saved; loadSections merges them with the stored
     * ones so they are shown again on reload.
     */
    private val newCustomCommitmentsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "newCustomCommitments", mutableListOf<SelectCommitmentInfo>())

    /**
     * Placed after personId and newCustomCommitmentsFlow so both are set before loading starts.
     */
    init {
        loadData()
    }

    private fun createSection(sectionHeader: String, commitmentInfos: List<CommitmentInfo>) =
        SelectViewSection(
            sectionHeader,
            commitmentInfos.map { it.toSelectCommitmentInfo() }.toArrayList()
        )

    /**
     * Any exception from loadSections, including the null assertions inside it, is logged and
     * turned into the loading error dialog.
     */
    private fun loadData() {
        viewModelScope.doAsync {
            loadSections()
        }.onError {
            Logs.e("Error loading planned commitments", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private suspend fun loadSections() {
        val sections = mutableListOf<SelectViewSection<SelectCommitmentInfo>>()

        val person = personDataLoadService.createPersonLoadBuilder(personId)
            .withHousehold()
            .withCountry()
            .load()!!

        val commitmentInfos = commitmentService.getCommitmentInfosForPerson(personId)

        val requiredCommitmentInfos = commitmentInfos.filter { it.isRequiredForBaptism }

        // Because && binds before ||, an item qualifies when it is neither required nor custom,
        // and is either not post-baptism, or is both post- and pre-baptism for a non-member; such
        // a dual item shows for a non-member but not for a member.
        val additionalCommitmentInfos = commitmentInfos.filter {
            !it.isRequiredForBaptism &&
            (!it.isCustom() &&
            (!it.isPostBaptismCommitment || it.isPreBaptismCommitment && !person.status.isMember))
        }

        // This list is only shown for members; inclusion depends on gender and the recent-convert
        // check.
        val afterBaptismCommitments = commitmentInfos.filter {
            it.includePostBaptismCommitment(it.isPostBaptismCommitment, person.gender, person.isMissionaryServiceRecentConvert())
        }

        sections.add(createSection(R.string.commitments_required.toResourceString(), requiredCommitmentInfos))
        sections.add(createSection(R.string.commitments_additional.toResourceString(), additionalCommitmentInfos))
        if (person.status.isMember)
            sections.add(createSection(R.string.after_baptism_commitments.toResourceString(), afterBaptismCommitments))

        val customCommitments = mutableListOf<SelectCommitmentInfo>()
        val customCommitmentInfos = commitmentService.getCustomCommitmentsForPerson(person.id)
        customCommitments.addAll(customCommitmentInfos.map { it.toSelectCommitmentInfo()})
        // Stored custom commitments come first, then the unsaved ones, before sorting by name.
        customCommitments.addAll(newCustomCommitmentsFlow.value)
        if (customCommitments.size > 1)
            customCommitments.sortBy { it.name }
        // This is the only section given addButtonText, which handleCreateCustomCommitment uses to
        // find it again.
        sections.add(
            SelectViewSection(
                R.string.other_commitments.toResourceString(),
                customCommitments,
                addButtonText = R.string.commitment.toResourceString(),
            )
        )

        // Sections are published before the selection, so they briefly appear with nothing
        // selected.
        sectionsFlow.value = sections

        val plannedCommitments = commitmentService.getPlannedCommitments(personId)
        // Throws if any planned commitment has no teachingItemId.
        selectedIdsFlow.value = plannedCommitments.map { it.teachingItemId!! }
    }

    fun onItemClicked(item: SelectCommitmentInfo) {
        // if selected unselect, if unselected select
        if (selectedIdsFlow.value.contains(item.id)) {
            // Assigning a new list rather than mutating one makes the StateFlow emit.
            selectedIdsFlow.value = selectedIdsFlow.value.filter {it != item.id}
        }
        else {
            selectedIdsFlow.value += listOf(item.id)
        }
    }

    fun onAllNoneButtonClicked(section: SelectViewSection<SelectCommitmentInfo>) {
        val selectedIds = selectedIdsFlow.value
        // For sections [a,b] with selection [a], allSelected is false and the union gives [a,b];
        // with selection [a,b,c] it is true and only [c] remains. An empty section counts as all
        // selected, so nothing changes.
        val allSelected = section.items.all { selectedIds.contains(it.id) }
        val sectionItemIds = section.items.map { it.id }
        if (allSelected) {
            selectedIdsFlow.value = selectedIds.filter { !sectionItemIds.contains(it) }
        }
        else {
            // toSet removes duplicates while keeping first-seen order.
            selectedIdsFlow.value = (selectedIds + sectionItemIds).toSet().toList()
        }
    }

    fun onAddItemClicked() {
        // The created commitment comes back through handleSuccessfulNavigationResult.
        navigate(CustomCommitmentRoute)
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.CustomCommitmentResult -> handleCreateCustomCommitment(result.commitment)
            else -> { /* Do nothing */ }
        }
    }

    fun handleCreateCustomCommitment(commitment: IdName) {
        // Throws if the returned commitment has no name.
        val customCommitmentInfo = SelectCommitmentInfo(
            commitment.id,
            commitment.name!!,
            CommitmentStatus.NOT_INVITED,
        )
        newCustomCommitmentsFlow.value = (newCustomCommitmentsFlow.value + listOf(customCommitmentInfo)).toArrayList()

        // If sections have not loaded yet, the map is skipped; the commitment still appears later
        // through newCustomCommitmentsFlow.
        sectionsFlow.value = sectionsFlow.value?.map {
            if (it.addButtonText != null) {
                val addedAndSortedItems = (it.items + listOf(customCommitmentInfo)).sortedBy { it.name }
                SelectViewSection(it.sectionName, addedAndSortedItems, it.addButtonText)
            }
            else {
                it
            }
        }

        // Toggles rather than forces selection, so an id already in the list would be removed.
        onItemClicked(customCommitmentInfo)
    }

    override fun onAttemptLeaveEditScreen() {
        // leave runs only when the user confirms discarding changes.
        dialogStateFlow.value = confirmDiscardChangesDialogState({ leave() })
    }

    override fun onAttemptSave() {
        viewModelScope.doAsync {
            // Reads the selection when the coroutine runs, not when the save button was pressed.
            val plannedCommitmentIds = selectedIdsFlow.value
            commitmentService.savePlannedCommitments(
                personId,
                plannedCommitmentIds,
            )
        }.onSuccess {
            leave()
        }.onError {
            Logs.e("Error saving planned commitments", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }
}
