/*
 * Drives the group lesson report screen. The route seeds a set of auto-saved state flows: people,
 * statuses, per-person principles and commitments, unchecked ids, references and notes. Derived
 * StateFlows combine these with service flows, handing the work to top-level helpers of the same
 * names. User actions and results from other screens replace those saved values with fresh copies,
 * keeping the person list and every per-person map in step. onBack packs the current state into a
 * result for the caller.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.ContentLink
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.event.ContentService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.AddPrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.EventLessonReportRoute
import org.valnoria.areabook.core.navigation.routes.IndividualEventLessonReportRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo
import org.valnoria.areabook.feature.event.addprinciples.SelectedPrincipleInfo
import org.valnoria.areabook.feature.event.lessonreport.analytics.AddCommitmentsTappedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.AddEditGospelLibraryReferencesTappedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.AddEditNotesTappedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.AddEditPeopleTappedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.AddFriendTaughtAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.AddMemberParticipatingAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.AddPrinciplesTappedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.ApplyToOthersCancelledAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.ApplyToOthersSelectedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.AttemptedCheckedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.CommitmentStatusChangedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.EverythingTheSameCheckedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.GospelLibraryReferenceAddedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.GospelLibraryReferenceRemovedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.LessonHappenedButtonTappedAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.MoveToIndividualReportAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.RemoveFriendTaughtAnalyticEvent
import org.valnoria.areabook.feature.event.lessonreport.analytics.RemoveMemberParticipatingAnalyticEvent

/**
 * The group lesson report: the people taught and the members participating, the principles and
 * commitments per person taught, the gospel library references and the notes. Opened from the event
 * edit screen with an [EventLessonReportRoute]; [onBack] hands everything back as a
 * [NavigationResult.LessonReportResult].
 *
 * Principles and commitments are kept per person id. A principle is unchecked for a person by
 * listing its teaching item id under that person in the unselected-principles map; a commitment is
 * unchecked for everyone by listing its id in the unselected-commitments list.
 */
@HiltViewModel
class EventLessonReportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val personService: PersonService,
    private val settingsService: SettingsService,
    principleService: PrincipleService,
    commitmentService: CommitmentService,
    val contentService: ContentService,
    teachingItemLessonService: TeachingItemLessonService,
    val dataPrivacyService: DataPrivacyService,
) : AppViewModel() {
    /**
     * Every editable value below is created by getAutoSaveFlow with its own string key, usually
     * seeded from the route, and is only ever changed by assigning a new list or map. Each write
     * builds a fresh copy, never mutating the one already held, which is what lets the derived
     * flows see a new value and recompute.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The cast throws if the screen was opened with any other route type.
     */
    private val route = savedStateHandle.getNavRoute() as EventLessonReportRoute

    // Status
    val eventStatusFlow = stateSaver.getAutoSaveFlow(viewModelScope, "eventStatus", route.eventStatus)
    /**
     * Set only by onAttemptedClicked and handed back unchanged in onBack.
     */
    val attemptedStatusFlow = stateSaver.getAutoSaveFlow(viewModelScope, "attemptedStatus", route.attemptedStatus)

    // People
    private val beingTaughtPersonIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "beingTaughtPersonIds", route.beingTaughtPersonIds)
    /**
     * Changed only by a members selection result, which appends and removes repeats, and by
     * removeMemberParticipatingClicked. It never touches principles or commitments, which are kept
     * per person taught only.
     */
    private val membersParticipatingPersonIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "membersParticipatingPersonIds", route.membersParticipatingPersonIds)

    /**
     * flatMapLatest cancels the previous people query whenever the id list changes, and mapLatest
     * drops a mapping still running if the people change again. Both run on the IO dispatcher. The
     * null start lets dataLoadedFlow and personCommitmentsMapFlow tell "not loaded yet" from an
     * empty list.
     */
    val friendsBeingTaughtFlow: StateFlow<List<Person>?> = beingTaughtPersonIdsFlow
        .flatMapLatest { personIds ->
            personService.getPeopleByIdsFlow(personIds).mapLatest { people ->
                friendsBeingTaughtFlow(people, settingsService, this)
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Same shape as friendsBeingTaughtFlow but with no flowOn, so the query and mapping run in the
     * context that stateInDefault collects in. It stays null until the first list of people
     * arrives.
     */
    val membersParticipatingFlow: StateFlow<List<Person>?> = membersParticipatingPersonIdsFlow
        .flatMapLatest { personIds ->
            personService.getPeopleByIdsFlow(personIds).mapLatest { people ->
                membersParticipatingFlow(people, settingsService)
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Notes are hidden for a lesson that happened when anyone taught has less than the full
     * privacy level.
     */
    val isAnyPersonNotFullDataPrivacyFlow = beingTaughtPersonIdsFlow
        .mapLatest { dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(it) }
        .stateInDefault(viewModelScope, false)

    /**
     * Set to true every time the friends-not-added dialog is shown; nothing in this class sets it
     * back to false.
     */
    val friendsNotAddedDialogShownFlow = MutableStateFlow(false)

    // Commitments, per person taught
    private val _selectedCommitmentTeachingItemsMapFlow = stateSaver.getAutoSaveFlow(viewModelScope, "commitmentTeachingItems", route.commitmentTeachingItems)
    /**
     * Not taken from the route, so a newly opened report starts with nothing unchecked. It is
     * edited by onCommitmentCheckedChanged and emptied whenever an add-commitments or
     * add-principles result replaces the commitments.
     */
    private val unselectedCommitmentIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "unselectedCommitmentIds", arrayListOf<String>())
    /**
     * Holds (person id, commitment id, status) entries. onChangeStatus updates an existing pair
     * rather than adding a second one, and replacePersonReport and removeBeingTaughtPerson rewrite
     * all of one person's entries.
     */
    val selectedCommitmentStatusesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitmentStatuses", route.selectedCommitmentStatuses)

    /**
     * Each person's commitments less the unchecked ones and those the person was not invited to.
     */
    val selectedCommitmentTeachingItemsMapFlow = combine(
        _selectedCommitmentTeachingItemsMapFlow,
        unselectedCommitmentIdsFlow,
        selectedCommitmentStatusesFlow,
    ) { commitmentsMap, unselectedCommitmentIds, selectedCommitmentStatuses ->
        selectedCommitmentTeachingItemsMapFlow(commitmentsMap, unselectedCommitmentIds, selectedCommitmentStatuses)
    }.stateInDefault(viewModelScope, HashMap())

    /**
     * Built from the raw per-person map and the unchecked ids only. Commitment statuses do not
     * feed it, unlike selectedCommitmentTeachingItemsMapFlow.
     */
    val selectableCommitmentsFlow = _selectedCommitmentTeachingItemsMapFlow
        .combine(unselectedCommitmentIdsFlow) { commitmentsMap, unselectedCommitmentIds ->
            selectableCommitmentsFlow(commitmentsMap, unselectedCommitmentIds)
        }
        .stateInDefault(viewModelScope, listOf())

    /**
     * Each person taught with the commitments the person can be invited to; null until the people
     * have loaded.
     */
    val personCommitmentsMapFlow: StateFlow<Map<Person, List<CommitmentInfo>>?> = friendsBeingTaughtFlow
        .mapLatest { people ->
            people?.associateWith { person ->
                commitmentService.getCommitmentInfosForPersonFlow(person).first()
                    .filter { it.isInviteApplicable() }
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    // Principles, per person taught
    private val _selectedTeachingItemsMap = stateSaver.getAutoSaveFlow(viewModelScope, "principleTeachingItems", route.principleTeachingItems)

    /**
     * Person id to the ids of the principles unchecked for that person. Every person taught has an
     * entry, so [personCheckboxMapFlow] can tell a person in the lesson from one who is not.
     */
    private val peopleUnselectedPrinciplesMapFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "peopleUnselectedPrinciples",
        HashMap(route.beingTaughtPersonIds.associateWith { arrayListOf<String>() }),
    )
    /**
     * Starts empty until the service emits. It feeds both principlesMapFlow and dataLoadedFlow.
     */
    private val teachingItemLessonsFlow = teachingItemLessonService.getAllTeachingItemLessonsFlow()
        .stateInDefault(viewModelScope, emptyList())
    /**
     * Unlike the other service flows this one starts null, and that null reaches the
     * selectablePrinciplesFlow helper before the service first emits.
     */
    private val lessonPrinciplesFlow = principleService.getAllCorePrinciplesForLessonsFlow()
        .stateInDefault(viewModelScope, null)
    /**
     * Starts empty; it is paired with the selectable principles in
     * principleLessonsWithSelectablePrinciplesFlow and counted in dataLoadedFlow.
     */
    private val principleLessonsFlow = principleService.getPrincipleLessonsFlow()
        .stateInDefault(viewModelScope, emptyList())
    /**
     * Public for the screen and also one of the five inputs dataLoadedFlow waits on.
     */
    val lessonPrincipleCountsFlow = principleService.getLessonPrincipleCountsFlow()
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Recomputed whenever the raw per-person principle map or the teaching item lessons change.
     * The unchecked ids play no part here.
     */
    val principlesMapFlow = _selectedTeachingItemsMap
        .combine(teachingItemLessonsFlow) { selectedTeachingItemsMap, teachingItemLessons ->
            principlesMapFlow(selectedTeachingItemsMap, teachingItemLessons)
        }
        .stateInDefault(viewModelScope, mapOf())

    /**
     * principlesMapFlow serves only as a trigger, so its value is discarded. The helper reads
     * _selectedTeachingItemsMap.value directly, getting the newest raw map at the moment any of
     * the three inputs emits. It stays null until the first combination.
     */
    private val principleStatesFlow = combine(
        principlesMapFlow,
        peopleUnselectedPrinciplesMapFlow,
        beingTaughtPersonIdsFlow,
    ) { _, peopleUnselectedPrinciplesMap, personIds ->
        principlesToggleableStateMapFlow(_selectedTeachingItemsMap.value, peopleUnselectedPrinciplesMap, personIds)
    }.stateInDefault(viewModelScope, null)

    /**
     * Uses the same trigger pattern as principleStatesFlow, reading the raw map through .value.
     * The combination and helper run on the IO dispatcher.
     */
    val selectablePrinciplesFlow = combine(
        principlesMapFlow,
        peopleUnselectedPrinciplesMapFlow,
        principleStatesFlow,
        lessonPrinciplesFlow,
    ) { _, peopleUnselectedPrinciplesMap, principleStates, lessonPrinciples ->
        selectablePrinciplesFlow(_selectedTeachingItemsMap.value, peopleUnselectedPrinciplesMap, principleStates, lessonPrinciples)
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, listOf())

    /**
     * Pairs each principle lesson with the selectable principles and recomputes when either side
     * changes.
     */
    val principleLessonsWithSelectablePrinciplesFlow = principleLessonsFlow
        .combine(selectablePrinciplesFlow) { principleLessons, selectablePrinciples ->
            principleLessonsWithSelectablePrinciplesFlow(principleLessons, selectablePrinciples)
        }
        .stateInDefault(viewModelScope, listOf())

    /**
     * Per-person counts come from the raw principle map, the per-person unchecked ids and the
     * current person list. The value is null until the first combination.
     */
    val personSelectedPrinciplesCountMap = combine(
        _selectedTeachingItemsMap,
        peopleUnselectedPrinciplesMapFlow,
        beingTaughtPersonIdsFlow,
    ) { selectedTeachingItemsMap, peopleUnselectedPrinciplesMap, personIds ->
        personSelectedPrinciplesCountMap(selectedTeachingItemsMap, peopleUnselectedPrinciplesMap, personIds)
    }.stateInDefault(viewModelScope, null)

    /**
     * The principle whose per-person sheet is open. onChangePrincipleClicked sets it and hiding
     * the sheet clears it. While it is null, onPersonPrincipleChecked does nothing.
     */
    val changePrincipleFlow = MutableStateFlow<SelectedPrincipleInfo?>(null)
    /**
     * Recomputed when the open principle, the person list or any person's unchecked ids change.
     */
    val personCheckboxMapFlow = combine(
        changePrincipleFlow,
        beingTaughtPersonIdsFlow,
        peopleUnselectedPrinciplesMapFlow,
    ) { changePrinciple, personIds, peopleUnselectedPrinciplesMap ->
        personCheckboxMapFlow(changePrinciple, personIds, peopleUnselectedPrinciplesMap)
    }.stateInDefault(viewModelScope, null)

    // Same for all friends: the user's choice once made, else whether everyone taught has the
    // same principles; null until the people have loaded.
    private val sameForAllFriendsChoiceFlow = stateSaver.getAutoSaveFlow<Boolean?>(viewModelScope, "sameForAllFriends", null)
    /**
     * Reads the principle map the screen was opened with, not the current one, so later edits
     * never change this default. It waits only for the people to load and is null until then.
     */
    private val isSameForAllByDefaultFlow = friendsBeingTaughtFlow
        .mapLatest { people ->
            people?.let {
                // The map is reduced to one id set per person and the distinct sets are counted.
                // For {a:[p1,p2], b:[p2,p1]} there is one set, so the result is true. For {a:[p1],
                // b:[]} there are two sets, so the result is false. An empty map gives 0, which is
                // also true.
                route.principleTeachingItems.values
                    .map { items -> items.map { it.id }.toSet() }
                    .distinct().size <= 1
            }
        }
        .stateInDefault(viewModelScope, null)
    /**
     * Read as "same for all unless exactly false" in addPrinciplesClicked and onChangeStatus, and
     * as "per person only when exactly false" in addCommitmentsClicked. A null value therefore
     * counts as same-for-all in all three.
     */
    val sameForAllFriendsFlow = sameForAllFriendsChoiceFlow
        .combine(isSameForAllByDefaultFlow) { choice, isSameByDefault -> sameForAllFriendsFlow(choice, isSameByDefault) }
        .stateInDefault(viewModelScope, null)

    // Content and notes
    val contentTeachingItemsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "contentTeachingItems", route.contentTeachingItems)
    /**
     * Public so the screen can write it; this class only reads it in onBack.
     */
    val notesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "notes", route.notes)

    /**
     * combine emits only after each of the five flows has a value; all five have start values, so
     * this happens at once. The result is then further required to have a non-null
     * sameForAllFriendsFlow, which stays false until the people behind the default have loaded.
     */
    val dataLoadedFlow = combine(
        friendsBeingTaughtFlow,
        membersParticipatingFlow,
        principleLessonsFlow,
        teachingItemLessonsFlow,
        lessonPrincipleCountsFlow,
    ) { friends, members, principleLessons, teachingItemLessons, lessonPrincipleCounts ->
        dataLoadedFlow(friends, members, principleLessons, teachingItemLessons, lessonPrincipleCounts, true)
    }
        .combine(sameForAllFriendsFlow) { loaded, sameForAll -> loaded && sameForAll != null }
        .stateInDefault(viewModelScope, false)

    // Apply to others, offered after one person's individual report came back
    internal val applyToOthersInfoFlow = MutableStateFlow<ApplyToOthersInfo?>(null)

    /**
     * Read at the moment of the call, not observed. The count is zero when no apply-to-others
     * offer is pending, and it excludes principles unchecked for that person.
     */
    val applyToOthersPrincipleCount: Int
        get() = applyToOthersInfoFlow.value?.let { getSelectedPrinciples(it.personId).size } ?: 0

    /**
     * Counts from the filtered per-person commitment map. The count is zero when no offer is
     * pending or when the person has no entry.
     */
    val applyToOthersPersonCommitmentCount: Int
        get() = applyToOthersInfoFlow.value?.let { selectedCommitmentTeachingItemsMapFlow.value[it.personId]?.size } ?: 0

    /**
     * The principles of the person that are not unchecked for that person.
     */
    private fun getSelectedPrinciples(personId: String): ArrayList<TeachingItemInfo> {
        // A person with no entry is treated as having nothing unchecked.
        val unselectedIds = peopleUnselectedPrinciplesMapFlow.value[personId] ?: arrayListOf()
        // With raw [p1,p2,p3] and unchecked [p2], the result is [p1,p3]. A person missing from the
        // raw map yields an empty list.
        return (_selectedTeachingItemsMap.value[personId] ?: arrayListOf())
            .filter { !unselectedIds.contains(it.id) }
            .toArrayList()
    }

    /**
     * Has one key for each person currently taught, including people with no principles, who map
     * to an empty list. Entries for people no longer taught are left out.
     */
    private fun getSelectedPrinciplesMap() =
        HashMap(beingTaughtPersonIdsFlow.value.associateWith { getSelectedPrinciples(it) })

    /**
     * Every commitment checked for anyone, once each.
     */
    private fun getSelectedCommitments() = selectedCommitmentTeachingItemsMapFlow.value.values
        .flatten()
        .distinctBy { it.id }
        .toArrayList()

    /**
     * Merges every person's checked principles. When several people share an id, the first one met
     * is kept.
     */
    private fun getSelectedPrinciplesForAll() = getSelectedPrinciplesMap().values
        .flatten()
        .distinctBy { it.id }
        .toArrayList()

    /**
     * Both addCommitmentsClicked and addPrinciplesClicked use this dialog when nobody is taught,
     * and so does onBack when the lesson happened with content but nobody taught.
     */
    private fun showFriendsNotAddedDialog() {
        friendsNotAddedDialogShownFlow.value = true

        dialogStateFlow.value = RequiredInfoDialogState(
            listOf(R.string.friends_being_taught.toResourceString()),
            R.string.friends_not_added.toResourceString(),
            R.string.required_info_to_continue.toResourceString(),
        )
    }

    /**
     * The analytics event is posted even when the missing-friends guard then stops the navigation.
     */
    fun addCommitmentsClicked() {
        Analytics.postEvent(AddCommitmentsTappedAnalyticEvent())
        if (beingTaughtPersonIdsFlow.value.isEmpty()) {
            showFriendsNotAddedDialog()
            return
        }

        // Sends the deduplicated commitments from the filtered map and the current statuses.
        // reportPerPerson is true only when sameForAllFriendsFlow is exactly false.
        navigate(
            AddCommitmentsRoute(
                beingTaughtPersonIds = beingTaughtPersonIdsFlow.value,
                selectedItems = getSelectedCommitments(),
                selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                reportingMode = true,
                reportPerPerson = sameForAllFriendsFlow.value == false,
            )
        )
    }

    /**
     * Like addCommitmentsClicked, the event is posted before the guard runs.
     */
    fun addPrinciplesClicked() {
        Analytics.postEvent(AddPrinciplesTappedAnalyticEvent())
        if (beingTaughtPersonIdsFlow.value.isEmpty()) {
            showFriendsNotAddedDialog()
            return
        }

        // Passes the current commitments and statuses along with both the merged principles and
        // the per-person map. Both add-principles results replace the commitments and statuses as
        // well as the principles.
        navigate(
            AddPrinciplesRoute(
                beingTaughtPersonIds = beingTaughtPersonIdsFlow.value,
                commitmentTeachingItems = getSelectedCommitments(),
                selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                principleTeachingItems = getSelectedPrinciplesForAll(),
                selectedPrinciplesPerPersonMap = getSelectedPrinciplesMap(),
                lessonReporting = true,
                sameForAll = sameForAllFriendsFlow.value != false,
            )
        )
    }

    /**
     * Always allows the change; hiding the sheet ends the principle change.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetStateChange(sheetValue: SheetValue): Boolean {
        // Only hiding the sheet ends the principle change; any other sheet value leaves
        // changePrincipleFlow as it is.
        if (sheetValue == SheetValue.Hidden) {
            changePrincipleFlow.value = null
        }

        return true
    }

    /**
     * A null json means nothing came back, so this returns without changes or a dialog.
     */
    override fun handleGospelLibraryContentResult(resultLinksJson: String?) {
        if (resultLinksJson == null) return

        // A null result means the json could not be turned into teaching items, and an error
        // dialog is shown. An empty list is quietly ignored.
        val teachingItems = ContentLink.gospelLibraryResultToTeachingItemInfoList(resultLinksJson)
        if (teachingItems == null) {
            dialogStateFlow.value = getCompleteActionErrorDialogState()
            return
        }
        if (teachingItems.isEmpty()) return

        viewModelScope.doAsync {
            // Calls the top-level helper of the same name, which takes the items and this view
            // model. The this@ qualifier is needed because a bare this inside doAsync would not be
            // the view model.
            handleGospelLibraryContentResult(teachingItems.toArrayList(), this@EventLessonReportViewModel)
            // Posted only after the helper returns without throwing.
            Analytics.postEvent(GospelLibraryReferenceAddedAnalyticEvent())
        }
            .onError { e ->
                Logs.e("Error adding lesson report content", e)
                // On failure the error is logged and the same error dialog is shown as for
                // unreadable json.
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        // Results of any other type are ignored.
        when (result) {
            is NavigationResult.SelectPeopleResult -> {
                // Only the exact SelectTypeMembers value routes to members; any other type is
                // treated as people taught.
                if (result.type == SelectTypeMembers) {
                    // New ids are appended and distinct removes repeats, keeping the first
                    // occurrence, so existing members keep their order.
                    membersParticipatingPersonIdsFlow.value = (membersParticipatingPersonIdsFlow.value + result.personIds).distinct().toArrayList()
                } else {
                    // New people taught go through addBeingTaughtPeople so they also get an
                    // unchecked-principles entry.
                    addBeingTaughtPeople(result.personIds)
                }
            }

            is NavigationResult.AddCommitmentsResult -> {
                // The same commitments go to everyone taught; earlier unchecks are dropped.
                unselectedCommitmentIdsFlow.value = arrayListOf()
                // Each person currently taught gets a separate copy of the returned list, and
                // entries for anyone else are dropped. Principles and principle unchecks are left
                // as they were.
                _selectedCommitmentTeachingItemsMapFlow.value = HashMap(beingTaughtPersonIdsFlow.value.associateWith { ArrayList(result.selectedItems) })
                selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses
            }

            is NavigationResult.AddPrinciplesResult -> {
                // Unchecked commitment ids are cleared because the commitment map is about to be
                // replaced.
                unselectedCommitmentIdsFlow.value = arrayListOf()
                // Every person taught gets the same principles, and their unchecked lists are
                // reset so all of them start checked.
                _selectedTeachingItemsMap.value = HashMap(beingTaughtPersonIdsFlow.value.associateWith { ArrayList(result.selectedPrinciples) })
                peopleUnselectedPrinciplesMapFlow.value = HashMap(beingTaughtPersonIdsFlow.value.associateWith { arrayListOf<String>() })
                _selectedCommitmentTeachingItemsMapFlow.value = HashMap(beingTaughtPersonIdsFlow.value.associateWith { ArrayList(result.selectedCommitments) })
                selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses
            }

            is NavigationResult.AddPrinciplesPerPersonResult -> {
                unselectedCommitmentIdsFlow.value = arrayListOf()
                // People missing from the returned per-person map get an empty list instead of
                // keeping their old principles.
                _selectedTeachingItemsMap.value = HashMap(beingTaughtPersonIdsFlow.value.associateWith { result.principlesPerPersonMap[it] ?: arrayListOf() })
                peopleUnselectedPrinciplesMapFlow.value = HashMap(beingTaughtPersonIdsFlow.value.associateWith { arrayListOf<String>() })
                // Commitments are still shared by everyone, even though the principles here are
                // per person.
                _selectedCommitmentTeachingItemsMapFlow.value = HashMap(beingTaughtPersonIdsFlow.value.associateWith { ArrayList(result.selectedCommitments) })
                selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses
            }

            is NavigationResult.IndividualLessonReportResult -> {
                // Only the returned statuses for this person are kept, so entries for anyone else
                // in the result are ignored.
                replacePersonReport(
                    result.personId,
                    result.principleTeachingItems,
                    result.commitmentTeachingItems,
                    result.selectedCommitmentStatuses.filter { it.personId == result.personId },
                )

                // Offer to copy this person's report to the others
                if (beingTaughtPersonIdsFlow.value.size > 1) {
                    // The offer is made only when there is someone else to copy to. It is stamped
                    // with the current time.
                    applyToOthersInfoFlow.value = ApplyToOthersInfo(result.personId, true, System.currentTimeMillis())
                }
            }

            is NavigationResult.RemovePersonFromEventResult -> removeBeingTaughtPerson(result.personId)

            else -> {}
        }
    }

    /**
     * Gives the person these principles (all checked) and commitments, and these commitment
     * statuses in place of the person's earlier ones.
     */
    private fun replacePersonReport(
        personId: String,
        principles: List<TeachingItemInfo>,
        commitments: List<TeachingItemInfo>,
        personCommitmentStatuses: List<SelectedCommitmentStatus>,
    ) {
        // Each principle is copied with personId set to the owner. Any principles already held for
        // that person are replaced rather than merged.
        _selectedTeachingItemsMap.value = HashMap(_selectedTeachingItemsMap.value).apply {
            put(personId, principles.map { it.copy(personId = personId) }.toArrayList())
        }
        // An empty unchecked list means all of the new principles start checked.
        peopleUnselectedPrinciplesMapFlow.value = HashMap(peopleUnselectedPrinciplesMapFlow.value).apply {
            put(personId, arrayListOf())
        }
        // Any commitments already held for the person are replaced, and each copy carries the
        // owner's id.
        _selectedCommitmentTeachingItemsMapFlow.value = HashMap(_selectedCommitmentTeachingItemsMapFlow.value).apply {
            put(personId, commitments.map { it.copy(personId = personId) }.toArrayList())
        }
        // The person's old statuses are dropped and the new ones are rebuilt with personId forced
        // to this person. Everyone else's statuses stay in their original order.
        selectedCommitmentStatusesFlow.value = (selectedCommitmentStatusesFlow.value.filter { it.personId != personId } +
            personCommitmentStatuses.map { SelectedCommitmentStatus(personId, it.teachingItemId, it.status) }).toArrayList()
    }

    /**
     * Ids already taught are skipped. New people get no principles or commitments here.
     */
    private fun addBeingTaughtPeople(personIds: List<String>) {
        val newPersonIds = personIds.filter { !beingTaughtPersonIdsFlow.value.contains(it) }
        // The unchecked-principles entry is written before the id list changes. That way, flows
        // combining both already find an entry when the new id arrives.
        peopleUnselectedPrinciplesMapFlow.value = HashMap(peopleUnselectedPrinciplesMapFlow.value).apply {
            newPersonIds.forEach { put(it, arrayListOf()) }
        }
        beingTaughtPersonIdsFlow.value = (beingTaughtPersonIdsFlow.value + newPersonIds).toArrayList()
    }

    /**
     * Strips the person from the id list and from every per-person store, so no maps or statuses
     * are left pointing at someone no longer taught.
     */
    private fun removeBeingTaughtPerson(personId: String) {
        beingTaughtPersonIdsFlow.value = beingTaughtPersonIdsFlow.value.filter { it != personId }.toArrayList()
        _selectedTeachingItemsMap.value = HashMap(_selectedTeachingItemsMap.value).apply { remove(personId) }
        peopleUnselectedPrinciplesMapFlow.value = HashMap(peopleUnselectedPrinciplesMapFlow.value).apply { remove(personId) }
        _selectedCommitmentTeachingItemsMapFlow.value = HashMap(_selectedCommitmentTeachingItemsMapFlow.value).apply { remove(personId) }
        selectedCommitmentStatusesFlow.value = selectedCommitmentStatusesFlow.value.filter { it.personId != personId }.toArrayList()
    }

    /**
     * Only posts analytics; no report state changes.
     */
    fun onAddEditNotesClicked(eventStatus: EventVerifyStatus) {
        Analytics.postEvent(AddEditNotesTappedAnalyticEvent(eventStatus))
    }

    /**
     * Only posts analytics; no report state changes.
     */
    fun onAddEditPeopleClicked() {
        Analytics.postEvent(AddEditPeopleTappedAnalyticEvent())
    }

    fun onAddFriendsBeingTaughtClicked() {
        Analytics.postEvent(AddFriendTaughtAnalyticEvent())
        // The ids of both groups go to the selection route. The result returns through
        // handleSuccessfulNavigationResult with the SelectTypePeople tag.
        navigate(
            getSelectPeopleRoute(
                beingTaughtPersonIdsFlow.value + membersParticipatingPersonIdsFlow.value,
                R.string.add_people.toResourceString(),
                false,
                SelectTypePeople,
            )
        )
    }

    fun onAddMembersParticipatingClicked() {
        Analytics.postEvent(AddMemberParticipatingAnalyticEvent())
        // Opens the same selection as for friends but with members-only options. The result is
        // tagged SelectTypeMembers and appended to the members list.
        navigate(
            getSelectPeopleRoute(
                beingTaughtPersonIdsFlow.value + membersParticipatingPersonIdsFlow.value,
                R.string.add_people.toResourceString(),
                false,
                SelectTypeMembers,
                excludeInvestigators = true,
                followOnlyPeopleAllowed = true,
            )
        )
    }

    fun onAddGospelLibraryReferencesClicked() {
        Analytics.postEvent(AddEditGospelLibraryReferencesTappedAnalyticEvent())
        // Picked references arrive later through handleGospelLibraryContentResult. The lambda only
        // sets the error dialog.
        openGospelLibraryLinking {
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Copies the person's principles, commitments and commitment statuses to each of the others.
     */
    fun onApplyChangesToOthersClicked(personId: String, otherPersonIds: List<String>) {
        Analytics.postEvent(ApplyToOthersSelectedAnalyticEvent())
        // The offer is cleared before copying, so the dialog closes whatever happens next.
        applyToOthersInfoFlow.value = null

        // Only principles still checked are copied. If A has p1 and p2 with p2 unchecked, each
        // other person gets [p1], all checked.
        val principles = getSelectedPrinciples(personId)
        // Commitments come from the raw map, so ids unchecked for everyone stay unchecked through
        // unselectedCommitmentIdsFlow.
        val commitments = _selectedCommitmentTeachingItemsMapFlow.value[personId] ?: arrayListOf()
        // Each copied status is rebuilt under the other person's id by replacePersonReport.
        val statuses = selectedCommitmentStatusesFlow.value.filter { it.personId == personId }
        otherPersonIds.forEach { otherPersonId ->
            replacePersonReport(otherPersonId, principles, commitments, statuses)
        }
    }

    fun onApplyToOthersCancelled() {
        Analytics.postEvent(ApplyToOthersCancelledAnalyticEvent())
        // Clears the offer without changing any report data.
        applyToOthersInfoFlow.value = null
    }

    fun onAttemptedClicked(checked: Boolean) {
        Analytics.postEvent(AttemptedCheckedAnalyticEvent(checked))
        // Holds whatever the checkbox sends; nothing else here reads it except onBack.
        attemptedStatusFlow.value = checked
    }

    fun onBack() {
        // Principles, commitments or references need someone taught; notes alone do not.
        if (eventStatusFlow.value.happened && beingTaughtPersonIdsFlow.value.isEmpty() &&
            (getSelectedPrinciplesForAll().isNotEmpty() || getSelectedCommitments().isNotEmpty() || contentTeachingItemsFlow.value.isNotEmpty())
        ) {
            showFriendsNotAddedDialog()
            return
        }

        // Commitments come from the filtered map, and principles come with each person's unchecked
        // ids already removed. The caller therefore receives only checked items.
        returnNavigationResult(
            NavigationResult.LessonReportResult(
                eventStatus = eventStatusFlow.value,
                attemptedStatus = attemptedStatusFlow.value,
                beingTaughtPersonIds = beingTaughtPersonIdsFlow.value,
                membersParticipatingPersonIds = membersParticipatingPersonIdsFlow.value,
                commitmentTeachingItems = selectedCommitmentTeachingItemsMapFlow.value,
                principleTeachingItems = getSelectedPrinciplesMap(),
                contentTeachingItems = contentTeachingItemsFlow.value,
                selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                notes = notesFlow.value,
            )
        )
    }

    fun onChangePrincipleClicked(selectedPrincipleInfo: SelectedPrincipleInfo) {
        // Opens the per-person sheet for this principle; hiding the sheet clears it again in
        // confirmBottomSheetStateChange.
        changePrincipleFlow.value = selectedPrincipleInfo
    }

    /**
     * Sets the status for each of the people and the commitment, adding entries that are missing.
     */
    fun onChangeStatus(personIds: List<String>, teachingItemId: String, status: CommitmentStatus) {
        // The flag is true unless sameForAllFriendsFlow is exactly false.
        Analytics.postEvent(CommitmentStatusChangedAnalyticEvent(sameForAllFriendsFlow.value != false))

        val currentValue = selectedCommitmentStatusesFlow.value
        // Existing entries for the given people and commitment get the new status; all other
        // entries are kept as they are.
        val updatedExisting = currentValue.map {
            if (personIds.contains(it.personId) && it.teachingItemId == teachingItemId) {
                SelectedCommitmentStatus(it.personId, teachingItemId, status)
            } else {
                it
            }
        }
        // People with no entry for the commitment get one. For example, current [(a,c1,X)] with
        // people [a,b] and status Y becomes [(a,c1,Y),(b,c1,Y)].
        val newValues = personIds
            .filter { currentValue.none { csc -> csc.personId == it && csc.teachingItemId == teachingItemId } }
            .map { SelectedCommitmentStatus(it, teachingItemId, status) }

        selectedCommitmentStatusesFlow.value = (updatedExisting + newValues).toArrayList()
    }

    fun onCommitmentCheckedChanged(checked: Boolean, commitmentInfo: SelectedCommitmentInfo) {
        // The unchecked list is shared, so a change here applies to that commitment for every
        // person taught.
        val unselectedIds = unselectedCommitmentIdsFlow.value
        if (checked) {
            // Checking removes every copy of the id; unchecking adds it only once.
            unselectedCommitmentIdsFlow.value = unselectedIds.filter { it != commitmentInfo.teachingItemId }.toArrayList()
        } else if (!unselectedIds.contains(commitmentInfo.teachingItemId)) {
            unselectedCommitmentIdsFlow.value = (unselectedIds + commitmentInfo.teachingItemId).toArrayList()
        }
    }

    fun onEventStatusClicked(eventStatus: EventVerifyStatus) {
        Analytics.postEvent(LessonHappenedButtonTappedAnalyticEvent(eventStatus))
        // Replaces the status that onBack both checks and returns.
        eventStatusFlow.value = eventStatus
    }

    fun onFriendTaughtClicked(person: Person) {
        Analytics.postEvent(MoveToIndividualReportAnalyticEvent())
        // The individual report gets the person's filtered commitments, the principles still
        // checked and only that person's statuses. Its answer returns as an
        // IndividualLessonReportResult.
        navigate(
            IndividualEventLessonReportRoute(
                personId = person.id,
                personName = person.fullName,
                commitmentTeachingItems = selectedCommitmentTeachingItemsMapFlow.value[person.id] ?: arrayListOf(),
                principleTeachingItems = getSelectedPrinciples(person.id),
                selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value.filter { it.personId == person.id }.toArrayList(),
            )
        )
    }

    /**
     * Removes the reference from the lesson.
     */
    fun onGospelLibraryReferenceClicked(teachingItemInfo: TeachingItemInfo) {
        Analytics.postEvent(GospelLibraryReferenceRemovedAnalyticEvent())
        // Removes every reference sharing this id, not just the clicked one.
        contentTeachingItemsFlow.value = contentTeachingItemsFlow.value.filter { it.id != teachingItemInfo.id }.toArrayList()
    }

    /**
     * Checks (On) or unchecks (Off, Indeterminate) every principle of the lesson for everyone
     * taught; a null lesson id means the principles with no lesson.
     */
    fun onLessonChecked(state: ToggleableState, lessonId: Int?) {
        // Matches on lessonId, so a null id picks exactly the principles whose lessonId is null.
        val teachingItemIds = selectablePrinciplesFlow.value
            .filter { it.lessonId == lessonId }
            .map { it.teachingItemId }

        // Only On checks. With Indeterminate, clicking unchecks the lesson's principles for
        // everyone.
        setPrinciplesChecked(beingTaughtPersonIdsFlow.value, teachingItemIds, state == ToggleableState.On)
    }

    private fun setPrinciplesChecked(personIds: List<String>, teachingItemIds: List<String>, checked: Boolean) {
        // A missing entry is treated as empty and then created. For example, unchecked [p1,p2]
        // becomes [p1] after checking [p2], and [p1,p2,p3] after unchecking [p3]; duplicates are
        // removed.
        peopleUnselectedPrinciplesMapFlow.value = HashMap(peopleUnselectedPrinciplesMapFlow.value).apply {
            personIds.forEach { personId ->
                val unselectedIds = get(personId) ?: arrayListOf()
                put(
                    personId,
                    if (checked) {
                        unselectedIds.filter { !teachingItemIds.contains(it) }.toArrayList()
                    } else {
                        (unselectedIds + teachingItemIds).distinct().toArrayList()
                    }
                )
            }
        }
    }

    /**
     * Opens that person's teaching record; no report state changes.
     */
    fun onPersonClicked(person: PersonFullNameAndStatusContainer) = navigate(person.getTeachingRecordRoute())

    fun onPersonPrincipleChecked(personId: String, checked: Boolean) {
        // Ignored unless a principle sheet is open, because the principle id comes from
        // changePrincipleFlow.
        val principleInfo = changePrincipleFlow.value ?: return

        // Changes the principle for this one person only, leaving the others as they are.
        setPrinciplesChecked(listOf(personId), listOf(principleInfo.teachingItemId), checked)
    }

    fun onPrincipleChecked(checked: Boolean, principleInfo: SelectedPrincipleInfo) {
        // Applies to every person taught, unlike onPersonPrincipleChecked.
        setPrinciplesChecked(beingTaughtPersonIdsFlow.value, listOf(principleInfo.teachingItemId), checked)
    }

    fun onRemoveBeingTaughtPersonClicked(personId: String) {
        Analytics.postEvent(RemoveFriendTaughtAnalyticEvent())
        // Does the same cleanup as a RemovePersonFromEventResult.
        removeBeingTaughtPerson(personId)
    }

    fun removeMemberParticipatingClicked(personId: String) {
        Analytics.postEvent(RemoveMemberParticipatingAnalyticEvent())
        // Only the members list changes; members have no principles or commitments here.
        membersParticipatingPersonIdsFlow.value = membersParticipatingPersonIdsFlow.value.filter { it != personId }.toArrayList()
    }

    fun sameForAllFriendsChanged(sameForAll: Boolean) {
        Analytics.postEvent(EverythingTheSameCheckedAnalyticEvent(sameForAll))
        // Saved with the other report state; sameForAllFriendsFlow combines this choice with the
        // computed default.
        sameForAllFriendsChoiceFlow.value = sameForAll
    }

    companion object {
        fun handleError(throwable: Throwable) {
            // Only logs; nothing is shown to the user.
            Logs.e("Lesson report error", throwable)
        }
    }
}

/**
 * These exact string values tell a members selection from a people selection.
 */
private const val SelectTypeMembers = "members"

/**
 * Sent with the friends-taught selection. On return only SelectTypeMembers is compared, so this
 * value follows the people-taught path like any other.
 */
private const val SelectTypePeople = "people"
