/*
 * Builds the state for a person's principles-and-commitments screen and handles its taps. Route
 * arguments are read once, and the person id, confirmation date and progress-data switch decide
 * which service flows are used. Taught principles are merged into the full core list and grouped
 * by lesson into sections, once before baptism and once after, while commitments are sorted and
 * one can be selected for detail. The only mutable screen state is three flows: the baptism
 * toggle, the bottom-sheet flag and the selected commitment id. The handlers at the bottom write
 * these flows or navigate, and the combined flows recompute from them.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.entities.NurtureMessageTypeTeachingItem
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService
import org.valnoria.areabook.core.navigation.routes.CommitmentEditRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.PrincipleLessonRoute
import org.valnoria.areabook.core.navigation.routes.PrinciplesAndCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.TeachingItemLesson
import org.valnoria.areabook.database.entities.preBaptismOnlyLessonIds
import org.valnoria.areabook.feature.teachingrecord.R
import org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonInfo

@HiltViewModel
class PrinciplesAndCommitmentsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    principleService: PrincipleService,
    internal val commitmentService: CommitmentService,
    teachingItemLessonService: TeachingItemLessonService,
    personService: PersonService,
    nurtureService: NurtureService,
    lastPersonDropResetService: LastPersonDropResetService,
    private val personProgressService: PersonProgressService,
) : AppViewModel() {

    /**
     * The cast throws if the saved state holds any other route, so this ViewModel only works
     * behind PrinciplesAndCommitmentsRoute.
     */
    private val route: PrinciplesAndCommitmentsRoute = savedStateHandle.getNavRoute() as PrinciplesAndCommitmentsRoute
    internal val personId: String = route.personId
    val confirmationDate: LocalDate? = route.confirmationDate
    /**
     * When true, commitments and the before-baptism principles come from PersonProgressService,
     * which is given no reset date or show-before-reset setting.
     */
    private val personProgressData: Boolean = route.usePersonProgressData
    val startOnCommitmentsTab: Boolean = route.startOnCommitmentsTab

    /**
     * Starts on the before-baptism side only when there is no confirmation date;
     * onBeforeBaptismTap flips it afterwards.
     */
    val beforeBaptismFlow = MutableStateFlow(confirmationDate == null)

    val personFlow = personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(personId)
        .stateInDefault(viewModelScope, null)

    val viewingPrinciplesFlow = MutableStateFlow(true)

    val showAdditionalCommitmentsBottomSheetFlow = MutableStateFlow(false)

    private val commitmentsFlow =
        (if (personProgressData) personProgressService.getCommitmentsStateForPersonFlow(
            personId
        ) else commitmentService.getCommitmentInfosWithLoadedDataForPersonFlow(personId))
            .stateInDefault(viewModelScope, null)

    /**
     * Re-sorts whenever the commitments or the person change, because the comparator depends on
     * the person's scheduled baptism date and flag; a null commitments list stays null.
     */
    val sortedCommitmentsFlow = combine(
        commitmentsFlow,
        personFlow
    ) { commitmentInfos, person ->
        commitmentInfos
            ?.sortedWith(CommitmentStatusComparator(person?.scheduledBaptismDate, person?.isScheduledBaptismOnDate))
    }.stateInDefault(viewModelScope, null)

    private val selectedCommitmentTeachingItemIdFlow = MutableStateFlow<String?>(null)

    /**
     * The selection is stored as a teaching item id, not a CommitmentInfo, so the detail follows
     * fresh data each time commitmentsFlow emits.
     */
    val selectedCommitmentInfoFlow =
        combine(commitmentsFlow, selectedCommitmentTeachingItemIdFlow) { allCommitments, selectedTeachingItemId ->
            allCommitments?.firstOrNull { it.teachingItemId == selectedTeachingItemId }
        }.stateInDefault(viewModelScope, null)

    /**
     * flatMapLatest drops the previous commitment's event query when the selection changes; with
     * nothing selected this emits null.
     */
    val selectedCommitmentUpcomingEventsFlow = selectedCommitmentInfoFlow.flatMapLatest {
        it?.teachingItemId?.let { teachingItemId -> commitmentService.getFutureEventsForCommitmentAndPersonFlow(personId, teachingItemId) } ?: flowOf(null)
    }.stateInDefault(viewModelScope, null)

    val selectedCommitmentHistoryItemsFlow = selectedCommitmentInfoFlow.flatMapLatest {
        // History is kept only for the commitment with this teaching item id; any other gets null.
        if (it != null && it.teachingItemId == "F7CAABEA4B32F4FD174B6261C302B290") {
            it.teachingItemId?.let { teachingItemId -> commitmentService.getCommitmentHistoryItemsFlow(personId, teachingItemId) } ?: flowOf(null)
        } else {
            flowOf(null)
        }
    }.stateInDefault(viewModelScope, null)

    private val allPrinciplesFlow = principleService.getCorePrinciplesWithLastTaughtAndTaughtLevelClearedFlow()
        .stateInDefault(viewModelScope, null)

    private val availableNurtureMessageTypeTeachingItemsFlow = nurtureService.getAvailableNurtureMessageTypeTeachingItemsFlow()
        .stateInDefault(viewModelScope, null)

    private val principleLessonsFlow = principleService.getPrincipleLessonsFlow()

    private val teachingItemLessonFlow = teachingItemLessonService.getAllTeachingItemLessonsFlow()

    private val personLastResetDateFlow = lastPersonDropResetService.getLastResetDateFlow(personId)
        .stateInDefault(viewModelScope, null)

    private val coreCommitmentsBeforeBaptismWithClearedStatusFlow =
        commitmentService.getCoreCommitmentsBeforeBaptismWithClearedStatusFlow()

    /**
     * Each new reset date restarts the person's core-commitment query with that date.
     */
    private val coreCommitmentsBeforeBaptismForPersonFlow = personLastResetDateFlow.flatMapLatest {
        commitmentService.getCoreCommitmentsForPersonFlow(personId, it)
    }

    /**
     * Joins the core commitment list with the person's own commitments through the
     * personCoreCommitmentsFlow helper.
     */
    private val personCoreCommitmentsFlow =
        combine(
            coreCommitmentsBeforeBaptismWithClearedStatusFlow,
            coreCommitmentsBeforeBaptismForPersonFlow,
        ) { commitments, completedCommitments ->
            personCoreCommitmentsFlow(commitments, completedCommitments)
        }

    private val personCoreCommitmentsSortedFlow = combine(personCoreCommitmentsFlow, personFlow) { info, person ->
        personCoreCommitmentsSortedFlow(info, person)
    }.stateInDefault(viewModelScope, null)

    private val personShowPrinciplesBeforeResetFlow = personService.isShowPrinciplesBeforeResetFlow(personId)

    /**
     * Pairs the reset date with the show-before-reset setting so a change in either restarts the
     * principle query.
     */
    private val principlesTaughtBeforeBaptismFlow = combine(
        personLastResetDateFlow,
        personShowPrinciplesBeforeResetFlow,
        ::Pair
    ).flatMapLatest { (resetDate, showPrinciplesBeforeReset) ->
        if (personProgressData) {
            // This path does not use the reset date or the show-before-reset setting.
            personProgressService.getPrinciplesForPersonFlow(personId)
        } else {
            principleService.getPrinciplesForPersonFlow(
                personId,
                preBaptismMode = true,
                confirmationDate = confirmationDate,
                lastResetDate = resetDate,
                showPrinciplesBeforeReset = showPrinciplesBeforeReset,
            )
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * With no confirmation date there is no after-baptism period, so this emits only null, and the
     * after-baptism principles and lessons stay null too.
     */
    private val principlesTaughtAfterBaptismFlow = when (confirmationDate) {
        null -> flowOf(null)
        else -> combine(
            personLastResetDateFlow,
            personShowPrinciplesBeforeResetFlow,
            ::Pair
        ).flatMapLatest { (resetDate, showPrinciplesBeforeReset) ->
            principleService.getPrinciplesForPersonFlow(
                personId,
                preBaptismMode = false,
                confirmationDate = confirmationDate,
                lastResetDate = resetDate,
                showPrinciplesBeforeReset = showPrinciplesBeforeReset,
            )
        }.stateInDefault(viewModelScope, null)
    }

    /**
     * Stays null until the core principles, a non-empty lesson list and the taught list have all
     * arrived, so the UI never shows a half-merged list.
     */
    private val principlesBeforeBaptismFlow =
        combine(
            allPrinciplesFlow,
            availableNurtureMessageTypeTeachingItemsFlow,
            principleLessonsFlow,
            principlesTaughtBeforeBaptismFlow,
        ) { principles, allMessageTypeTeachingItems, principleLessons, taughtBeforeBaptism ->
            if (principles == null || principleLessons.isEmpty() || taughtBeforeBaptism == null) return@combine null
            // The merge gets a mutable copy of the core principles, not the stored list.
            principleService.mergePrincipleLists(principles.toMutableList(), taughtBeforeBaptism)
                .withNurtureContentFlags(allMessageTypeTeachingItems)
        }.stateInDefault(viewModelScope, null)

    private val principlesAfterBaptismFlow =
        combine(
            allPrinciplesFlow,
            availableNurtureMessageTypeTeachingItemsFlow,
            principleLessonsFlow,
            principlesTaughtAfterBaptismFlow,
        ) { principles, allMessageTypeTeachingItems, principleLessons, taughtAfterBaptism ->
            if (principles == null || principleLessons.isEmpty() || taughtAfterBaptism == null) return@combine null
            // Pre-baptism-only teaching items never count as taught after baptism.
            principleService.mergePrincipleLists(principles.toMutableList(), taughtAfterBaptism.filterPrinciplesTaughtAfterBaptism())
                .withNurtureContentFlags(allMessageTypeTeachingItems)
        }.stateInDefault(viewModelScope, null)

    /**
     * Only this before-baptism path passes the core commitments, so only its sections have
     * commitments; each input must be loaded (non-empty or non-null) or the result is null.
     */
    val lessonsBeforeBaptismFlow = combine(
        personFlow,
        principleLessonsFlow,
        principlesBeforeBaptismFlow,
        teachingItemLessonFlow,
        personCoreCommitmentsSortedFlow,
    ) { person, principleLessons, principles, teachingItemLessons, coreCommitments ->
        if (principleLessons.isNotEmpty() && principles != null && teachingItemLessons.isNotEmpty() && coreCommitments != null) {
            // Custom principles get their own section only when the person's loaded privacy level
            // is FULL_ABP.
            getSections(
                principleLessons,
                principles,
                teachingItemLessons,
                coreCommitments,
                includeCustom = person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP
            )
        } else {
            null
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Has no commitments input, so every after-baptism section gets an empty commitment list.
     */
    val lessonsAfterBaptismFlow = combine(
        personFlow,
        principleLessonsFlow,
        principlesAfterBaptismFlow,
        teachingItemLessonFlow,
    ) { person, principleLessons, principles, teachingItemLessons ->
        if (principleLessons.isNotEmpty() && principles != null && teachingItemLessons.isNotEmpty()) {
            // Lessons that are only for before baptism are dropped, so their sections never show
            // after baptism.
            val filteredTeachingItems = teachingItemLessons.filter { !preBaptismOnlyLessonIds.contains(it.lessonId) }
            getSections(
                principleLessons,
                principles,
                filteredTeachingItems,
                includeCustom = person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP
            )
        } else {
            null
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Marks which principles have nurture content; with the feature off none do, and while the
     * nurture items are unloaded the flag is null.
     */
    private fun List<PrincipleInfo>.withNurtureContentFlags(nurtureTeachingItems: List<NurtureMessageTypeTeachingItem>?) = onEach {
        // onEach sets the flag on each element in place and returns the same list, so the flags
        // travel downstream with it.
        it.loadedIsNurtureContentAvailable = if (Feature.NURTURE_TEACHING_ITEMS.isEnabled()) {
            nurtureTeachingItems?.map { item -> item.teachingItemId }?.toSet()?.contains(it.teachingItemId)
        } else {
            false
        }
    }

    /**
     * Integer percent of principles at TaughtLevel.TAUGHT, rounded down: 3 of 4 gives 300 / 4 =
     * 75, 2 of 3 gives 66. An empty section divides by 1 and gives 0 instead of failing.
     */
    private fun calculatePrincipleSectionPercentTaught(principleSection: List<PrincipleInfo>): Int {
        val totalCount = principleSection.size.takeUnless { it == 0 } ?: 1
        return principleSection.count { it.taughtLevel == TaughtLevel.TAUGHT } * 100 / totalCount
    }

    /**
     * Produces the sections in this order: one per lesson id found in teachingItemLessons, then an
     * "Other" section for deprecated principles, then, if allowed, a custom section.
     */
    private fun getSections(
        principleLessons: List<PrincipleLesson>,
        principleInfos: List<PrincipleInfo>,
        teachingItemLessons: List<TeachingItemLesson>,
        commitmentInfos: List<CommitmentInfo>? = null,
        includeCustom: Boolean,
    ): List<PrincipleLessonInfo> {

        // Deprecated principles are left out of the lesson sections even when they are core. A
        // principle that is both deprecated and not core goes into both the Other and the custom
        // lists.
        val corePrinciples = principleInfos.filter { principle -> !principle.deprecated && principle.isCore }
        val deprecatedPrinciples = principleInfos.filter { principle -> principle.deprecated }
        val customPrinciples = principleInfos.filter { principle -> !principle.isCore }

        // Group teaching item lessons by their lesson id
        val teachingItemLessonsByLessonId = mutableMapOf<Int, MutableList<TeachingItemLesson>>()
        // Lessons with no teaching items get no section, since sections are built only from the
        // keys of this map.
        teachingItemLessons.forEach { teachingItemLesson ->
            teachingItemLessonsByLessonId.getOrPut(teachingItemLesson.lessonId) { mutableListOf() }
                .add(teachingItemLesson)
        }

        return buildList {
            teachingItemLessonsByLessonId.map { (lessonId, teachingItemLessons) ->
                val lesson = principleLessons.firstOrNull { it.id == lessonId.toLong() }
                // A section keeps only core principles whose teaching item id is linked to this
                // lesson, so one principle linked to two lessons shows in both.
                val principlesForLesson = corePrinciples.filter { teachingItemLessons.any { lesson -> lesson.teachingItemId == it.teachingItemId } }
                val commitmentsForLesson = commitmentInfos?.filter { teachingItemLessons.any { lesson -> lesson.teachingItemId == it.teachingItemId } }.orEmpty()
                PrincipleLessonInfo(
                    principlesLessonId = lessonId.toLong(),
                    sectionName = lesson?.name.orEmpty(),
                    principles = principlesForLesson,
                    commitments = commitmentsForLesson,
                    percentTaught = calculatePrincipleSectionPercentTaught(principlesForLesson),
                )
            }.sortedBy { section ->
                principleLessons.indexOfFirst { it.id == section.principlesLessonId }
            }.also { sections ->
                if (sections.isNotEmpty()) {
                    addAll(sections)
                }
            }

            // The Other and custom sections both use lesson id 0.
            if (deprecatedPrinciples.isNotEmpty()) {
                add(
                    PrincipleLessonInfo(
                        principlesLessonId = 0L,
                        sectionName = R.string.other.toResourceString(),
                        principles = deprecatedPrinciples,
                        commitments = emptyList(),
                        percentTaught = calculatePrincipleSectionPercentTaught(deprecatedPrinciples)
                    )
                )
            }

            if (includeCustom) {
                if (customPrinciples.isNotEmpty()) {
                    add(
                        PrincipleLessonInfo(
                            principlesLessonId = 0L,
                            sectionName = R.string.custom_principles.toResourceString(),
                            principles = customPrinciples,
                            commitments = emptyList(),
                            percentTaught = calculatePrincipleSectionPercentTaught(customPrinciples),
                        )
                    )
                }
            }
        }
    }

    /**
     * Back first closes an open commitment detail or the all-commitments sheet, clearing both
     * together; only when neither is open does it leave the screen.
     */
    fun onBackPressed() {
        if (selectedCommitmentTeachingItemIdFlow.value != null || showAdditionalCommitmentsBottomSheetFlow.value) {
            selectedCommitmentTeachingItemIdFlow.value = null
            showAdditionalCommitmentsBottomSheetFlow.value = false
        } else {
            leave()
        }
    }

    /**
     * Flips which side, before or after baptism, the screen shows.
     */
    fun onBeforeBaptismTap() {
        beforeBaptismFlow.value = !beforeBaptismFlow.value
    }

    /**
     * Passes the current baptism side and data source so the lesson screen shows the same set of
     * principles.
     */
    fun onPrincipleLessonCardTapped(section: PrincipleLessonInfo) {
        navigate(
            PrincipleLessonRoute(
                personId,
                section.principlesLessonId,
                section.sectionName,
                beforeBaptismFlow.value,
                confirmationDate,
                personProgressData
            )
        )
    }

    /**
     * Selecting a commitment closes the all-commitments sheet, so only the detail stays open.
     */
    fun onCommitmentClicked(commitment: CommitmentInfo) {
        selectedCommitmentTeachingItemIdFlow.value = commitment.teachingItemId
        showAdditionalCommitmentsBottomSheetFlow.value = false
    }

    /**
     * Opens a new teaching event with this commitment and person filled in.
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

    fun onViewAllCommitmentsClicked() {
        showAdditionalCommitmentsBottomSheetFlow.value = true
    }

    /**
     * Accepts every sheet change; hiding the sheet also clears the selected commitment, so the
     * sheet and detail both close.
     */
    fun confirmCommitmentsBottomSheetStateChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            showAdditionalCommitmentsBottomSheetFlow.value = false
            selectedCommitmentTeachingItemIdFlow.value = null
        }

        return true
    }

    /**
     * The commitment must have a teaching item id; a null one throws at the !! before any
     * navigation.
     */
    fun onEditSelectedCommitment(commitment: CommitmentInfo) {
        navigate(
            CommitmentEditRoute(
                personId = personId,
                teachingItemId = commitment.teachingItemId!!,
                customCommitment = commitment.isCustom(),
            )
        )
    }

    /**
     * The destination depends on the event, through getEventRoute.
     */
    fun onEventClicked(event: Event) {
        navigate(event.getEventRoute())
    }

}
