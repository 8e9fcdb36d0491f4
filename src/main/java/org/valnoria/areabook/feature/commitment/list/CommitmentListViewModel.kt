/*
 * Builds the sectioned list of commitments for one person and sends taps on the list, floating
 * action button, filter icon and nurture icon to other screens. onViewStarted runs the load: it
 * reads the filter-default flag, fetches commitments from commitment data or from person-progress
 * data depending on the route, marks which ones have nurture content, loads the person, then
 * groups the commitments into sections published on commitmentSectionsFlow. Each section passes
 * through the shared status filter of CommitmentsFilterService, and sections left empty are
 * dropped. A failed load is logged and shows a loading-error dialog through dialogStateFlow.
 */
package org.valnoria.areabook.feature.commitment.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.CommitmentEditRoute
import org.valnoria.areabook.core.navigation.routes.CommitmentFilterRoute
import org.valnoria.areabook.core.navigation.routes.CommitmentListRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.commitment.R
import org.valnoria.areabook.feature.commitment.analytics.NurtureIconTappedForCommitment

class CommitmentListViewModel(
    savedStateHandle: SavedStateHandle,
    private val commitmentsService: CommitmentService,
    private val commitmentsFilterService: CommitmentsFilterService,
    private val personProgressService: PersonProgressService,
    private val personService: PersonService,
    private val nurtureService: NurtureService,
) : AppViewModel() {

    /**
     * The route is read once from saved state, and the cast throws if the saved route is not a
     * CommitmentListRoute.
     */
    private val route = savedStateHandle.navRoute as CommitmentListRoute
    private val personId = route.personId
    private val personGender: PersonGender = route.personGender
    private val personStatus: PersonStatus = route.personStatus
    /**
     * When true, commitments come from person-progress data and tapping a commitment does nothing.
     */
    val usePersonProgressData = route.usePersonProgressData

    /**
     * Stays null until loadCommitmentSections sets it, which happens just before getSections reads
     * it for the after-baptism section.
     */
    private val personFlow = MutableStateFlow<Person?>(null)

    /**
     * Null means the first load has not finished, not that the list is empty.
     */
    var commitmentSectionsFlow = MutableStateFlow<List<CommitmentListSectionInfo>?>(null)
    val filterDefaultFlow = MutableStateFlow(true)

    /**
     * A commitment is dropped only when it has a status whose filter box is unchecked. For
     * example, with isKeepingChecked false, a commitment whose isStatusKeeping is true is removed,
     * while one matching none of the five statuses is always kept.
     */
    private fun filterCommitments(commitments: List<CommitmentInfo>): List<CommitmentInfo> {

        return commitments
            .filter { commitmentInfo ->
                with(commitmentsFilterService) {
                    !(!isNoFollowupNeededChecked && commitmentInfo.isStatusNoFollowupNeeded()) &&
                        !(!isNotInvitedChecked && commitmentInfo.isStatusNotInvited()) &&
                        !(!isNotKeepingChecked && commitmentInfo.isStatusNotKeeping()) &&
                        !(!isKeepingChecked && commitmentInfo.isStatusKeeping()) &&
                        !(!isInvitedChecked && commitmentInfo.isStatusInvited())
                }
            }

    }

    /**
     * Sections are added in a fixed order: required, additional, after baptism, then other.
     * Required and additional are split on isRequiredForBaptism, so no commitment lands in both.
     */
    private fun getSections(commitments: List<CommitmentInfo>): List<CommitmentListSectionInfo> {
        val sections = mutableListOf<CommitmentListSectionInfo>()

        val requiredCommitments =
            commitments
                .filter { commitmentInfo -> commitmentInfo.isRequiredForBaptism }
                .let { filterCommitments(it) }

        if (requiredCommitments.isNotEmpty()) {
            sections.add(
                CommitmentListSectionInfo(
                    sectionName = R.string.commitments_required.toResourceString(),
                    commitments = requiredCommitments,
                )
            )
        }

        val additionalCommitments =
            commitments
                .filter { commitmentInfo -> commitmentInfo.isPreBaptismCommitment && !commitmentInfo.isRequiredForBaptism }
                .let { filterCommitments(it) }
                .filter { commitmentInfo -> !personStatus.isMember || commitmentInfo.teachingItemId != CommitmentType.DevelopFriendship.teachingItemId }

        if (additionalCommitments.isNotEmpty()) {
            sections.add(
                CommitmentListSectionInfo(
                    sectionName = R.string.commitments_additional.toResourceString(),
                    commitments = additionalCommitments,
                )
            )
        }

        // The after-baptism section appears only for members, and only when getPersonById returned
        // a person; otherwise it is skipped.
        if (personStatus.isMember && personFlow.value != null) {
            val afterBaptismCommitments =
                commitments.filter { commitmentInfo ->
                        commitmentInfo.includePostBaptismCommitment(
                            isPostBaptismCommitment = commitmentInfo.isPostBaptismCommitment,
                            gender = personGender,
                            isMissionaryServiceRecentConvert = personFlow.value?.isMissionaryServiceRecentConvert() == true,
                        )
                    }
                    .let { filterCommitments(it) }

            if (afterBaptismCommitments.isNotEmpty()) {
                sections.add(
                    CommitmentListSectionInfo(
                        sectionName = R.string.after_baptism_commitments.toResourceString(),
                        commitments = afterBaptismCommitments,
                    )
                )
            }
        }

        // Custom commitments are listed only once they have an invited or planned date.
        val otherCommitments =
            commitments
                .filter { commitmentInfo -> commitmentInfo.isCustom() && (commitmentInfo.invitedDate != null || commitmentInfo.plannedDate != null) }
                .let { filterCommitments(it) }

        if (otherCommitments.isNotEmpty()) {
            sections.add(
                CommitmentListSectionInfo(
                    sectionName = R.string.other_commitments.toResourceString(),
                    commitments = otherCommitments,
                )
            )
        }

        return sections
    }

    private suspend fun loadCommitmentSections() {
        val commitments = if (!usePersonProgressData) commitmentsService.getCommitmentInfosForPerson(personId)
        else personProgressService.getCommitmentsStateForPerson(personId)

        // Sets loadedIsNurtureContentAvailable on every commitment before sectioning. With the
        // feature off, all are false; with it on, each is true only when its teachingItemId is in
        // the set of available nurture items.
        if (!isEnabled(Feature.NURTURE_TEACHING_ITEMS)) {
            commitments.forEach {
                it.loadedIsNurtureContentAvailable = false
            }
        } else {
            // first() takes only the current emission, so nurture items that become available
            // later do not update this list until the next load.
            val availableTeachingItemIds = nurtureService.getAvailableNurtureMessageTypeTeachingItemsFlow()
                .first().map { it.teachingItemId }.toSet()
            commitments.forEach {
                it.loadedIsNurtureContentAvailable = it.teachingItemId in availableTeachingItemIds
            }
        }
        // Must be set before getSections runs, because the after-baptism section checks
        // personFlow.value.
        personFlow.value = personService.getPersonById(personId)
        commitmentSectionsFlow.value = getSections(commitments)
    }

    fun onCommitmentClicked(commitment: CommitmentInfo) {
        // Progress data is shown read-only, so no edit screen opens.
        if (usePersonProgressData) return
        // The !! throws if teachingItemId is null.
        navigate(CommitmentEditRoute(personId, commitment.teachingItemId!!, commitment.isCustom()))
    }

    fun onFabItemClicked(fabItem: ExplodingFabItem) {
        when (fabItem) {
            // Opens the edit screen for a new custom commitment, with no teaching item given.
            ExplodingFabItem.CUSTOM_COMMITMENT -> navigate(CommitmentEditRoute(personId, customCommitment = true))
            ExplodingFabItem.TEACHING_REPORT -> navigate(
                EventEditRoute(
                    eventType = EventType.TEACHING,
                    initialPersonId = personId,
                )
            )

            else -> {}
        }
    }

    fun onFilterIconClicked() {
        navigate(CommitmentFilterRoute)
    }

    fun onNurtureIconClicked(commitment: CommitmentInfo) {
        // The analytics event is posted before navigating, and both calls throw if teachingItemId
        // is null.
        Analytics.postEvent(NurtureIconTappedForCommitment(commitment.teachingItemId!!))
        navigate(NurtureRoute(personId = personId, teachingItemId = commitment.teachingItemId!!))
    }

    /**
     * Every call reloads, and the filter-default flag is read again each time, so changes made on
     * the filter screen show up when the view starts again.
     */
    fun onViewStarted() {
        viewModelScope.doAsync {
            filterDefaultFlow.value = commitmentsFilterService.isFilterDefault
            loadCommitmentSections()
        }
            .onError {
                Logs.e("Error loading commitments", it)
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

}
