/*
 * Drives a screen where principles, custom principles and commitments are picked for an event,
 * either as one shared selection or as a separate selection for each person being taught. The
 * selections are held in flows that start from the navigation route, and chains of combine turn
 * them, together with lesson and principle data from the services, into checkbox states, lesson
 * sections and per-person maps for the UI. Tap handlers rewrite the selection flows, and the
 * perPerson getter decides, at each call and each combine emission, whether the shared or the
 * per-person flow is read or written. onBack packs the current selections into a navigation
 * result, while a lesson card tap either opens a report route or sets the open lesson that several
 * combines depend on.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.material3.SheetValue
import androidx.compose.ui.state.ToggleableState.Indeterminate
import androidx.compose.ui.state.ToggleableState.Off
import androidx.compose.ui.state.ToggleableState.On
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
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.data.dto.principle.PrincipleLessonInfo
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.NavigationResult.AddPrinciplesPerPersonResult
import org.valnoria.areabook.core.navigation.NavigationResult.AddPrinciplesReportResult
import org.valnoria.areabook.core.navigation.NavigationResult.AddPrinciplesResult
import org.valnoria.areabook.core.navigation.routes.AddPrinciplesReportRoute
import org.valnoria.areabook.core.navigation.routes.AddPrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.preBaptismOnlyLessonIds
import org.valnoria.areabook.database.entities.preBaptismOnlyTeachingItemIds
import org.valnoria.areabook.database.entities.TeachingItemLesson
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addprinciples.analytics.PrincipleAddedAnalyticEvent
import org.valnoria.areabook.feature.event.addprinciples.analytics.PrincipleRemovedAnalyticEvent

/**
 * Hilt supplies the services. commitmentService and dataPrivacyService are internal rather than
 * private, which keeps them reachable from code in the same module. The transforms at personsFlow
 * and associatedCoreCommitmentsFlow are handed this instance.
 */
@HiltViewModel
class AddPrinciplesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    personService: PersonService,
    settingsService: SettingsService,
    private val principleService: PrincipleService,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val teachingItemLessonService: TeachingItemLessonService,
    internal val commitmentService: CommitmentService,
    internal val dataPrivacyService: DataPrivacyService,
): AppViewModel() {

    /**
     * Every getAutoSaveFlow call below gets a different string key through this saver, so a new
     * field needs a key of its own that does not clash with an existing one.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Route arguments are read from the same handle. They only seed the initial values below, and
     * later edits go into the flows, never back into route.
     */
    private val route: AddPrinciplesRoute = savedStateHandle.getNavRoute()

    /**
     * Core principles in the shared selection. The route's principleTeachingItems are split by
     * isCore: core items start here, and non-core items seed both shared custom lists below. For
     * example, a route holding core A and custom X starts with [A] here and [X] in each custom
     * flow.
     */
    private val selectedPrinciplesFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "selectedPrinciples",
        initialValue = route.principleTeachingItems.filter { it.isCore }.toArrayList()
    )

    /**
     * Every custom principle listed as a row in shared mode, whether checked or not. It is only
     * extended, in onCustomPrincipleCreated, so unchecking a row keeps it listed.
     */
    private val previouslySelectedOrAddedCustomPrinciplesFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "customPrinciples",
        initialValue = route.principleTeachingItems.filter { !it.isCore }.toArrayList()
    )

    /**
     * Custom rows that are checked in shared mode. onBack appends them after the core selection.
     */
    private val selectedCustomPrinciplesFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "selectedCustomPrinciples",
        initialValue = route.principleTeachingItems.filter { !it.isCore }.toArrayList()
    )

    /**
     * Checked commitment teaching items, shared by both modes. onCommitmentCheckBoxTapped adds to
     * it or removes from it by teaching item id.
     */
    private val selectedCommitmentsFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "selectedCommitments",
        initialValue = route.commitmentTeachingItems
    )

    /**
     * Only handleSuccessfulNavigationResult writes this. Otherwise it is passed through unchanged
     * to onBack's results and to the report route.
     */
    private val selectedCommitmentStatusesFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "selectedCommitmentStatuses",
        initialValue = route.selectedCommitmentStatuses
    )

    /**
     * Per-person core selections keyed by person id. The mapValues result is wrapped in a HashMap
     * and each value becomes an ArrayList, the same shapes the handlers write back later.
     */
    private val selectedPrinciplesPerPersonMapFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "selectedPrinciplesPerPersonMap",
        initialValue = HashMap(route.selectedPrinciplesPerPersonMap
            .mapValues {
                // The inner it shadows the map entry and is the teaching item here, so each person
                // keeps only core items.
                it.value.filter { it.isCore }.toArrayList()
            }
        )
    )

    /**
     * Per-person custom rows, seeded from the non-core part of each person's route list. Its
     * values stay plain Lists, unlike the core map.
     */
    private val previouslySelectedOrAddedCustomPrinciplesPerPersonMapFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "customPrinciplesPerPerson",
        initialValue = route.selectedPrinciplesPerPersonMap
            .mapValues {
                // A route map {p1: [A, X], p2: [Y]} with only A core yields {p1: [X], p2: [Y]}.
                it.value.filter { !it.isCore }
            }
    )

    /**
     * Per-person checked custom principles. The seed matches the map above, but unchecking removes
     * entries only here, so the row map above still lists them. personCheckboxMap also reads it.
     */
    val selectedCustomPrinciplesPerPersonMapFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "selectedCustomPrinciplesPerPerson",
        initialValue = route.selectedPrinciplesPerPersonMap
            .mapValues {
                it.value.filter { !it.isCore }
            }
    )

    /**
     * Decides whether a lesson card tap opens the report route or opens the lesson in place. It is
     * also one half of perPerson.
     */
    val lessonReportingFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "lessonReporting",
        initialValue = route.lessonReporting
    )

    /**
     * Read through perPerson and returned in every result. A report result can set it either way,
     * which makes every combine that lists it as an input run again.
     */
    private val sameForAllFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "sameForAll",
        initialValue = route.sameForAll
    )

    /**
     * Ids of the people being taught. personsFlow reloads from it, the report route receives it,
     * and the report result handler loops over it to fill per-person selections.
     */
    private val personIdsFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "personIds",
        initialValue = route.beingTaughtPersonIds
    )

    /**
     * Core principles per lesson, looked up by lesson id in onLessonCheckboxTapped. It stays null
     * until the service first emits, and while it is null, lesson taps do nothing.
     */
    val lessonPrinciplesMapFlow = principleService.getAllCorePrinciplesForLessonsFlow().mapLatest(AddPrinciplesViewModelLessonPrinciplesMapFlow()::invoke)
        .stateInDefault(viewModelScope, null)

    /**
     * The lesson whose principles are open, or null for none. A card tap sets it when lesson
     * reporting is off, and confirmBottomSheetStateChange clears it when the sheet hides.
     */
    val selectedPrincipleLessonFlow: MutableStateFlow<PrincipleLesson?> = MutableStateFlow(null)

    /**
     * Whether the entry for a new custom principle is showing. hideBottomSheet and a hidden sheet
     * both set it back to false.
     */
    val addingCustomPrincipleFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "addingCustomPrinciple",
        initialValue = false
    )
    /**
     * Text typed for a new custom principle. hideBottomSheet empties it right after a save starts,
     * so the save uses the value read just before.
     */
    val customPrincipleTextFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "customPrincipleText",
        initialValue = ""
    )

    /**
     * The principle whose per-person checkboxes are open. personCheckboxMap reads it, and
     * onPersonCheckBoxTapped does nothing while it is null.
     */
    val changePrincipleFlow = MutableStateFlow<LessonPrinciple?>(null)

    /**
     * transformLatest cancels a load that is still running when a new id list arrives, so only the
     * newest list's people are emitted. The state is null until the first emission.
     */
    val personsFlow = personIdsFlow.transformLatest { personsFlowTransform(it, personService, settingsService, this@AddPrinciplesViewModel) }.stateInDefault(viewModelScope, null)

    /**
     * Lesson checkbox states for the shared selection, built from the shared core list and the
     * lesson principle map.
     */
    private val lessonsNotPerPersonCheckboxMapFlow = combine(
        selectedPrinciplesFlow,
        lessonPrinciplesMapFlow,
        AddPrinciplesViewModelLessonsNotPerPersonCheckboxMapFlow()::invoke
    )


    /**
     * The same lesson checkbox states, built from the per-person core map.
     */
    private val lessonsPerPersonCheckboxMapFlow = combine(
        selectedPrinciplesPerPersonMapFlow,
        lessonPrinciplesMapFlow,
        AddPrinciplesViewModelLessonsPerPersonCheckboxMapFlow()::invoke
    )

    /**
     * Both candidate maps are kept current, and this picks one. onLessonCheckboxTapped reads its
     * value to decide whether a tap adds or removes, and counts a missing entry as Off.
     */
    val lessonsCheckboxMapFlow = combine(
        lessonsNotPerPersonCheckboxMapFlow,
        lessonsPerPersonCheckboxMapFlow,
        sameForAllFlow,
    ) { notPerPerson, perPersonCheckboxMap, _ ->
        when (perPerson) {
            true -> perPersonCheckboxMap
            false -> notPerPerson
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * selectedPrincipleLessonFlow is also an input, so this recomputes whenever a different lesson
     * is opened or the open lesson is cleared.
     */
    private val principlesNotPerPersonCheckboxMapFlow = combine(
        selectedPrinciplesFlow,
        lessonPrinciplesMapFlow,
        selectedPrincipleLessonFlow,
        ::principlesNotPerPersonCheckboxMap
    ).stateInDefault(viewModelScope, null)


    /**
     * Per-person counterpart of the map above, fed from the per-person core selections.
     */
    private val principlesPerPersonCheckboxMapFlow = combine(
        selectedPrinciplesPerPersonMapFlow,
        lessonPrinciplesMapFlow,
        selectedPrincipleLessonFlow,
        ::principlesPerPersonCheckboxMap
    ).stateInDefault(viewModelScope, null)

    /**
     * Row states for the principles inside the opened lesson, taken from whichever map matches the
     * current mode.
     */
    val principlesCheckboxMapFlow = combine(
        principlesNotPerPersonCheckboxMapFlow,
        principlesPerPersonCheckboxMapFlow,
        sameForAllFlow,
    ) { principlesNotPerPerson, principlesPerPerson, _ ->
        when (perPerson) {
            true -> principlesPerPerson
            false -> principlesNotPerPerson
        }

    }.stateInDefault(viewModelScope, null)

    /**
     * Custom principle rows to list. In per-person mode, the rows of every person are flattened
     * and deduplicated by id, keeping the first one seen, so an item X held by both p1 and p2 is
     * listed once.
     */
    val customPrinciplesFlow = combine(
        previouslySelectedOrAddedCustomPrinciplesPerPersonMapFlow,
        previouslySelectedOrAddedCustomPrinciplesFlow,
        sameForAllFlow,
    ) { customPrinciplesPerPerson, customPrinciples, _ ->
        when (perPerson) {
            true -> customPrinciplesPerPerson.values.flatten().distinctBy { it.id }
            false -> customPrinciples
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Custom row states for shared mode, built from all listed custom rows and the checked subset.
     */
    private val customPrinciplesNotPerPersonCheckboxMapFlow = combine(
        previouslySelectedOrAddedCustomPrinciplesFlow,
        selectedCustomPrinciplesFlow,
        AddPrinciplesViewModelCustomPrinciplesNotPerPersonCheckboxMapFlow()::invoke
    )

    /**
     * Custom row states for per-person mode, built from the per-person rows and the per-person
     * checked lists.
     */
    private val customPrinciplesPerPersonCheckboxMapFlow = combine(
        previouslySelectedOrAddedCustomPrinciplesPerPersonMapFlow,
        selectedCustomPrinciplesPerPersonMapFlow,
        AddPrinciplesViewModelCustomPrinciplesPerPersonCheckboxMapFlow()::invoke
    )

    /**
     * Chosen by mode in the same way as the other checkbox maps.
     */
    val customPrinciplesCheckboxMapFlow = combine(
        customPrinciplesNotPerPersonCheckboxMapFlow,
        customPrinciplesPerPersonCheckboxMapFlow,
        sameForAllFlow,
    ) { customPrinciplesNotPerPerson, customPrinciplesPerPerson, _ ->
        when (perPerson) {
            true -> customPrinciplesPerPerson
            false -> customPrinciplesNotPerPerson
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Shared core selections regrouped by lesson. The initial value is an empty map, not null.
     */
    private val selectedLessonPrinciplesNotPerPersonMapFlow = selectedPrinciplesFlow.mapLatest(::selectedLessonPrinciplesNotPerPersonMap)
        .stateInDefault(viewModelScope, emptyMap())

    /**
     * Per-person core selections regrouped by lesson, also starting as an empty map.
     */
    private val selectedLessonPrinciplesPerPersonMapFlow = selectedPrinciplesPerPersonMapFlow.mapLatest(::selectedLessonPrinciplesPerPersonMap)
        .stateInDefault(viewModelScope, emptyMap())

    /**
     * The mode-selected map of selected principles per lesson. Unlike the checkbox maps, it starts
     * as an empty map rather than null.
     */
    val selectedLessonPrinciplesMapFlow = combine(
        selectedLessonPrinciplesNotPerPersonMapFlow,
        selectedLessonPrinciplesPerPersonMapFlow,
        sameForAllFlow,
    ) { selectedPrincipleLessonsMapNotPerPerson, selectedPrincipleLessonsMapPerPerson, _ ->
        when (perPerson) {
            true -> selectedPrincipleLessonsMapPerPerson
            false -> selectedPrincipleLessonsMapNotPerPerson
        }
    }.stateInDefault(viewModelScope, emptyMap())

    /**
     * Each person's reset date is read once with first(), so a later reset change is only picked
     * up when personsFlow emits again. A null persons list gives an empty map. The service calls
     * run on the IO dispatcher.
     */
    private val personLastResetDateMapFlow = personsFlow.mapLatest { persons ->
        buildMap {
            persons?.forEach { person -> put(person.id, lastPersonDropResetService.getLastResetDateFlow(person.id).first()) }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Per-person flag for showing principles from before the reset, loaded on IO whenever
     * personsFlow emits.
     */
    private val personShowPrinciplesBeforeResetMapFlow = personsFlow
        .mapLatest { personShowPrinciplesBeforeResetMap(it, personService) }
        .flowOn(Dispatchers.IO)

    /**
     * For each person, the principles fetched in pre-baptism mode. The keys come from the reset
     * date map, so only people present there get an entry.
     */
    private val principlesTaughtBeforeBaptismMapFlow = combine(
        personsFlow,
        personLastResetDateMapFlow,
        personShowPrinciplesBeforeResetMapFlow
    ) { persons, lastResetDateMap, showPrinciplesBeforeResetMap ->
        buildMap {
            lastResetDateMap.keys.forEach { personId ->
                val lastResetDate = lastResetDateMap[personId]
                // A person missing from this map is treated as false in the call below.
                val showPrinciplesBeforeReset = showPrinciplesBeforeResetMap[personId]

                // confirmationDate comes from the matching person in the list and is null if that
                // id is absent. first() takes a single snapshot instead of following updates.
                val principles = principleService.getPrinciplesForPersonFlow(
                    personId = personId,
                    preBaptismMode = true,
                    confirmationDate = persons?.firstOrNull { it.id == personId }?.confirmationDate,
                    lastResetDate = lastResetDate,
                    showPrinciplesBeforeReset = showPrinciplesBeforeReset ?: false,
                ).first()
                put(personId, principles)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The same per-person lookup as above, but with preBaptismMode false. The results pass through
     * principlesTaughtAfterBaptismFilter before one value is taken.
     */
    private val principlesTaughtAfterBaptismMapFlow = combine(
        personsFlow,
        personLastResetDateMapFlow,
        personShowPrinciplesBeforeResetMapFlow
    ) { persons, lastResetDateMap, showPrinciplesBeforeResetMap ->
        buildMap {
            lastResetDateMap.keys.forEach { personId ->
                val lastResetDate = lastResetDateMap[personId]
                val showPrinciplesBeforeReset = showPrinciplesBeforeResetMap[personId]

                principleService.getPrinciplesForPersonFlow(
                    personId = personId,
                    preBaptismMode = false,
                    confirmationDate = persons?.firstOrNull { it.id == personId }?.confirmationDate,
                    lastResetDate = lastResetDate,
                    showPrinciplesBeforeReset = showPrinciplesBeforeReset ?: false,
                ).mapLatest(::principlesTaughtAfterBaptismFilter).let {
                    // it is the filtered flow, and first() collects it once for this person.
                    put(personId, it.first())
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Principle lessons sorted by sortPrincipleLessons. They stay null before the first load,
     * which keeps the lesson maps below null as well.
     */
    private val principleLessonsFlow = principleService
        .getPrincipleLessonsFlow()
        .mapLatest(::sortPrincipleLessons)
        .stateInDefault(viewModelScope, null)

    /**
     * Lessons paired with the current people. The result is null until both inputs have emitted.
     */
    val principleLessonsForPeopleFlow = combine(
        principleLessonsFlow, personsFlow,
        ::principleLessonsForPeople
    ).stateInDefault(viewModelScope, null)

    /**
     * The base list of core principles that each person's fetched principles are merged into
     * below.
     */
    private val allPrinciplesFlow = principleService.getCorePrinciplesWithLastTaughtAndTaughtLevelClearedFlow()

    /**
     * Null while either input is empty, which downstream treats as not loaded. Otherwise each
     * person gets mergePrincipleLists run over a fresh mutable copy of the base list, so no two
     * people share one mutable list.
     */
    private val principlesBeforeBaptismMapFlow = combine(
        allPrinciplesFlow,
        principlesTaughtBeforeBaptismMapFlow
    ) { allPrinciples, principlesTaughtBeforeBaptismMap ->
        if (allPrinciples.isEmpty() || principlesTaughtBeforeBaptismMap.isEmpty()) {
            null
        } else {
            buildMap<String, List<PrincipleInfo>> {
                principlesTaughtBeforeBaptismMap.forEach { (personId, principlesBeforeBaptism) ->
                    val mergedPrinciples = principleService.mergePrincipleLists(
                        allPrinciples.toMutableList(),
                        principlesBeforeBaptism
                    )
                    put(personId, mergedPrinciples)
                }
            }
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * After baptism, principles whose teaching item id is in preBaptismOnlyTeachingItemIds are
     * dropped from the base list once, before the per-person merges.
     */
    private val principlesAfterBaptismMapFlow = combine(
        allPrinciplesFlow,
        principlesTaughtAfterBaptismMapFlow
    ) { allPrinciples, principlesTaughtAfterBaptismMap ->
        if (allPrinciples.isEmpty() || principlesTaughtAfterBaptismMap.isEmpty()) {
            null
        } else {
            val mergedPrincipleList = allPrinciples.filter { it.teachingItemId !in preBaptismOnlyTeachingItemIds }
            buildMap<String, List<PrincipleInfo>> {
                principlesTaughtAfterBaptismMap.forEach { (personId, principlesAfterBaptism) ->
                    val mergedPrinciples = principleService.mergePrincipleLists(
                        mergedPrincipleList.toMutableList(),
                        principlesAfterBaptism
                    )
                    put(personId, mergedPrinciples)
                }
            }
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Links between teaching items and lessons. getSections groups these by lessonId to form the
     * sections.
     */
    private val teachingItemLessonFlow = teachingItemLessonService.getAllTeachingItemLessonsFlow()

    /**
     * Per-person lesson sections for the pre-baptism view. Any null input, or an empty link list,
     * yields null. With exactly one person, each lesson section gets a percentTaught, and a custom
     * section is built only for people whose loaded privacy level is FULL_ABP.
     */
    val lessonsBeforeBaptismMapFlow = combine(
        personsFlow,
        principleLessonsFlow,
        principlesBeforeBaptismMapFlow,
        teachingItemLessonFlow
    ) { persons, principleLessons, principlesBeforeBaptismMap, teachingItemLessons ->
        if (persons == null || principleLessons == null || principlesBeforeBaptismMap == null || teachingItemLessons.isEmpty()) {
            null
        } else {
            buildMap<String, List<PrincipleLessonInfo>> {
                // Only a list of exactly one person turns on per-section percentages. With two or
                // more people, the lesson sections show 0.
                val onlyPersonActive = persons.size == 1
                persons.forEach { person ->
                    val sections = getSections(
                        onePerson = onlyPersonActive,
                        principleLessons = principleLessons,
                        principleInfos = principlesBeforeBaptismMap[person.id]!!,
                        teachingItemLessons = teachingItemLessons,
                        includeCustom = person.loadedPrivacyLevel == PrivacyLevel.FULL_ABP
                    )
                    put(person.id, sections)
                }
            }
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * The same as the pre-baptism map, but it uses the after-baptism principles and drops link
     * rows for lessons in preBaptismOnlyLessonIds, so those lessons yield no section.
     */
    val lessonsAfterBaptismMapFlow = combine(
        personsFlow,
        principleLessonsFlow,
        principlesAfterBaptismMapFlow,
        teachingItemLessonFlow
    ) { persons, principleLessons, principlesAfterBaptismMap, teachingItemLessons ->
        if (persons == null || principleLessons == null || principlesAfterBaptismMap == null || teachingItemLessons.isEmpty()) {
            null
        } else {
            buildMap<String, List<PrincipleLessonInfo>> {
                val onlyPersonActive = persons.size == 1
                // The filtering is done once, outside the person loop, because every person uses
                // the same reduced link list.
                val mergedTeachingItemLessonList = teachingItemLessons.filter { it.lessonId !in preBaptismOnlyLessonIds }
                persons.forEach { person ->
                    val sections = getSections(
                        onePerson = onlyPersonActive,
                        principleLessons = principleLessons,
                        principleInfos = principlesAfterBaptismMap[person.id]!!,
                        teachingItemLessons = mergedTeachingItemLessonList,
                        includeCustom = person.loadedPrivacyLevel == PrivacyLevel.FULL_ABP
                    )
                    put(person.id, sections)
                }
            }
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Principle info per person for the opened lesson. It is rebuilt when the people, the opened
     * lesson or either lesson map changes.
     */
    val peoplePrincipleInfoMapFlow = combine(
        personsFlow,
        selectedPrincipleLessonFlow,
        lessonsBeforeBaptismMapFlow,
        lessonsAfterBaptismMapFlow,
        ::peoplePrincipleInfoMap
    ).flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Commitments derived from the opened lesson through commitmentsFlowTransform. transformLatest
     * cancels the previous lookup when another lesson is opened or the lesson is cleared.
     */
    val associatedCoreCommitmentsFlow = selectedPrincipleLessonFlow.transformLatest { commitmentsFlowTransform(it, this@AddPrinciplesViewModel) }
        .stateInDefault(viewModelScope, null)

    /**
     * Each person's commitments, taken as one snapshot per person with first(). The result is null
     * while personsFlow is null.
     */
    val personCommitmentsMapFlow = personsFlow.mapLatest { persons ->
        persons?.let {
            buildMap {
                persons.forEach { person ->
                    put(person.id, commitmentService.getCommitmentInfosForPersonFlow(person).first())
                }
            }
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Checkbox states for the commitments of the opened lesson, compared against the checked
     * commitment items.
     */
    val commitmentsCheckboxMapFlow = combine(
        associatedCoreCommitmentsFlow,
        selectedCommitmentsFlow,
        AddPrinciplesViewModelCommitmentsCheckboxMapFlow()::invoke
    ).stateInDefault(viewModelScope, null)

    /**
     * Per-person checkbox states for the principle being changed, read from the per-person custom
     * selections.
     */
    val personCheckboxMapFlow = combine(
        changePrincipleFlow,
        selectedCustomPrinciplesPerPersonMapFlow,
        ::personCheckboxMap
    ).stateInDefault(viewModelScope, null)

    /**
     * Closes the custom principle entry and drops the typed text. The opened lesson and the
     * principle being changed are left as they are.
     */
    fun hideBottomSheet() {
        addingCustomPrincipleFlow.value = false
        customPrincipleTextFlow.value = ""
    }

    /**
     * Always allows the sheet change. When the sheet becomes Hidden, the opened lesson, the entry
     * flag and the principle being changed are cleared, which sends null into the combines that
     * read them. The typed text is kept.
     */
    fun confirmBottomSheetStateChange(sheetValue: SheetValue): Boolean {
        // apply runs the block for its side effects and still returns the receiver, true.
        return true.apply {
            if (sheetValue == SheetValue.Hidden) {
                selectedPrincipleLessonFlow.value = null
                addingCustomPrincipleFlow.value = false
                changePrincipleFlow.value = null
            }
        }
    }

    /**
     * Returns the selections in one of two result shapes, chosen by perPerson. In both shapes the
     * core and custom choices are merged into single lists.
     */
    fun onBack() {

        if (perPerson) {
            // Each person's core list gets that person's checked custom principles appended. The
            // loop runs over the core map's keys, so core {p1: [A]} with custom {p1: [X], p2: [Y]}
            // gives {p1: [A, X]}.
            val selectedPrinciplesPerPersonMap = selectedPrinciplesPerPersonMapFlow.value
                .mapValues {
                    // A person missing from the custom map gets no custom items.
                    val customPrinciplePerPersonInfos = selectedCustomPrinciplesPerPersonMapFlow.value[it.key] ?: emptyList()
                    (it.value + customPrinciplePerPersonInfos).toArrayList()
                }.let { HashMap(it) }

            returnNavigationResult(
                AddPrinciplesPerPersonResult(
                    principlesPerPersonMap = selectedPrinciplesPerPersonMap,
                    selectedCommitments = selectedCommitmentsFlow.value,
                    selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                    sameForAll = sameForAllFlow.value
                )
            )

        } else {
            // Shared mode puts core items first and custom items after them, so [A] and [X] give
            // [A, X].
            val selectedPrinciples = (selectedPrinciplesFlow.value + selectedCustomPrinciplesFlow.value).toArrayList()
            returnNavigationResult(
                AddPrinciplesResult(
                    selectedPrinciples = selectedPrinciples,
                    selectedCommitments = selectedCommitmentsFlow.value,
                    selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                    sameForAll = sameForAllFlow.value
                )
            )
        }
    }

    /**
     * Delegates to the lesson checkbox toggle, so it selects or clears every principle of that
     * lesson.
     */
    fun onSelectAllPrinciplesTapped(lessonId: Int) {
        onLessonCheckboxTapped(lessonId)
    }

    /**
     * The text is read before hideBottomSheet empties it.
     */
    fun onSaveCustomPrincipleTapped() {
        saveCustomPrinciple(customPrincipleTextFlow.value)
        hideBottomSheet()
    }

    /**
     * An empty name returns at once without calling the service. Otherwise creation runs through
     * doAsync, and the callbacks below handle success and failure.
     */
    private fun saveCustomPrinciple(name: String) {

        if (name.isEmpty()) {
            return
        }

        viewModelScope.doAsync {
            principleService.createCustomPrinciple(name)
        }.onSuccess { customPrincipleId ->
            onCustomPrincipleCreated(name, customPrincipleId)
        }.onError {
            onCustomPrincipleSaveFailed(it)
        }
    }

    /**
     * Wraps the new id and name as a principle teaching item and adds it both as a listed row and
     * as checked. perPerson is read when the save completes, not when it was tapped.
     */
    private fun onCustomPrincipleCreated(name: String, id: String) {
        val newTeachingItemInfo = TeachingItemInfo(
            id = id,
            name = name,
            type = TeachingItemType.PRINCIPLE
        )

        when (perPerson) {
            true -> {
                // Added to every person already in the map. A map with no entries stays empty.
                selectedCustomPrinciplesPerPersonMapFlow.update {
                    it.mapValues { it.value + newTeachingItemInfo }
                }

                previouslySelectedOrAddedCustomPrinciplesPerPersonMapFlow.update {
                    it.mapValues { it.value + newTeachingItemInfo }
                }
            }
            false -> {
                // Added to both shared lists, so the new row shows up already checked.
                selectedCustomPrinciplesFlow.update { (it + newTeachingItemInfo).toArrayList() }
                previouslySelectedOrAddedCustomPrinciplesFlow.update { (it + newTeachingItemInfo).toArrayList() }
            }
        }
    }

    /**
     * Logs the failure and shows the save error dialog. No selection changes.
     */
    private fun onCustomPrincipleSaveFailed(it: Throwable) {
        Logs.e("Error saving custom principle", it)
        dialogStateFlow.value = getSaveErrorDialogState()
    }

    /**
     * In per-person mode, one tap adds the item to every person or removes it from every person.
     * Removal matches on id.
     */
    fun onCustomPrincipleCheckBoxTapped(info: TeachingItemInfo, checked: Boolean) {

        when(perPerson) {
            true -> when (checked) {
                true -> {
                    selectedCustomPrinciplesPerPersonMapFlow.update { customPrinciplesPerPersonMap ->
                        customPrinciplesPerPersonMap.mapValues{ it.value + info }
                    }
                }
                false -> {
                    selectedCustomPrinciplesPerPersonMapFlow.update { customPrinciplesPerPersonMap ->
                        customPrinciplesPerPersonMap.mapValues { person -> person.value.filter { it.id != info.id } }
                    }
                }
            }
            false -> when (checked) {
                true -> {
                    // A mutable copy is extended and turned back into an ArrayList, so the current
                    // list is not changed in place.
                    selectedCustomPrinciplesFlow.update { it.toMutableList().apply { add(info) }.toArrayList() }
                }

                false -> {
                    // Every entry with this id is removed from the shared checked list.
                    selectedCustomPrinciplesFlow.update { it.filter { it.id != info.id }.toArrayList() }
                }
            }
        }
    }

    fun onAddCustomPrincipleTapped() {
        addingCustomPrincipleFlow.value = true
    }

    fun onChangePrincipleTapped(lessonPrinciple: LessonPrinciple) {
        changePrincipleFlow.value = lessonPrinciple
    }

    /**
     * Navigates to the teaching record route for the tapped person.
     */
    fun onPersonChipTapped(person: PersonFullNameAndStatusContainer) {
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * Edits one person's custom selection for the principle being changed. Nothing happens when no
     * principle is being changed or when the person has no entry in the map.
     */
    fun onPersonCheckBoxTapped(personId: String, checked: Boolean) {

        changePrincipleFlow.value?.let { lessonPrinciple ->

            val customPrinciplePerPersonMap = selectedCustomPrinciplesPerPersonMapFlow.value.toMutableMap()
            // The map and the person's list are both copied first, and the result is written back
            // whole. The current state is never mutated in place.
            customPrinciplePerPersonMap[personId]?.toMutableList()?.let { customPrinciplePerPersonList ->

                when (checked) {
                    true -> {
                        customPrinciplePerPersonList.add(LessonPrinciple.toTeachingItemInfo(lessonPrinciple))
                        customPrinciplePerPersonMap[personId] = customPrinciplePerPersonList.toArrayList()
                        selectedCustomPrinciplesPerPersonMapFlow.value = customPrinciplePerPersonMap.toMap()
                    }
                    false -> {
                        // Removal compares the principle's teachingItemId with each item's id.
                        val newCustomPrinciplePerPersonList = customPrinciplePerPersonList.filter { it.id != lessonPrinciple.teachingItemId }
                        customPrinciplePerPersonMap[personId] = newCustomPrinciplePerPersonList.toArrayList()
                        selectedCustomPrinciplesPerPersonMapFlow.value = customPrinciplePerPersonMap.toMap()
                    }
                }
            }
        }
    }

    /**
     * Builds a commitment teaching item from the info, copying its core, baptism and follow-up
     * fields. It returns early without any change when the teaching item id or the name is null.
     */
    fun onCommitmentCheckBoxTapped(info: CommitmentInfo, checked: Boolean) {

        val commitmentTeachingItem = info.teachingItemId?.let { id ->
            info.name?.let { name ->
                TeachingItemInfo(
                    id = id,
                    name = name,
                    type = TeachingItemType.COMMITMENT,
                    isCore = info.isCore,
                    isRequiredForBaptism = info.isRequiredForBaptism,
                    followupType = info.followupType
                )
            }
        } ?: return

        when (checked) {
            true -> {
                selectedCommitmentsFlow.update { commitmentTeachingItems ->
                    commitmentTeachingItems.toMutableList().apply {
                        add(commitmentTeachingItem)
                    }.toArrayList()
                }
            }

            false -> {
                // Unchecking removes every selected item whose id equals the commitment's
                // teachingItemId.
                selectedCommitmentsFlow.update { selectedCommitments ->
                    selectedCommitments
                        .filter { it.id != info.teachingItemId }
                        .toArrayList()
                }

            }
        }

    }

    /**
     * Toggles all the core principles of a lesson. The current state decides the direction: Off
     * adds every principle of the lesson, while On or Indeterminate removes them all, so a
     * half-checked lesson is cleared.
     */
    fun onLessonCheckboxTapped(lessonId: Int) {

        // A lesson with no state yet counts as Off, so the first tap adds.
        val checkboxState = lessonsCheckboxMapFlow.value?.get(lessonId) ?: Off

        // A lesson with no entry in the map does nothing, and no analytics event is posted.
        lessonPrinciplesMapFlow.value?.get(lessonId)?.let { lessonPrinciples ->

            if (checkboxState == Off) {
                // Both events get false as their first argument here. The second argument reports
                // the mode.
                Analytics.postEvent(PrincipleAddedAnalyticEvent(false, perPerson))
            } else {
                Analytics.postEvent(PrincipleRemovedAnalyticEvent(false, perPerson))
            }

            when (perPerson) {
                true -> {
                    when (checkboxState) {
                        On, Indeterminate -> {
                            // Removes this lesson's principles from every person's list by
                            // matching teachingItemId to the item id. For lesson [A, B], p1's list
                            // [A, C] becomes [C].
                            selectedPrinciplesPerPersonMapFlow.update { principlesPerPersonMap ->
                                buildMap {
                                    principlesPerPersonMap.forEach {
                                        put(
                                            key = it.key,
                                            value =
                                                it.value.filter { teachingItem ->
                                                    lessonPrinciples.none { it.teachingItemId == teachingItem.id }
                                                }.toArrayList()
                                        )
                                    }
                                }.let { HashMap(it) }
                            }
                        }
                        Off -> {
                            // Appends all of the lesson's principles to every person's list.
                            selectedPrinciplesPerPersonMapFlow.update { principlesPerPersonMap ->
                                buildMap {
                                    principlesPerPersonMap.forEach {
                                        put(
                                            key = it.key,
                                            value = (it.value + lessonPrinciples.map { LessonPrinciple.toTeachingItemInfo(it) })
                                                .toArrayList()
                                        )
                                    }
                                }.let { HashMap(it) }
                            }
                        }
                    }
                }
                false -> {
                    when (checkboxState) {
                        On, Indeterminate -> {
                            // Shared removal uses the same id match as the per-person branch.
                            selectedPrinciplesFlow.update { principles -> principles.filter { teachingItem ->
                                lessonPrinciples.none { it.teachingItemId == teachingItem.id }
                            }.toArrayList() }
                        }
                        Off -> {
                            // Shared add appends the lesson's principles to the end of the list.
                            selectedPrinciplesFlow.update { principles ->
                                (principles + lessonPrinciples.map { LessonPrinciple.toTeachingItemInfo(it) })
                                    .toArrayList()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles one principle in the opened lesson. In per-person mode the change is applied to
     * every person in the map.
     */
    fun onPrincipleCheckBoxTapped(lessonPrinciple: LessonPrinciple, checked: Boolean) {

        when (perPerson) {
            true -> when (checked) {
                true -> {
                    val currentPrinciplesPerPerson = selectedPrinciplesPerPersonMapFlow.value
                    val newPrinciplePerPerson = LessonPrinciple.toTeachingItemInfo(lessonPrinciple)
                    currentPrinciplesPerPerson.mapValues {
                        (it.value + newPrinciplePerPerson).toArrayList()
                    }.let {
                        // Wrapped in a HashMap to keep the same map type that the other writers
                        // store.
                        selectedPrinciplesPerPersonMapFlow.value = HashMap(it)
                    }
                }

                false -> {
                    val currentPrinciplesPerPersonMap = selectedPrinciplesPerPersonMapFlow.value
                    currentPrinciplesPerPersonMap
                        .mapValues { it.value.filter { it.id != lessonPrinciple.teachingItemId }.toArrayList() }
                        .let { selectedPrinciplesPerPersonMap ->
                            selectedPrinciplesPerPersonMapFlow.value = HashMap(selectedPrinciplesPerPersonMap)
                        }
                }
            }

            false -> when (checked) {
                true -> {
                    val teachingItemInfo = LessonPrinciple.toTeachingItemInfo(lessonPrinciple)
                    val currentPrinciplesList = selectedPrinciplesFlow.value
                    // A mutable copy is extended and stored, so the current list value is never
                    // mutated.
                    selectedPrinciplesFlow.value = currentPrinciplesList.toMutableList()
                        .apply { add(teachingItemInfo) }
                        .toArrayList()
                }

                false -> {
                    val currentSelectedPrinciples = selectedPrinciplesFlow.value
                    // Every entry whose id equals the principle's teachingItemId is dropped from
                    // the shared list.
                    currentSelectedPrinciples
                        .filter { it.id != lessonPrinciple.teachingItemId }
                        .toArrayList()
                        .let { selectedPrinciples ->
                            selectedPrinciplesFlow.value = selectedPrinciples
                        }
                }
            }
        }
    }

    /**
     * With lesson reporting on, opens the report route carrying the people, commitments, both the
     * shared and the per-person core selections, and sameForAll. Otherwise it opens the lesson in
     * place, which feeds the combines that depend on the opened lesson.
     */
    fun onPrincipleLessonCardTapped(principleLesson: PrincipleLesson) {
        if (lessonReportingFlow.value) {
            navigate(
                route = AddPrinciplesReportRoute(
                    lessonId = principleLesson.id.toInt(),
                    lessonName = principleLesson.name,
                    beingTaughtPersonIds = personIdsFlow.value,
                    commitmentTeachingItems = selectedCommitmentsFlow.value,
                    selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                    principleTeachingItems = selectedPrinciplesFlow.value,
                    selectedPrinciplesPerPersonMap = selectedPrinciplesPerPersonMapFlow.value,
                    sameForAll = sameForAllFlow.value
                )
            )
        } else {
            // Setting this emits into every flow that takes selectedPrincipleLessonFlow as an
            // input.
            selectedPrincipleLessonFlow.value = principleLesson
        }
    }

    /**
     * Applies what the report screen returns. Result types other than AddPrinciplesReportResult
     * are ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is AddPrinciplesReportResult -> {
                when(result.sameForAll) {
                    true -> {
                        // A shared result replaces the shared core list and the commitments, and
                        // switches the screen to shared mode.
                        selectedPrinciplesFlow.value = result.selectedPrinciples
                        selectedCommitmentsFlow.value = result.selectedCommitments
                        selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses
                        sameForAllFlow.value = true
                    }

                    false -> {
                        // Only ids in personIdsFlow are written. A person missing from the result
                        // gets an empty list, and any other keys already in the map stay as they
                        // are.
                        selectedPrinciplesPerPersonMapFlow.update {
                            it.toMutableMap().apply {
                                personIdsFlow.value.forEach { personId ->
                                    put(personId, result.principlesPerPersonMap[personId] ?: arrayListOf())
                                }
                            }.let { HashMap(it) }
                        }

                        selectedCommitmentsFlow.value = result.selectedCommitments
                        selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses
                        // Set last, after the per-person selections, so the combines that list
                        // sameForAllFlow already see the new map when they pick the per-person
                        // branch.
                        sameForAllFlow.value = false
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Builds one section for each lesson id found in teachingItemLessons, holding the
     * non-deprecated core principles linked to that lesson, in the order of principleLessons. Up
     * to two extra sections may follow, both with id 0: deprecated principles under Other and,
     * when includeCustom is true, non-core principles under Custom principles.
     */
    private fun getSections(
        onePerson: Boolean = false,
        principleLessons: List<PrincipleLesson>,
        principleInfos: List<PrincipleInfo>,
        teachingItemLessons: List<TeachingItemLesson>,
        includeCustom: Boolean,
    ): List<PrincipleLessonInfo> {
        // A deprecated core principle goes only into the deprecated list. A deprecated non-core
        // principle goes into both the deprecated list and the custom list.
        val standardPrinciples = principleInfos.filter { !it.deprecated && it.isCore }
        val deprecatedPrinciples = principleInfos.filter { it.deprecated }
        val customPrinciples = principleInfos.filter { !it.isCore }

        val lessonSections = teachingItemLessons
            .groupBy { it.lessonId }
            .map { (lessonId, itemLessons) ->

                val lessonName = principleLessons.firstOrNull { it.id == lessonId.toLong() }?.name ?: ""
                // Principles are matched to a lesson through teachingItemId. When the lesson id is
                // not in principleLessons, the section name falls back to an empty string.
                val lessonPrinciples = standardPrinciples.filter { principle ->
                    itemLessons.any { itemLesson -> itemLesson.teachingItemId == principle.teachingItemId }
                }

                // Sections carry no commitments here. percentTaught is computed only when
                // onePerson is true and is 0 otherwise.
                PrincipleLessonInfo(
                    principlesLessonId = lessonId.toLong(),
                    sectionName = lessonName,
                    principles = lessonPrinciples,
                    commitments = listOf(),
                    percentTaught = if (onePerson) principleService.calculateLessonPrinciplesPercentTaught(lessonPrinciples) else 0
                )
            }
            // Keep the sections in the order of the principle lessons
            .sortedBy { section -> principleLessons.indexOfFirst { it.id == section.principlesLessonId } }
            .toMutableList()

        // Added after the sorted lesson sections, so the sort never moves it.
        if (deprecatedPrinciples.isNotEmpty()) {
            lessonSections.add(
                PrincipleLessonInfo(
                    principlesLessonId = 0L,
                    sectionName = R.string.other.toResourceString(),
                    principles = deprecatedPrinciples,
                    commitments = listOf(),
                    percentTaught = principleService.calculateLessonPrinciplesPercentTaught(standardPrinciples)
                )
            )
        }

        // This section is added last, after Other, and only when custom principles are allowed and
        // at least one exists.
        if (includeCustom && customPrinciples.isNotEmpty()) {
            lessonSections.add(
                PrincipleLessonInfo(
                    principlesLessonId = 0L,
                    sectionName = R.string.custom_principles.toResourceString(),
                    principles = customPrinciples,
                    commitments = listOf(),
                    percentTaught = principleService.calculateLessonPrinciplesPercentTaught(customPrinciples)
                )
            )
        }

        return lessonSections
    }

    /**
     * True only when lesson reporting is on and the same-for-all option is off. The combines that
     * read it also take sameForAllFlow as an input, so they pick their branch again when it
     * changes.
     */
    val perPerson: Boolean get() = !sameForAllFlow.value && lessonReportingFlow.value
}
