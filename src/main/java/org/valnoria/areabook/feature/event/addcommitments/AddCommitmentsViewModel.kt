/*
 * Lets the user pick which commitments the people being taught were invited to and, in reporting
 * mode, set a status per person for each one. The chosen commitments, the previously chosen ones,
 * the statuses and the per-person reporting flag start from the navigation route and are held by
 * StateSaver under string keys. People load first, then each person's commitments, and both
 * combine with the core commitments and the selections into the sorted list the screen shows. Each
 * user action rewrites the selection or status flows, which rebuilds that list. onBack hands the
 * final selection, statuses and flag back to the caller.
 */
package org.valnoria.areabook.feature.event.addcommitments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.core.extensions.indexOfFirstOrElse
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddAdditionalCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.AddCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addcommitments.analytics.CommitmentAddedAnalyticEvent
import org.valnoria.areabook.feature.event.addcommitments.analytics.CommitmentRemovedAnalyticEvent
import org.valnoria.areabook.feature.event.addcommitments.analytics.CommitmentStatusChangedAnalyticEvent

/**
 * Gets its services by injection; none of them are kept as fields, so they are only used inside
 * the flow pipelines built during construction.
 */
class AddCommitmentsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    personService: PersonService,
    settingsService: SettingsService,
    commitmentService: CommitmentService,
    coreTeachingItemsService: CoreTeachingItemsService,
    dataPrivacyService: DataPrivacyService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The cast assumes this screen is always opened with an AddCommitmentsRoute; any other route
     * makes construction throw ClassCastException.
     */
    private val route: AddCommitmentsRoute = savedStateHandle.getNavRoute() as AddCommitmentsRoute
    private val beingTaughtPersonIds = route.beingTaughtPersonIds

    /**
     * Starts with the same items as the current selection. It stays in place when an item is
     * unchecked, so that item remains listed and keeps its place at the top of the sort. Only a
     * result from the additional-commitments screen replaces it.
     */
    private val previousSelectedCommitmentsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previousSelectedCommitments", route.selectedItems)
    private val selectedCommitmentsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitments", route.selectedItems)
    val selectedCommitmentStatusesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitmentStatuses", route.selectedCommitmentStatuses)
    /**
     * Holds null until the core commitments first load, and commitmentsToShowFlow waits on that.
     */
    private val coreCommitmentsFlow = coreTeachingItemsService.getCoreCommitmentsFlow().stateInDefault(viewModelScope, null)
    val reportPerPersonFlow = stateSaver.getAutoSaveFlow(viewModelScope, "reportPerPerson", route.reportPerPerson)

    val reportingMode = route.reportingMode

    /**
     * Sets each person's privacy level on the person object itself before sorting, because
     * handleWhenCommitmentStatusesDifferent later reads that field from the map keys. Sorting uses
     * the sort order chosen in settings. mapLatest drops an unfinished pass when a newer list of
     * people arrives.
     */
    val personsFlow = personService.getPeopleByIdsFlow(beingTaughtPersonIds)
        .mapLatest { persons ->
            persons.forEach {
                it.loadedPrivacyLevelWithoutLoadedHousehold = dataPrivacyService.getPrivacyLevelForPerson(it.id)
            }
            persons.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Takes only the first emission of each person's commitment flow. Later changes to a person's
     * commitments are only picked up when personsFlow emits again. The value stays null while
     * personsFlow is still null.
     */
    val personCommitmentsMapFlow = personsFlow
        .mapLatest { persons ->
            persons?.associateWith { person ->
                commitmentService.getCommitmentInfosWithLoadedDataForPersonFlow(person.id).first()
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Emits null until people, core commitments and the person-commitment map have all loaded.
     * After that, any change to the current or previous selection rebuilds the list.
     */
    val commitmentsToShowFlow = combine(
        personsFlow,
        coreCommitmentsFlow,
        selectedCommitmentsFlow,
        previousSelectedCommitmentsFlow,
        personCommitmentsMapFlow,
    ) { persons, coreCommitments, selectedCommitments, previousSelectedCommitments, personCommitmentsMap ->
        if (persons == null || coreCommitments == null || personCommitmentsMap == null) null
        else {
            // With an empty list of people, all() returns true, so the post-baptism set is used.
            val useAllCommitments = persons.all { it.confirmationDate != null }
            // People who all have a confirmation date get post-baptism commitments. Anyone
            // unconfirmed switches the list to commitments required for baptism. In both cases
            // only commitments for which an invite applies are kept.
            coreCommitments
                .filter { if (useAllCommitments) it.isPostBaptismCommitment else it.isRequiredForBaptism }
                .filter { it.isInviteApplicable() }
                .map {
                    // The !! assumes every core commitment has an id and a name; a null throws
                    // here. Current and previous selections that are not already core items are
                    // added after the core items, with duplicates removed by id. The order value
                    // is the item's index in the full, unfiltered core list, or Int.MAX_VALUE when
                    // it is not there. For example, a custom commitment gets Int.MAX_VALUE,
                    // showInFirstSection false and customCommitment true. selected is true only
                    // for items in the current selection, not the previous one.
                    TeachingItemInfo(
                        id = it.teachingItemId!!,
                        name = it.name!!,
                        type = TeachingItemType.COMMITMENT,
                        isRequiredForBaptism = it.isRequiredForBaptism,
                        isCore = true,
                        followupType = it.followupType,
                    )
                }.let { coreCommitmentInfos ->
                    (selectedCommitments + previousSelectedCommitments)
                        .distinctBy { it.id }
                        .filter { selectedItem -> !coreCommitmentInfos.any { it.id == selectedItem.id } }
                        .let { coreCommitmentInfos + it }
                        .map { item ->
                            SelectedCommitmentInfo(
                                teachingItemId = item.id,
                                name = item.name,
                                showInFirstSection = coreCommitmentInfos.any { it.id == item.id },
                                selected = selectedCommitments.any { it.id == item.id },
                                order = coreCommitments.indexOfFirstOrElse(Int.MAX_VALUE) { it.teachingItemId == item.id },
                                customCommitment = !item.isCore,
                                requiredForBaptism = item.isRequiredForBaptism,
                                commitmentFollowupType = item.followupType
                            )
                        }
                        .sortedWith(
                            SelectedCommitmentComparator(
                                sortToTopCommitments = previousSelectedCommitments,
                                personCommitmentsMap = personCommitmentsMap.mapKeys { it.key.id },
                            )
                        )
                }
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Tells the screen when both the display list and the per-person commitment data are ready.
     * Until then it reads false.
     */
    val dataLoadedFlow = combine(
        commitmentsToShowFlow,
        personCommitmentsMapFlow
    ) { commitments, personCommitmentsMap ->
        commitments != null && personCommitmentsMap != null
    }.stateInDefault(viewModelScope, false)


    /**
     * Both flows are replaced, so what the other screen returns becomes the new sort-to-top set
     * too. Earlier unchecked custom items that are not in the result drop out of the list.
     */
    private fun handleAddCommitmentsResult(selectedItems: ArrayList<TeachingItemInfo>) {
        previousSelectedCommitmentsFlow.value = selectedItems
        selectedCommitmentsFlow.value = selectedItems
    }

    // In reporting mode, turn on per-person reporting when the statuses for this commitment are not all the same
    private fun handleWhenCommitmentStatusesDifferent(commitmentId: String) {
        // Runs only in reporting mode, and only while everyone shares one status; once per-person
        // reporting is on there is nothing to switch.
        if (reportingMode && reportPerPersonFlow.value.not()) {
            val personCommitmentsMap = personCommitmentsMapFlow.value
            val selectedCommitmentStatusItems = selectedCommitmentStatusesFlow.value

            // Groups every person's commitment records by teaching item id. The !! throws if a
            // record has no teaching item id.
            val commitmentInfosByTeachingItemId = personCommitmentsMap?.flatMap { it.value }?.groupBy { it.teachingItemId!! }
                ?: hashMapOf<String, List<CommitmentInfo>>()

            // Statuses the user has already set for this commitment, one for each person who has
            // one.
            val statusesForCommitment = selectedCommitmentStatusItems.filter { it.teachingItemId == commitmentId }.map { it.status }

            // reporting statuses of people who do not yet have a status selected
            val restrictedCommitmentStatuses = (commitmentInfosByTeachingItemId[commitmentId]
                ?.filter { commitmentInfo -> selectedCommitmentStatusItems.none { it.personId == commitmentInfo.personId && it.teachingItemId == commitmentId } }
                ?: emptyList())
                .map { commitmentInfo ->
                    val privacyLevel = personCommitmentsMap?.keys?.firstOrNull { person -> person.id == commitmentInfo.personId }?.loadedPrivacyLevelWithoutLoadedHousehold
                    // For people with no chosen status, the status comes from their stored record.
                    // The flag passed in is true for custom commitments or when the person's
                    // privacy level restricts follow-up on a sensitive commitment.
                    commitmentInfo.getReportingStatus(
                        commitmentInfo.isCustom() || commitmentInfo.commitmentFollowupRestrictedForSensitiveCommitment(privacyLevel)
                    )
                }

            val finalStatusList = statusesForCommitment + restrictedCommitmentStatuses
            // For example, if one person was set to NOT_INVITED and another person's stored record
            // gives a different status, there are two distinct values. Per-person reporting is
            // then turned on and a dialog explains why. A single status, or all the same, changes
            // nothing.
            if (finalStatusList.distinct().count() > 1) {
                reportPerPersonFlow.value = true
                dialogStateFlow.value = MessageDialogState(R.string.everything_same_turned_off_because_status_different.toResourceString())
            }
        }
    }

    /**
     * Only the additional-commitments result is handled; any other result is ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.AddAdditionalCommitmentsResult -> handleAddCommitmentsResult(result.selectedItems)
            else -> Unit
        }
    }

    /**
     * Passes the current selection so the next screen can show those items as already chosen.
     */
    fun onAddAdditionalCommitmentsClicked() {
        navigate(route = AddAdditionalCommitmentsRoute(
            beingTaughtPersonIds = beingTaughtPersonIds,
            selectedItems = selectedCommitmentsFlow.value,
            reportingMode = reportingMode
        ))
    }

    fun onBack() {
        // Returns the current selection, statuses and per-person flag, not the values the route
        // started with.
        returnNavigationResult(NavigationResult.AddCommitmentsResult(selectedCommitmentsFlow.value, selectedCommitmentStatusesFlow.value, reportPerPersonFlow.value))
    }

    fun onChangeStatus(
        personIds: List<String>,
        teachingItemId: String,
        status: CommitmentStatus
    ) {
        // The analytics flag is the negation of the route's initial reportPerPerson, not of the
        // current flow value.
        Analytics.postEvent(CommitmentStatusChangedAnalyticEvent(!route.reportPerPerson))
        val currentStatusItems = selectedCommitmentStatusesFlow.value

        // people who aready have a status selected for this commitment
        val updatedCommitments = currentStatusItems.map { selectedCommitmentStatusItem ->
            if (personIds.contains(selectedCommitmentStatusItem.personId) && selectedCommitmentStatusItem.teachingItemId == teachingItemId) {
                // Replaces the status of any listed person who already has an entry for this
                // commitment. Entries for other people or other commitments are kept as they are.
                SelectedCommitmentStatus(selectedCommitmentStatusItem.personId, teachingItemId, status)
            } else {
                selectedCommitmentStatusItem
            }
        }

        // people who do not yet have a status selected
        val newCommitments = personIds
            .filter { personId ->
                currentStatusItems.none { commitmentItem ->
                    commitmentItem.personId == personId && commitmentItem.teachingItemId == teachingItemId
                }
            }.map { newCommitment ->
                SelectedCommitmentStatus(newCommitment, teachingItemId, status)
            }


        // For example, with existing entries for A and B, a call for B and C updates B in place
        // and appends a new entry for C.
        selectedCommitmentStatusesFlow.value = (updatedCommitments + newCommitments).toArrayList()

        // if every person being taught is not invited, remove the commitment
        if (selectedCommitmentStatusesFlow.value.count { it.teachingItemId == teachingItemId && it.status == CommitmentStatus.NOT_INVITED } == beingTaughtPersonIds.size) {
            // When the number of NOT_INVITED entries for this commitment equals the number of
            // people being taught, the commitment is unselected. For example, with two people both
            // set to NOT_INVITED, the count is 2, which equals 2. Its status entries are then
            // dropped as well.
            selectedCommitmentsFlow.value = selectedCommitmentsFlow.value.filter {
                it.id != teachingItemId
            }.toArrayList()
            selectedCommitmentStatusesFlow.value = selectedCommitmentStatusesFlow.value.filter { it.teachingItemId != teachingItemId }.toArrayList()
        }
    }

    fun onCommitmentChecked(checked: Boolean, info: SelectedCommitmentInfo) {
        if (checked) {
            Analytics.postEvent(CommitmentAddedAnalyticEvent(!route.reportPerPerson))

            // Rebuilds a TeachingItemInfo from the display row, turning customCommitment back into
            // isCore.
            val newItem = TeachingItemInfo(
                id = info.teachingItemId,
                name = info.name,
                type = TeachingItemType.COMMITMENT,
                isRequiredForBaptism = info.requiredForBaptism,
                isCore = !info.customCommitment,
                followupType = info.commitmentFollowupType,
            )

            // Appends to the current selection as is; there is no check for an id that is already
            // present.
            selectedCommitmentsFlow.value = (selectedCommitmentsFlow.value + newItem).toArrayList()

            // Checked after adding, so a mixed set of statuses on a newly checked commitment turns
            // on per-person reporting straight away.
            handleWhenCommitmentStatusesDifferent(info.teachingItemId)

        } else {
            Analytics.postEvent(CommitmentRemovedAnalyticEvent(!route.reportPerPerson))
            // Removes the commitment only from the selection; any status entries for it stay in
            // selectedCommitmentStatusesFlow.
            selectedCommitmentsFlow.value = selectedCommitmentsFlow.value
                .filter { it.id != info.teachingItemId }
                .toArrayList()
        }
    }

    fun onPersonChipClicked(person: PersonInfoAndStatusContainer) {
        // Opens the teaching record of the tapped person.
        navigate(person.getTeachingRecordRoute())
    }
}
