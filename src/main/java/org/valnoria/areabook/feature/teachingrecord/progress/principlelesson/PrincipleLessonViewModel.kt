/*
 * Drives a screen for one person and one lesson, built from route arguments that are read once at
 * construction. Service flows for the lesson's core principles, the person's taught principles
 * before and after baptism, available nurture items and core commitments are combined into state
 * flows that the UI collects. Each of these starts as null, or 0 for progress, until data arrives.
 * Two mutable selections, a principle id and a commitment teaching item id, feed derived flows for
 * a detail sheet, and clearing both closes it. Tap handlers either set a selection or navigate to
 * edit and event routes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.routes.CommitmentEditRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.PrincipleLessonRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.CommitmentStatusComparator

/**
 * Constructor parameters are not declared as properties. They are used by the property
 * initializers and by the lambdas those initializers build, so every flow is wired once, when the
 * instance is created.
 */
class PrincipleLessonViewModel(
    savedStateHandle: SavedStateHandle,
    personService: PersonService,
    principleService: PrincipleService,
    lastPersonDropResetService: LastPersonDropResetService,
    personProgressService: PersonProgressService,
    nurtureService: NurtureService,
    commitmentService: CommitmentService,
) : AppViewModel() {

    /**
     * The cast throws if the saved state holds any other route type, so this view model must only
     * be opened through a PrincipleLessonRoute.
     */
    private val route = savedStateHandle.getNavRoute() as PrincipleLessonRoute

    val personId = route.personId
    private val lessonId = route.lessonId
    val lessonName = route.lessonName
    val beforeBaptism = route.beforeBaptism
    val confirmationDate = route.confirmationDate
    /**
     * When true, the before-baptism taught principles come from the progress service, and the
     * reset date and show-before-reset setting are not passed to that query.
     */
    private val personProgressData = route.usePersonProgressData

    /**
     * Null means no principle sheet is open. onPrincipleTapped sets it, and
     * confirmBottomSheetValueChange or onBackPressed clears it.
     */
    private val selectedPrincipleIdFlow = MutableStateFlow<String?>(null)

    /**
     * A lesson id of zero marks custom principles. For them an empty core list is still merged
     * instead of producing null.
     */
    private val isCustomPrinciples = lessonId == 0L

    val personFlow = personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(
        personId = personId
    ).stateInDefault(viewModelScope, null)

    /**
     * This flow is not held as state, so it only runs while one of the combines below is being
     * collected.
     */
    private val allCoreLessonPrinciplesFlow = principleService.getCorePrinciplesForLessonWithLastTaughtAndTaughtLevelClearedFlow(
        lessonId = lessonId
    )

    private val availableNurtureMessageTypeTeachingItemsFlow = nurtureService.getAvailableNurtureMessageTypeTeachingItemsFlow(
    )

    /**
     * These two flows must be declared before the combines that read them. Kotlin initializes
     * properties from top to bottom, so an earlier reference would see null.
     */
    private val personLastResetDateFlow = lastPersonDropResetService.getLastResetDateFlow(personId)
    private val personShowPrinciplesBeforeResetFlow = personService.isShowPrinciplesBeforeResetFlow(personId)
    private val lessonPrinciplesTaughtBeforeBaptismFlow = combine(personLastResetDateFlow, personShowPrinciplesBeforeResetFlow) { personLastResetDate, personShowPrinciplesBeforeReset ->
        if (personProgressData) {
            personProgressService.getLessonPrinciplesForPersonFlow(
                personId = personId,
                lessonId = lessonId,
            )
        } else {
            principleService.getLessonPrinciplesForPersonFlow(
                personId = personId,
                lessonId = lessonId,
                preBaptismMode = true,
                confirmationDate = confirmationDate,
                lastResetDate = personLastResetDate,
                showPrinciplesBeforeReset = personShowPrinciplesBeforeReset,
                isCustomPrinciples = isCustomPrinciples,
            )
        }
    }.flatMapLatest {
        it
    }.stateInDefault(viewModelScope, null) // Don't default to empty list in case this is a custom principle

    /**
     * Without a confirmation date there is no after-baptism query. emptyFlow never emits, so any
     * combine that uses it never emits either, and lessonPrinciplesAfterBaptismFlow stays at its
     * initial null.
     */
    private val lessonPrinciplesTaughtAfterBaptismFlow = confirmationDate?.let {
        combine(personLastResetDateFlow, personShowPrinciplesBeforeResetFlow) { personLastResetDate, personShowPrinciplesBeforeReset ->
            principleService.getLessonPrinciplesForPersonFlow(
                personId = personId,
                lessonId = lessonId,
                preBaptismMode = false,
                confirmationDate = confirmationDate,
                lastResetDate = personLastResetDate,
                showPrinciplesBeforeReset = personShowPrinciplesBeforeReset,
                isCustomPrinciples = isCustomPrinciples,
            )
        }.flatMapLatest {
            it
        }.stateInDefault(viewModelScope, null)
    } ?: emptyFlow()

    /**
     * Null here means the data is not ready. That covers a non-custom lesson with no core
     * principles, or person principles still at their initial null.
     */
    val lessonPrinciplesBeforeBaptismFlow = combine(allCoreLessonPrinciplesFlow, availableNurtureMessageTypeTeachingItemsFlow, lessonPrinciplesTaughtBeforeBaptismFlow) { allPrinciples, nurtureContentItems, lessonPrinciples ->
        if (allPrinciples.isEmpty() && !isCustomPrinciples) {
            return@combine null
        }

        if (lessonPrinciples == null) {
            return@combine null
        }

        // The core list is copied with toMutableList before merging, so whatever the merge does to
        // its first argument never touches the list held by the core flow.
        val mergedPrinciples = principleService.mergePrincipleLists(allPrinciples.toMutableList(), lessonPrinciples)

        // This sets loadedIsNurtureContentAvailable on each merged item. It is true only when the
        // item's teachingItemId appears among the available nurture items, so available ids {A, C}
        // mark A and C but not B. With the feature off, every item is false. Building a set first
        // makes each lookup constant time.
        if (Feature.NURTURE_TEACHING_ITEMS.isEnabled()) {
            val availableSet = nurtureContentItems.map { it.teachingItemId }.toSet()
            mergedPrinciples.forEach {
                it.loadedIsNurtureContentAvailable = it.teachingItemId in availableSet
            }
        } else {
            mergedPrinciples.forEach {
                it.loadedIsNurtureContentAvailable = false
            }
        }

        mergedPrinciples
    }.stateInDefault(viewModelScope, null)

    /**
     * Uses the same merge and nurture marking as the before-baptism list, but is fed by the
     * after-baptism person list. It therefore stays null whenever confirmationDate is null.
     */
    val lessonPrinciplesAfterBaptismFlow = combine(allCoreLessonPrinciplesFlow, availableNurtureMessageTypeTeachingItemsFlow, lessonPrinciplesTaughtAfterBaptismFlow) { allPrinciples, nurtureContentItems, lessonPrinciples ->
        if (allPrinciples.isEmpty() && !isCustomPrinciples) {
            return@combine null
        }

        if (lessonPrinciples == null) {
            return@combine null
        }

        val mergedPrinciples = principleService.mergePrincipleLists(allPrinciples.toMutableList(), lessonPrinciples)

        if (Feature.NURTURE_TEACHING_ITEMS.isEnabled()) {
            val availableSet = nurtureContentItems.map { it.teachingItemId }.toSet()
            mergedPrinciples.forEach {
                it.loadedIsNurtureContentAvailable = it.teachingItemId in availableSet
            }
        } else {
            mergedPrinciples.forEach {
                it.loadedIsNurtureContentAvailable = false
            }
        }

        mergedPrinciples
    }.stateInDefault(viewModelScope, null)


    // Commitment functions
    private val coreCommitmentsForLessonBeforeBaptismWithClearedStatusFlow = commitmentService.getCoreCommitmentsForLessonBeforeBaptismWithClearedStatusFlow(
        lessonId = lessonId,
    )

    /**
     * Keeps only the person's commitments flagged as pre-baptism. mapLatest cancels filtering of
     * an older emission when a newer list arrives.
     */
    private val coreCommitmentsBeforeBaptismForPersonFlow = commitmentService.getCommitmentInfosWithLoadedDataForPersonFlow(personId).mapLatest {
        it.filter { commitment -> commitment.isPreBaptismCommitment }
    }

    /**
     * A person commitment is kept only if its teachingItemId matches some core commitment of this
     * lesson, and the order comes from the person list. Each check scans the lesson list, so the
     * cost is person count times lesson count.
     */
    private val coreCommitmentsForLessonFlow = combine(
        coreCommitmentsForLessonBeforeBaptismWithClearedStatusFlow, coreCommitmentsBeforeBaptismForPersonFlow
    ) { commitmentsForLessonWithClearedStatus, commitmentsForPerson ->
        commitmentsForPerson.filter { commitment -> commitmentsForLessonWithClearedStatus.any { it.teachingItemId == commitment.teachingItemId } }
    }

    /**
     * Re-sorts whenever the commitments or the person change. Before the person loads, the
     * comparator receives null for both baptism values.
     */
    internal val personCoreCommitmentsSortedFlow = combine(coreCommitmentsForLessonFlow, personFlow) { coreCommitments, person ->
        coreCommitments.sortedWith(CommitmentStatusComparator(person?.scheduledBaptismDate, person?.isScheduledBaptismOnDate))
    }.stateInDefault(viewModelScope, null)

    /**
     * Null means no commitment sheet is open.
     */
    private val selectedCommitmentTeachingItemIdFlow = MutableStateFlow<String?>(null)

    /**
     * The selection is looked up in the current sorted list instead of storing the tapped object.
     * The sheet therefore reflects each new emission, and the result becomes null if the
     * commitment leaves the list.
     */
    internal val selectedCommitmentInfoFlow = combine(personCoreCommitmentsSortedFlow, selectedCommitmentTeachingItemIdFlow) { commitments, teachingItemId ->
        if (teachingItemId == null) {
            return@combine null
        }

        commitments?.firstOrNull { it.teachingItemId == teachingItemId }
    }.stateInDefault(viewModelScope, null)

    /**
     * Switches to the upcoming-events query for the selected commitment. With no selection, it
     * follows emptyFlow, which emits nothing.
     */
    internal val selectedCommitmentUpcomingEventsFlow = selectedCommitmentInfoFlow.flatMapLatest { commitmentInfo ->
        commitmentInfo?.teachingItemId?.let { teachingItemId ->
            commitmentService.getFutureEventsForCommitmentAndPersonFlow(personId, teachingItemId)
        } ?: emptyFlow()

    }.stateInDefault(viewModelScope, null)

    /**
     * History is queried only when the selected commitment's teachingItemId equals this one fixed
     * id. Any other selection, or none, follows emptyFlow.
     */
    private val selectedCommitmentHistoryItemsFlow = selectedCommitmentInfoFlow.flatMapLatest { commitmentInfo ->
        if (commitmentInfo != null && commitmentInfo.teachingItemId == "F7CAABEA4B32F4FD174B6261C302B290") {
            commitmentInfo.teachingItemId?.let { teachingItemId ->
                commitmentService.getCommitmentHistoryItemsFlow(
                    personId = personId,
                    teachingItemId = teachingItemId,
                )
            } ?: emptyFlow()

        } else {
            emptyFlow()
        }

    }.stateInDefault(viewModelScope, null)


    // Progress bar function
    internal val principleLessonPercentProgressFlow = combine(lessonPrinciplesBeforeBaptismFlow, lessonPrinciplesAfterBaptismFlow) { beforeBaptismPrinciples, afterBaptismPrinciples ->
        when {
            // Before either list is ready, the progress shows 0.
            beforeBaptismPrinciples == null && afterBaptismPrinciples == null -> { 0 }
            // The percent comes from whichever list matches beforeBaptism. The other list is
            // ignored even when it has loaded.
            beforeBaptism && beforeBaptismPrinciples != null -> { calculatePrincipleSectionPercentTaught(beforeBaptismPrinciples) }
            !beforeBaptism &&  afterBaptismPrinciples != null -> { calculatePrincipleSectionPercentTaught(afterBaptismPrinciples) }
            else -> { 0 }
        }
    }.stateInDefault(viewModelScope, 0)

    /**
     * Returns the integer percent of principles whose taughtLevel is TAUGHT, rounded down. For
     * example, 3 of 8 gives 300 / 8 = 37.
     */
    private fun calculatePrincipleSectionPercentTaught(principleInfos: List<PrincipleInfo>): Int {
        val totalTaughtPrinciples = principleInfos.count { it.taughtLevel == TaughtLevel.TAUGHT }
        // coerceIn raises an empty list's size to 1, so zero principles give 0 / 1 = 0 instead of
        // dividing by zero.
        return (totalTaughtPrinciples * 100) / principleInfos.size.coerceIn(1..Int.MAX_VALUE)
    }


    // Past and future events functions
    internal val lessonPrinciplesFutureEventInfoMapFlow = principleService.getFutureLessonPrinciplesPlanForPersonFlow(
        personId = personId,
        lessonId = lessonId
    ).stateInDefault(viewModelScope, null)

    /**
     * The past and future plans for the lesson do not depend on either selection, and they load as
     * soon as they are collected.
     */
    internal val lessonPrinciplesPastEventInfoMapFlow = principleService.getPastLessonPrinciplesPlanForPersonFlow(
        personId = personId,
        lessonId = lessonId
    ).stateInDefault(viewModelScope, null)


    //Principle dialog functions
    internal val selectedPrincipleInfoFlow = combine(selectedPrincipleIdFlow, lessonPrinciplesBeforeBaptismFlow, lessonPrinciplesAfterBaptismFlow) { selectedPrincipleId, beforeBaptismPrinciples, afterBaptismPrinciples ->
        if (selectedPrincipleId == null) {
            // With no principle selected, the sheet gets null without searching either list.
            return@combine null
        }

        if (beforeBaptismPrinciples == null && afterBaptismPrinciples == null) {
            return@combine null
        }

        when {
            // Searches only the list that matches beforeBaptism, so a selected id that exists only
            // in the other list yields null.
            beforeBaptism && beforeBaptismPrinciples != null -> {
                beforeBaptismPrinciples.firstOrNull { it.teachingItemId == selectedPrincipleId }
            }
            !beforeBaptism && afterBaptismPrinciples != null -> {
                afterBaptismPrinciples.firstOrNull { it.teachingItemId == selectedPrincipleId }
            }
            else -> null
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * mapLatest builds the query flow for the selected principle, and flatMapLatest switches to
     * it. Each new selection cancels the previous principle's query.
     */
    internal val principleFutureEventsFlow = selectedPrincipleInfoFlow.mapLatest { principleInfo ->
        principleInfo?.let { principleService.getPrincipleFutureEventsForPersonFlow(personId, principleInfo.teachingItemId) } ?: emptyFlow()
    }.flatMapLatest { it }.stateInDefault(viewModelScope, null)

    /**
     * Uses the same switching as the future events, with the past-events query.
     */
    internal val principlePastEventsFlow = selectedPrincipleInfoFlow.mapLatest { principleInfo ->
        principleInfo?.let { principleService.getPrinciplePastEventsForPersonFlow(personId, principleInfo.teachingItemId) } ?: emptyFlow()
    }.flatMapLatest { it }.stateInDefault(viewModelScope, null)



    /**
     * Stores only the id. selectedPrincipleInfoFlow resolves it against the current lists, so
     * later updates to the principle show in the open sheet.
     */
    fun onPrincipleTapped(principleInfo: PrincipleInfo) {
        selectedPrincipleIdFlow.value = principleInfo.teachingItemId
    }

    /**
     * Opens a new teaching event prefilled with this person and this principle.
     */
    fun onAddPrincipleEventTapped(principleInfo: PrincipleInfo) {
        navigate(
            EventEditRoute(
                eventType = EventType.TEACHING,
                initialPersonId = personId,
                initialPrincipleId = principleInfo.teachingItemId,
                initialPrincipleName = principleInfo.name,
            )
        )
    }

    /**
     * Prefills the new teaching event with the commitment instead of a principle.
     */
    fun onAddUpcomingLessonForCommitment(commitment: CommitmentInfo) {
        navigate(
            EventEditRoute(
                eventType = EventType.TEACHING,
                initialCommitmentTeachingItemId = commitment.teachingItemId,
                initialCommitmentName = commitment.name,
                initialPersonId = personId,
            )
        )
    }

    /**
     * getEventRoute picks the destination from the event itself.
     */
    fun onEventClicked(event: Event) {
        navigate(event.getEventRoute())
    }

    fun getSelectedCommitmentInfoFlow(): StateFlow<CommitmentInfo?> = selectedCommitmentInfoFlow

    fun getPersonCoreCommitmentsSortedFlow() = personCoreCommitmentsSortedFlow

    fun getSelectedCommitmentUpcomingEventsFlow() = selectedCommitmentUpcomingEventsFlow

    fun getSelectedCommitmentHistoryItemsFlow() = selectedCommitmentHistoryItemsFlow

    /**
     * Stores only the teaching item id, which selectedCommitmentInfoFlow resolves against the
     * sorted commitments.
     */
    fun onCommitmentTapped(commitment: CommitmentInfo) {
        selectedCommitmentTeachingItemIdFlow.value = commitment.teachingItemId
    }

    /**
     * The result of isCustom is passed as the customCommitment flag to the edit screen.
     */
    fun onEditSelectedCommitment(commitment: CommitmentInfo) {
        navigate(
            CommitmentEditRoute(
                personId = personId,
                teachingItemId = commitment.teachingItemId,
                customCommitment = commitment.isCustom(),
            )
        )
    }

    /**
     * Always returns true, so no sheet change is refused. Hiding the sheet clears both selections,
     * which sends both selected-info flows back to null.
     */
    fun confirmBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            selectedCommitmentTeachingItemIdFlow.value = null
            selectedPrincipleIdFlow.value = null
        }
        return true
    }

    /**
     * When a sheet is open, a back press only clears both selections. leaveWithAnimation runs only
     * when nothing is selected.
     */
    fun onBackPressed() {
        if (selectedPrincipleIdFlow.value == null && selectedCommitmentTeachingItemIdFlow.value == null) {
            leaveWithAnimation()
        } else {
            selectedPrincipleIdFlow.value = null
            selectedCommitmentTeachingItemIdFlow.value = null
        }
    }

    fun getSelectedPrincipleInfoFlow() = selectedPrincipleInfoFlow

    fun getPrincipleLessonPercentProgressFlow() = principleLessonPercentProgressFlow

    fun getLessonPrinciplesFutureEventInfoMapFlow() = lessonPrinciplesFutureEventInfoMapFlow

    fun getLessonPrinciplesPastEventInfoMapFlow() = lessonPrinciplesPastEventInfoMapFlow

    fun getPrincipleFutureEventsFlow() = principleFutureEventsFlow

    fun getPrinciplePastEventsFlow() = principlePastEventsFlow

}
