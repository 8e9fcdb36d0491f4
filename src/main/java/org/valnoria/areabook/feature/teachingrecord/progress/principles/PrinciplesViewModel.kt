/*
 * Builds the before-baptism and after-baptism principle lists for one person and handles taps on
 * them. The person and the data modes come from the navigation route. Filter settings are read
 * from PrinciplesFilterService into four MutableStateFlows and combined into one filter state.
 * Principles, lessons, nurture items and the person's taught records are each held as a StateFlow
 * that starts at null. Each section flow stays null until its required inputs have loaded; it then
 * merges, marks nurture availability, filters and groups the principles into lesson sections.
 * onViewStarted reads the filter settings again so changes made on the filter screen appear when
 * the view returns.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.EventReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.PrinciplesFilterRoute
import org.valnoria.areabook.core.navigation.routes.PrinciplesRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.extensions.combine6
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.TeachingItemLesson
import org.valnoria.areabook.database.entities.preBaptismOnlyTeachingItemIds
import org.valnoria.areabook.feature.teachingrecord.R
import org.valnoria.areabook.feature.teachingrecord.analytics.NurtureIconTappedForPrincipleAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordUntaughtPrincipleTappedAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrincipleFilterInfo

class PrinciplesViewModel(
    savedStateHandle: SavedStateHandle,
    principleService: PrincipleService,
    personService: PersonService,
    private val principlesFilterService: PrinciplesFilterService,
    nurtureService: NurtureService,
    lastPersonDropResetService: LastPersonDropResetService,
    private val eventService: EventService,
    private val personProgressService: PersonProgressService,
    teachingItemLessonService: TeachingItemLessonService,
) : AppViewModel() {

    /**
     * The cast throws a ClassCastException if the saved route is not a PrinciplesRoute, so this
     * view model only works behind that route.
     */
    private val route: PrinciplesRoute = getNavRoute(savedStateHandle) as PrinciplesRoute

    val personId = route.personId
    val hasConfirmationDate = route.hasConfirmationDate
    val ownerStatus = route.ownerStatus
    private val privacyLevel = route.privacyLevel
    /**
     * When true, taught data comes from PersonProgressService for both tabs, and onPrincipleTapped
     * ignores every tap.
     */
    private val personProgressData = route.usePersonProgressData

    /**
     * These initial values are read once at construction; onViewStarted reads them again later.
     */
    private val isTaughtCheckedFlow = MutableStateFlow(principlesFilterService.isTaughtChecked())
    private val isRevisitCheckedFlow = MutableStateFlow(principlesFilterService.isRevisitChecked())
    private val isNotTaughtCheckedFlow = MutableStateFlow(principlesFilterService.isNotTaughtChecked())
    private val isFilterDefaultFlow = MutableStateFlow(principlesFilterService.isFilterDefault())
    /**
     * Emits a new PrincipleFilterInfo whenever any of the four flags changes. Until the first
     * combined value arrives, the default PrincipleFilterInfo() is used.
     */
    val principleFilterInfoFlow = combine(
        isTaughtCheckedFlow,
        isRevisitCheckedFlow,
        isNotTaughtCheckedFlow,
        isFilterDefaultFlow,
    ) { isTaughtChecked, isRevisitChecked, isNotTaughtChecked, isFilterDefault ->
        PrincipleFilterInfo(
            isTaughtChecked = isTaughtChecked,
            isRevisitChecked = isRevisitChecked,
            isNotTaughtChecked = isNotTaughtChecked,
            isFilterDefault = isFilterDefault,
        )
    }.stateInDefault(
        coroutineScope = viewModelScope,
        initialValue = PrincipleFilterInfo(),
    )

    /**
     * Each data flow starts at null, so the section flows can tell "not loaded yet" apart from an
     * empty result.
     */
    private val allPrinciplesFlow = principleService.getCorePrinciplesWithLastTaughtAndTaughtLevelClearedFlow().stateInDefault(viewModelScope, null)
    private val availableNurtureMessageTypeTeachingItemsFlow = nurtureService.getAvailableNurtureMessageTypeTeachingItemsFlow().stateInDefault(viewModelScope, null)
    private val principleLessonsFlow = principleService.getPrincipleLessonsFlow().stateInDefault(viewModelScope, null)
    private val teachingItemLessonsFlow = teachingItemLessonService.getAllTeachingItemLessonsFlow().stateInDefault(viewModelScope, null)

    private val personLastResetDateFlow = lastPersonDropResetService.getLastResetDateFlow(personId).stateInDefault(viewModelScope, null)
    private val personShowPrinciplesBeforeResetFlow = personService.isShowPrinciplesBeforeResetFlow(personId)
    private val personConfirmationDateFlow = personService.getPersonConfirmationDateFlow(personId).stateInDefault(viewModelScope, null)

    /**
     * Whenever the reset date, the show-before-reset flag or the confirmation date changes, a new
     * inner query is chosen, and flatMapLatest cancels the previous one. In progress-data mode the
     * three values are ignored. Otherwise the query runs with preBaptismMode true.
     */
    private val principlesTaughtBeforeBaptismFlow = combine(
        personLastResetDateFlow,
        personShowPrinciplesBeforeResetFlow,
        personConfirmationDateFlow,
    ) { lastResetDate, showPrinciplesBeforeReset, personConfirmationDate ->
        if (personProgressData) {
            personProgressService.getPrinciplesForPersonFlow(personId)
        } else {
            principleService.getPrinciplesForPersonFlow(
                personId = personId,
                preBaptismMode = true,
                confirmationDate = personConfirmationDate,
                lastResetDate = lastResetDate,
                showPrinciplesBeforeReset = showPrinciplesBeforeReset,
            )
        }
    }.flatMapLatest { it }.stateInDefault(viewModelScope, null)

    /**
     * Built only when the route reports a confirmation date. Otherwise emptyFlow never emits, so
     * the after-baptism combine6 never runs and principleSectionsAfterBaptismFlow stays at its
     * initial null.
     */
    private val principlesTaughtAfterBaptismFlow = if (hasConfirmationDate) {
        combine(
            personLastResetDateFlow,
            personShowPrinciplesBeforeResetFlow,
            personConfirmationDateFlow,
        ) { lastResetDate, showPrinciplesBeforeReset, personConfirmationDate ->
            val confirmationDate = personConfirmationDate
            when {
                // The route flag and the stored date can disagree. While the stored date is null,
                // no inner value is emitted, so the state keeps its previous value, which is null
                // at first.
                confirmationDate == null -> emptyFlow()
                // The same call as in the before-baptism flow, so in progress-data mode both tabs
                // show the same taught records.
                personProgressData -> personProgressService.getPrinciplesForPersonFlow(personId)
                else -> {
                    principleService.getPrinciplesForPersonFlow(
                        personId = personId,
                        preBaptismMode = false,
                        confirmationDate = confirmationDate,
                        lastResetDate = lastResetDate,
                        showPrinciplesBeforeReset = showPrinciplesBeforeReset,
                    )
                }
            }
        }
            .flatMapLatest { it }
            .stateInDefault(viewModelScope, null)
    } else {
        emptyFlow()
    }

    /**
     * Emits null until the core principles, lessons, taught records and teaching-item lessons have
     * all loaded. The nurture list may still be null at that point.
     */
    val principleSectionsBeforeBaptismFlow = combine6(
        allPrinciplesFlow,
        availableNurtureMessageTypeTeachingItemsFlow,
        principleLessonsFlow,
        principlesTaughtBeforeBaptismFlow,
        principleFilterInfoFlow,
        teachingItemLessonsFlow,
    ) { allPrinciplesInfo, availableNurtureMessageTeachingItems, principleLessons, taughtByPersonInfo, principleFilterInfo, teachingItemLessons ->
        if (allPrinciplesInfo == null || principleLessons == null || taughtByPersonInfo == null || teachingItemLessons == null) return@combine6 null

        // The merge works on a new mutable list. However, the PrincipleInfo objects are the ones
        // held by allPrinciplesFlow, so the nurture flag set below is written onto objects that
        // both section flows share.
        val mergedPrincipleInfos = principleService.mergePrincipleLists(allPrinciplesInfo.toMutableList(), taughtByPersonInfo)

        if (Feature.NURTURE_TEACHING_ITEMS.isEnabled()) {
            // If the nurture list has not loaded yet, the flag is set to null rather than false.
            val nurtureTeachingItemIds = availableNurtureMessageTeachingItems?.map { it.teachingItemId }?.toSet()
            mergedPrincipleInfos.forEach {
                it.loadedIsNurtureContentAvailable = nurtureTeachingItemIds?.contains(it.teachingItemId)
            }
        } else {
            mergedPrincipleInfos.forEach {
                it.loadedIsNurtureContentAvailable = false
            }
        }

        // Filters by taught level and then groups into sections. Custom principles get a section
        // only at FULL_ABP privacy.
        filterPrinciples(mergedPrincipleInfos, principleFilterInfo).getSections(
            principleLessons = principleLessons,
            teachingItemLessons = teachingItemLessons,
            includeCustom = (privacyLevel == PrivacyLevel.FULL_ABP)
        )
    }.stateInDefault(viewModelScope, null)

    val principleSectionsAfterBaptismFlow = combine6(
        allPrinciplesFlow,
        availableNurtureMessageTypeTeachingItemsFlow,
        principleLessonsFlow,
        principlesTaughtAfterBaptismFlow,
        principleFilterInfoFlow,
        teachingItemLessonsFlow,
    ) { allPrinciplesInfo, availableNurtureMessageTeachingItems, principleLessons, taughtByPersonInfo, principleFilterInfo, teachingItemLessons ->
        if (allPrinciplesInfo == null || principleLessons == null || taughtByPersonInfo == null || teachingItemLessons == null) return@combine6 null

        // Merged the same way as the before-baptism list, but with the taught records from after
        // the confirmation date.
        val mergedPrincipleInfos = principleService.mergePrincipleLists(allPrinciplesInfo.toMutableList(), taughtByPersonInfo)

        if (Feature.NURTURE_TEACHING_ITEMS.isEnabled()) {
            val nurtureTeachingItemIds = availableNurtureMessageTeachingItems?.map { it.teachingItemId }?.toSet()
            mergedPrincipleInfos.forEach {
                it.loadedIsNurtureContentAvailable = nurtureTeachingItemIds?.contains(it.teachingItemId)
            }
        } else {
            mergedPrincipleInfos.forEach {
                it.loadedIsNurtureContentAvailable = false
            }
        }

        // Unlike the before-baptism list, this one also drops teaching items listed in
        // preBaptismOnlyTeachingItemIds before grouping.
        filterPrinciples(mergedPrincipleInfos, principleFilterInfo).filter { it.teachingItemId !in preBaptismOnlyTeachingItemIds }.getSections(
            principleLessons = principleLessons,
            teachingItemLessons = teachingItemLessons,
            includeCustom = (privacyLevel == PrivacyLevel.FULL_ABP)
        )
    }.stateInDefault(viewModelScope, null)

    /**
     * Keeps a principle unless the box for its taught level is unchecked. For example, with Taught
     * unchecked and the other two checked, TAUGHT rows are dropped and REVISIT and never-taught
     * rows are kept. Taught levels other than TAUGHT, REVISIT and null are never removed.
     */
    private fun filterPrinciples(
        principles: List<PrincipleInfo>,
        principleFilterInfo: PrincipleFilterInfo
    ): List<PrincipleInfo> {
        return principles.filter {
            !((!principleFilterInfo.isTaughtChecked && it.taughtLevel == TaughtLevel.TAUGHT)
                    || (!principleFilterInfo.isRevisitChecked && it.taughtLevel == TaughtLevel.REVISIT)
                    || (!principleFilterInfo.isNotTaughtChecked && it.taughtLevel == null))
        }
    }

    /**
     * Builds the output in this order: one section per lesson id found in the teaching-item
     * lessons, then an "other" section for deprecated principles, then an optional custom section.
     * A deprecated non-core principle matches both of the last two filters, so it appears in both
     * sections.
     */
    private fun List<PrincipleInfo>.getSections(
        principleLessons: List<PrincipleLesson>,
        teachingItemLessons: List<TeachingItemLesson>,
        includeCustom: Boolean
    ): List<PrincipleSectionInfo> {
        // Only core principles that are not deprecated go into lesson sections. Deprecated ones go
        // only into the "other" section.
        val corePrinciples = this.filter { it.isCore && !it.deprecated }

        val deprecatedPrinciples = this.filter { it.deprecated }
        val customPrinciples = this.filter { !it.isCore }

        val principleSections = mutableListOf<PrincipleSectionInfo>()

        // groupBy keeps the order in which lesson ids are first seen. A teaching item linked to
        // several lessons appears in each of those sections.
        val teachingItemLessonsMap = teachingItemLessons.groupBy { it.lessonId }

        // Sections without a matching lesson sort last
        val sections = teachingItemLessonsMap.map { (lessonId, lessonTeachingItems) ->
            val section = principleLessons.firstOrNull { it.id == lessonId.toLong() }
            // A lesson id with no matching PrincipleLesson gets an empty section name.
            val name = section?.name ?: ""
            // A principle is placed by matching teachingItemId against the lesson's teaching
            // items. Principles with no lesson link appear in no lesson section.
            val principles = corePrinciples.filter { principleInfo ->
                lessonTeachingItems.any { it.teachingItemId == principleInfo.teachingItemId }
            }
            PrincipleSectionInfo(
                lessonId = lessonId.toLong(),
                sectionName = name,
                principles = principles,
            )
        }.sortedBy { section -> principleLessons.firstOrNull { it.id == section.lessonId }?.sortOrder ?: Int.MAX_VALUE }

        // The sections are already sorted by sortOrder. For example, lessons with sortOrder 2 and
        // 1 plus an unmatched lesson come out as 1, 2, then the unmatched one. sortedBy is stable,
        // so ties keep the grouping order.
        if (sections.isNotEmpty()) {
            principleSections.addAll(sections)
        }

        if (deprecatedPrinciples.isNotEmpty()) {
            // The extra sections use lessonId 0, so that id is not unique among sections.
            principleSections.add(
                PrincipleSectionInfo(0, R.string.other.toResourceString(), deprecatedPrinciples)
            )
        }

        if (includeCustom) {
            if (customPrinciples.isNotEmpty()) {
                principleSections.add(
                    PrincipleSectionInfo(0, R.string.custom_principles.toResourceString(), customPrinciples)
                )
            }
        }

        // Drops sections that ended up empty, for example a lesson whose principles were all
        // removed by the filter.
        return principleSections.filter { it.principles.isNotEmpty() }
    }

    fun onFilterIconTapped() {
        // Changes made on the filter screen reach this screen only through onViewStarted.
        navigate(PrinciplesFilterRoute)
    }

    fun onPrincipleNurtureIconTapped(principle: PrincipleInfo) {
        Analytics.postEvent(NurtureIconTappedForPrincipleAnalyticEvent(principle.teachingItemId))
        // The analytics event is posted before navigating, keyed by the same teachingItemId that
        // is passed to the nurture screen.
        navigate(NurtureRoute(personId = personId, teachingItemId = principle.teachingItemId))
    }

    fun onPrincipleTapped(principleInfo: PrincipleInfo, principlesTab: PrinciplesTabType) {
        // Progress-data records do not open events, so taps are ignored in that mode.
        if (personProgressData) return

        // A principle that was never taught opens a new teaching event, prefilled with this person
        // and principle.
        if (principleInfo.lastTaught == null) {
            Analytics.postEvent(TeachingRecordUntaughtPrincipleTappedAnalyticEvent())
            navigate(
                EventEditRoute(
                    eventType = EventType.TEACHING,
                    initialPersonId = personId,
                    initialPrincipleId = principleInfo.teachingItemId,
                    initialPrincipleName = principleInfo.name,
                )
            )
            return
        }

        // For a taught principle, the matching events are loaded asynchronously. The tab decides
        // preBaptismMode, and first() takes the current confirmation date from the StateFlow,
        // which may still be null.
        doAsync(viewModelScope) {
            eventService.getEventsOrderedByLatestForPersonAndEventItemId(
                personId = personId,
                teachingItemId = principleInfo.teachingItemId,
                preBaptismMode = (principlesTab == PrinciplesTabType.BeforeBaptism),
                confirmationDate = personConfirmationDateFlow.first()
            )
        }.onSuccess { latestEventsForPrinciple ->
            if (latestEventsForPrinciple.isNotEmpty()) {
                // Opens the first event the service returns, read-only.
                navigate(EventReadOnlyRoute(eventId = latestEventsForPrinciple[0].id))
            } else {
                // A principle marked as taught but with no matching event is logged and shows the
                // loading error dialog.
                Logs.e("onPrincipleTapped: Error finding event for principle: " + principleInfo.name)
                dialogStateFlow.value = loadingErrorDialogState
            }
        }.onError { error ->
            Logs.e("Error loading principle data for event", error)
            // A failed lookup shows the same dialog as a missing event.
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    /**
     * Reads the stored settings again. A StateFlow emits only when its value changes, so unchanged
     * settings do not rebuild the sections.
     */
    fun onViewStarted() {
        isTaughtCheckedFlow.value = principlesFilterService.isTaughtChecked()
        isRevisitCheckedFlow.value = principlesFilterService.isRevisitChecked()
        isNotTaughtCheckedFlow.value = principlesFilterService.isNotTaughtChecked()
        isFilterDefaultFlow.value = principlesFilterService.isFilterDefault()
    }
}
