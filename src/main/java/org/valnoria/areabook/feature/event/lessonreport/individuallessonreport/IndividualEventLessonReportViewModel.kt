/*
 * Holds the state of the lesson report screen for one person, who is read from the navigation
 * route. The commitment and principle teaching items, the lists of unchecked ids and the
 * commitment statuses live in auto-save flows. These are combined with service flows into the
 * selectable lists the UI shows. Checkbox handlers only add ids to the unselected lists or remove
 * them, while results from the Add Commitments and Add Principles screens replace the item lists.
 * onBack returns the checked items and statuses to the caller, and onRemoveClicked returns a
 * removal result once the user confirms.
 */
package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.AddPrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.IndividualEventLessonReportRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo
import org.valnoria.areabook.feature.event.addprinciples.SelectedPrincipleInfo
import org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.analytics.IndividualReportCommitmentStatusChangedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.analytics.IndividualReportRemoveTappedAnalyticEvent

/**
 * Injected by Hilt, with SavedStateHandle supplied by the navigation back stack entry; the
 * services are used only while building the flows below, so only dataPrivacyService is kept as a
 * field.
 */
@HiltViewModel
class IndividualEventLessonReportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    personService: PersonService,
    private val dataPrivacyService: DataPrivacyService,
    commitmentService: CommitmentService,
    teachingItemLessonService: TeachingItemLessonService,
    principleService: PrincipleService,
) : AppViewModel() {
    /**
     * Backs every getAutoSaveFlow field below with the SavedStateHandle, each under its own string
     * key, so the keys must stay distinct.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The cast assumes this screen was opened with an IndividualEventLessonReportRoute; any other
     * route type throws a ClassCastException when the view model is created.
     */
    private val route = savedStateHandle.getNavRoute() as IndividualEventLessonReportRoute
    private val personId = route.personId
    val personName = route.personName

    /**
     * For a non-null person, the privacy level is loaded and written onto the person object before
     * it is emitted, and mapLatest drops a pending lookup when a newer person arrives; a null
     * person passes through unchanged.
     */
    val personFlow = personService.getPersonByIdFlow(personId)
        .mapLatest {
            if (it != null) {
                val privacyLevel = dataPrivacyService.getPrivacyLevelForPerson(personId)
                it.loadedPrivacyLevelWithoutLoadedHousehold = privacyLevel
            }

            it
        }
        .stateInDefault(viewModelScope, null)
    /**
     * flatMapLatest switches to the commitment flow of the newest person; a null person maps to an
     * empty flow that emits nothing.
     */
    val personCommitmentsFlow = personFlow
        .flatMapLatest {
            if (it == null) {
                flowOf()
            } else {
                commitmentService.getCommitmentInfosForPersonFlow(it)
                    .mapLatest {
                        // Only commitments whose isInviteApplicable() is true are kept for the UI.
                        it.filter { it.isInviteApplicable() }
                    }
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Starts from the items passed in the route and is replaced wholesale by
     * handleSuccessfulNavigationResult.
     */
    private val commitmentTeachingItemsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "commitmentTeachingItems", route.commitmentTeachingItems)
    /**
     * Starts empty, so every commitment from the route is shown checked until the user unchecks
     * it.
     */
    private val unselectedCommitmentIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "unselectedCommitmentIds", arrayListOf<String>())
    val selectedCommitmentStatusesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitmentStatuses", route.selectedCommitmentStatuses)
    /**
     * Rebuilt whenever the items or the unselected ids change, with selected derived from the
     * unselected list.
     */
    val selectableCommitmentsFlow =
        commitmentTeachingItemsFlow.combine(unselectedCommitmentIdsFlow) { commitmentTeachingItems, unselectedCommitmentIds ->
            commitmentTeachingItems.map {
                SelectedCommitmentInfo(
                    teachingItemId = it.id,
                    name = it.name,
                    showInFirstSection = true,
                    selected = !unselectedCommitmentIds.contains(it.id),
                    order = if (it.isRequiredForBaptism) 1
                    else if (it.isCore) 2
                    else 3,
                    customCommitment = !it.isCore,
                    requiredForBaptism = it.isRequiredForBaptism,
                    commitmentFollowupType = it.followupType,
                )
            }
        }
        .stateInDefault(viewModelScope, listOf())

    private val principleTeachingItemsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "principleTeachingItems", route.principleTeachingItems)
    /**
     * Stays null until the lessons have loaded, which keeps principlesFlow null until then.
     */
    private val teachingItemLessonsFlow = teachingItemLessonService.getAllTeachingItemLessonsFlow()
        .stateInDefault(viewModelScope, null)
    /**
     * Emits null until the lessons are known, then sets loadedLesson on each principle item in
     * place through apply, so the items held in principleTeachingItemsFlow are changed as well.
     */
    val principlesFlow = principleTeachingItemsFlow.combine(teachingItemLessonsFlow) { principleTeachingItems, teachingItemLessons ->
        if (teachingItemLessons == null) {
            null
        } else {
            principleTeachingItems.map {
                it.apply {
                    // A deprecated principle gets no lesson; otherwise the first lesson link with
                    // a matching teachingItemId supplies the lessonId, or null if none matches.
                    it.loadedLesson = if (it.isDeprecated) {
                        null
                    } else {
                        teachingItemLessons.find { tL ->
                            tL.teachingItemId == it.id
                        }?.lessonId
                    }
                }
            }
        }
    }.stateInDefault(viewModelScope, null)
    private val unselectedPrincipleIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "unselectedPrincipleIds", arrayListOf<String>())
    private val lessonPrinciplesFlow = principleService.getAllCorePrinciplesForLessonsFlow()
        .stateInDefault(viewModelScope, null)
    /**
     * Emits null until both the principles and the core lesson links are available, so the UI can
     * tell loading apart from an empty list.
     */
    val selectablePrinciplesFlow = combine(
        principlesFlow,
        unselectedPrincipleIdsFlow,
        lessonPrinciplesFlow,
    ) { principles, unselectedPrincipleIds, lessonPrinciples ->
        if (principles == null || lessonPrinciples == null) {
            null
        } else {
            // Duplicate principle ids are collapsed, keeping the first. The order comes from the
            // matching core lesson link and is null when the principle has none.
            principles.distinctBy { it.id }
                .map {
                    val link = lessonPrinciples.find { l -> l.teachingItemId == it.id }

                    SelectedPrincipleInfo(
                        lessonId = it.loadedLesson,
                        teachingItemId = it.id,
                        name = it.name,
                        toggleableState = if (unselectedPrincipleIds.contains(it.id)) ToggleableState.Off else ToggleableState.On,
                        selected = !unselectedPrincipleIds.contains(it.id),
                        isCustom = !it.isCore,
                        order = link?.order,
                    )
                }
        }
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    private val principleLessonsFlow = principleService.getPrincipleLessonsFlow()
        .stateInDefault(viewModelScope, null)
    val lessonPrincipleCountsFlow = principleService.getLessonPrincipleCountsFlow()
        .stateInDefault(viewModelScope, null)
    /**
     * Keeps only lessons that hold at least one selectable principle. For example, with lessons 3
     * and 5 and principles whose lessonId is 3, only lesson 3 is kept.
     */
    val principleLessonsWithSelectablePrinciplesFlow = principleLessonsFlow
        .combine(selectablePrinciplesFlow) { principleLessons, selectablePrinciples ->
            if (principleLessons == null || selectablePrinciples == null) {
                null
            } else {
                principleLessons.filter { lesson ->
                    selectablePrinciples.any { sp -> sp.lessonId == lesson.id.toInt() }
                }
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Non-null while the change-principle sheet is open. onChangePrincipleClicked sets it and
     * confirmBottomSheetStateChange clears it on hide.
     */
    val changePrincipleFlow = MutableStateFlow<SelectedPrincipleInfo?>(null)
    /**
     * Maps only this screen's person to whether the open principle is currently checked, and is
     * null while no principle sheet is open.
     */
    val personCheckboxMapFlow = changePrincipleFlow.combine(unselectedPrincipleIdsFlow) { principleInfo, unselectedPrincipleIds ->
        if (principleInfo == null) {
            null
        } else {
            buildMap<String, Boolean> {
                put(personId, !unselectedPrincipleIds.contains(principleInfo.teachingItemId))
            }
        }
    }.stateInDefault(viewModelScope, null)


    /**
     * Selected items are the current items minus the unselected ids, in their original order; an
     * ArrayList is produced so the result fits the route and result fields.
     */
    private fun getSelectedCommitmentTeachingItems() = commitmentTeachingItemsFlow.value.filter {
        !unselectedCommitmentIdsFlow.value.contains(it.id)
    }.toArrayList()

    private fun getSelectedPrincipleTeachingItems() = principleTeachingItemsFlow.value.filter {
        !unselectedPrincipleIdsFlow.value.contains(it.id)
    }.toArrayList()

    /**
     * Opens Add Commitments in reporting mode for this person alone, passing the checked items and
     * current statuses so they start preselected there.
     */
    fun addCommitmentsClicked() {
        navigate(
            AddCommitmentsRoute(
                beingTaughtPersonIds = arrayListOf(personId),
                selectedItems = getSelectedCommitmentTeachingItems(),
                selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                reportingMode = true,
                reportPerPerson = false,
            )
        )
    }

    /**
     * Passes the checked commitments and statuses along with the checked principles because the
     * AddPrinciplesResult hands commitments back too and they replace the ones here.
     */
    fun addPrinciplesClicked() {
        navigate(
            AddPrinciplesRoute(
                beingTaughtPersonIds = arrayListOf(personId),
                commitmentTeachingItems = getSelectedCommitmentTeachingItems(),
                selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                principleTeachingItems = getSelectedPrincipleTeachingItems(),
                selectedPrinciplesPerPersonMap = HashMap(),
                lessonReporting = true,
                sameForAll = true,
            )
        )
    }

    /**
     * Always returns true, so the sheet is never blocked from changing; hiding it clears
     * changePrincipleFlow, which turns personCheckboxMapFlow back to null.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetStateChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            changePrincipleFlow.value = null
        }

        return true
    }

    /**
     * Returned lists hold only chosen items, so the matching unselected-id lists are reset to
     * empty and everything returned shows as checked.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.AddCommitmentsResult -> {
                this.unselectedCommitmentIdsFlow.value = arrayListOf()
                this.commitmentTeachingItemsFlow.value = result.selectedItems
                this.selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses
            }

            is NavigationResult.AddPrinciplesResult -> {
                this.unselectedCommitmentIdsFlow.value = arrayListOf()
                this.unselectedPrincipleIdsFlow.value = arrayListOf()
                this.principleTeachingItemsFlow.value = result.selectedPrinciples
                this.commitmentTeachingItemsFlow.value = result.selectedCommitments
                this.selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses
            }

            else -> {}
        }
    }

    /**
     * Returns only checked items together with all current statuses to the screen that opened this
     * one.
     */
    fun onBack() {
        returnNavigationResult(
            NavigationResult.IndividualLessonReportResult(
                personId = personId,
                commitmentTeachingItems = getSelectedCommitmentTeachingItems(),
                principleTeachingItems = getSelectedPrincipleTeachingItems(),
                selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
            )
        )
    }

    fun onChangePrincipleClicked(selectedPrincipleInfo: SelectedPrincipleInfo) {
        changePrincipleFlow.value = selectedPrincipleInfo
    }

    /**
     * Upserts one status per person for the item. Example: with [(p1,t1,A)], personIds [p1,p2] and
     * status S, p1 is updated to S and (p2,t1,S) is appended.
     */
    fun onChangeStatus(personIds: List<String>, teachingItemId: String, status: CommitmentStatus) {
        Analytics.postEvent(IndividualReportCommitmentStatusChangedAnalyticEvent())

        val currentValue = selectedCommitmentStatusesFlow.value
        // set value for all existing
        val updatedExisting = currentValue.map {
            if (personIds.contains(it.personId) && it.teachingItemId == teachingItemId) {
                SelectedCommitmentStatus(it.personId, teachingItemId, status)
            } else {
                it
            }
        }
        // add any new
        val newValues =
            personIds.filter {
                // A person gets a new entry only if no entry for this person and item exists yet,
                // so existing entries are updated rather than duplicated.
                currentValue.none { csc -> csc.personId == it && csc.teachingItemId == teachingItemId }
            }.map {
                SelectedCommitmentStatus(it, teachingItemId, status)
            }

        selectedCommitmentStatusesFlow.value = (updatedExisting + newValues).toArrayList()

        // After the upsert, NOT_INVITED also unchecks the commitment and removes only this screen
        // person's status entry for the item, so entries for other ids in personIds stay.
        if (status == CommitmentStatus.NOT_INVITED) {
            // need to also mark the commitment as unchecked
            unselectedCommitmentIdsFlow.value = (unselectedCommitmentIdsFlow.value + teachingItemId).toArrayList()

            selectedCommitmentStatusesFlow.value = selectedCommitmentStatusesFlow.value
                .filterNot {
                    it.personId == personId && it.teachingItemId == teachingItemId
                }
                .toArrayList()
        }
    }

    /**
     * The unselected list changes only when the checkbox disagrees with it, so repeated calls with
     * the same value do nothing.
     */
    fun onCommitmentCheckedChanged(
        checked: Boolean,
        commitmentInfo: SelectedCommitmentInfo,
    ) {
        if (unselectedCommitmentIdsFlow.value.contains(commitmentInfo.teachingItemId)) {
            if (checked) {
                unselectedCommitmentIdsFlow.value =
                    unselectedCommitmentIdsFlow.value.filter { it != commitmentInfo.teachingItemId }.toArrayList()
            }
        } else {
            if (!checked) {
                unselectedCommitmentIdsFlow.value = (unselectedCommitmentIdsFlow.value + commitmentInfo.teachingItemId).toArrayList()
            }
        }
    }

    /**
     * Does nothing while the selectable principles are still null. A null lessonId matches
     * principles that have no lesson.
     */
    fun onLessonChecked(state: ToggleableState, lessonId: Int?) {
        selectablePrinciplesFlow.value?.let {
            val teachingItemIds = it
                .filter {
                    it.lessonId == lessonId
                }
                .map {
                    it.teachingItemId
                }
            // On removes all of the lesson's principle ids from the unselected list; Off or
            // Indeterminate adds them, and distinct keeps each id once.
            when (state) {
                ToggleableState.On -> {
                    unselectedPrincipleIdsFlow.value = unselectedPrincipleIdsFlow.value
                        .filter {
                            !teachingItemIds.contains(it)
                        }
                        .toArrayList()
                }

                else -> {
                    unselectedPrincipleIdsFlow.value = (unselectedPrincipleIdsFlow.value + teachingItemIds).distinct().toArrayList()
                }
            }
        }
    }

    /**
     * Acts on the principle shown in the open sheet and does nothing if no sheet is open; the
     * change feeds personCheckboxMapFlow and the selectable principles.
     */
    fun onPersonPrincipleChecked(personId: String, checked: Boolean) {
        val principleInfo = changePrincipleFlow.value ?: return

        if (checked) {
            unselectedPrincipleIdsFlow.value =
                unselectedPrincipleIdsFlow.value.filter { it != principleInfo.teachingItemId }.toArrayList()
        } else {
            unselectedPrincipleIdsFlow.value =
                (unselectedPrincipleIdsFlow.value + principleInfo.teachingItemId).toArrayList()
        }
    }

    /**
     * Checking removes the principle's id from the unselected list, and unchecking appends it.
     */
    fun onPrincipleChecked(
        checked: Boolean,
        principleInfo: SelectedPrincipleInfo,
    ) {
        if (checked) {
            unselectedPrincipleIdsFlow.value = unselectedPrincipleIdsFlow.value
                .filter {
                    it != principleInfo.teachingItemId
                }
                .toArrayList()
        } else {
            unselectedPrincipleIdsFlow.value = (unselectedPrincipleIdsFlow.value + principleInfo.teachingItemId).toArrayList()
        }
    }

    /**
     * Only shows a confirmation dialog; the removal result is returned, with this person's id,
     * only when the user confirms.
     */
    fun onRemoveClicked() {
        Analytics.postEvent(IndividualReportRemoveTappedAnalyticEvent())

        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.remove_from_lesson_confirm.toResourceString(),
            confirmButtonText = R.string.remove.toResourceString(),
            onConfirm = {
                returnNavigationResult(
                    NavigationResult.RemovePersonFromEventResult(
                        personId = personId,
                    )
                )
            },
        )
    }
}
