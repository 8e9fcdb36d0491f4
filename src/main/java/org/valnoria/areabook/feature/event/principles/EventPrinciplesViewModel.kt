/*
 * Builds a selectable list of principles for one person, optionally tied to an event, and returns
 * the chosen ones as a navigation result. On creation it seeds the selection from the route, then
 * loads the person and builds the sections: core principles grouped by lesson with their latest
 * teaching info since confirmation, an "other" section for deprecated ones, and a custom section.
 * The selection lives in selectedIdNamesFlow and changes through item taps, section all/none
 * toggles and new custom principles coming back from CustomPrincipleRoute. Saving returns the
 * selection, first asking whether to apply it to all people when the route allows that and
 * something is selected.
 */
package org.valnoria.areabook.feature.event.principles

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.domain.event.CurrentEventService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CustomPrincipleRoute
import org.valnoria.areabook.core.navigation.routes.EventPrinciplesRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.principle.SelectPrincipleInfo
import org.valnoria.areabook.core.ui.selectidname.SelectViewSection
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.event.R

class EventPrinciplesViewModel(
    savedStateHandle: SavedStateHandle,
    private val principleService: PrincipleService,
    private val personDataLoadService: PersonDataLoadService,
    private val currentEventService: CurrentEventService,
    private val teachingItemLessonService: TeachingItemLessonService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Stays null until loadSections assigns the built sections, so null means the data has not
     * finished loading.
     */
    val sectionsFlow = MutableStateFlow<List<SelectViewSection<SelectPrincipleInfo>>?>(null)
    val selectedIdNamesFlow = MutableStateFlow<List<IdName>>(emptyList())

    /**
     * The cast throws if the saved route is not an EventPrinciplesRoute.
     */
    private val route = savedStateHandle.getNavRoute() as EventPrinciplesRoute

    val personId: String = route.personId
    val eventId: String? = route.eventId
    private val initialSelectedIdNames = route.initialSelectedIdNames
    private val allowAddPrinciplesToAllPeople = route.allowAddPrinciplesToAllPeople
    /**
     * loadSections fills this ArrayList in place and hands the same instance to the custom section
     * as its items.
     */
    private var customPrinciplesFlow = MutableStateFlow<ArrayList<SelectPrincipleInfo>>(arrayListOf())
    /**
     * Guards the copy of existing custom principles into customPrinciplesFlow so it happens at
     * most once, even if loadSections runs again.
     */
    private var loadedExistingCustomPrinciplesFlow = MutableStateFlow(false)

    /**
     * Backed by the SavedStateHandle under the key "saveEnabled", starting as true.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    init {
        loadData()
    }

    /**
     * Returns one section per lesson, each holding that lesson's core principles with their most
     * recent lastTaught and taughtLevel since the given date.
     */
    private suspend fun createCorePrinciplesSections(
        confirmationDate: LocalDate?,
    ): MutableList<SelectViewSection<SelectPrincipleInfo>> {
        val principleLessons = principleService.getPrincipleLessons().associateBy { it.id }
        // first() takes one snapshot of the lessons flow; later emissions are not observed.
        val teachingItemLessons = teachingItemLessonService.getAllTeachingItemLessonsFlow()
            .first()
            .associateBy { it.teachingItemId }

        // Each core principle object is mutated to carry its teaching item's lesson; principles
        // with no lesson, or a lesson missing from principleLessons, are dropped.
        val corePrinciples = principleService.getCorePrinciplesWithLastTaughtAndTaughtLevelCleared().map { principle ->
            principle.apply { loadedLesson = teachingItemLessons[principle.teachingItemId]?.lessonId }
        }.filter { it.loadedLesson?.toLong() in principleLessons }

        // The date filter starts one day after the confirmation date; with no confirmation date,
        // null is passed on.
        val corePrinciplesSinceConfirmation = principleService.getCorePrinciplesForPersonWithInfoSinceDate(
            personId = personId,
            sinceDate = confirmationDate?.plusDays(1)?.toMilliseconds(),
        )

        // If several records match a principle, the one with the latest lastTaught wins; with one
        // it is used, with none the principle is kept unchanged. The copy is given the original's
        // loadedLesson again.
        val corePrinciplesWithTaughtInfo = corePrinciples.map { corePrinciple ->
            corePrinciplesSinceConfirmation.filter { it.teachingItemId == corePrinciple.teachingItemId }.let { infoList ->
                if (infoList.size > 1)
                    // Throws if a principle has more than one matching record and any of them has
                    // a null lastTaught.
                    infoList.maxByOrNull { it.lastTaught!! }
                else
                    infoList.firstOrNull()
            }?.let { updatedInfo ->
                corePrinciple.copy(
                    lastTaught = updatedInfo.lastTaught,
                    taughtLevel = updatedInfo.taughtLevel,
                ).apply { loadedLesson = corePrinciple.loadedLesson }
            } ?: corePrinciple
        }

        // The earlier filter means every group key is non-null and has an entry in
        // principleLessons. Sections are ordered by lesson sortOrder, and one without a sortOrder
        // sorts last.
        return corePrinciplesWithTaughtInfo
            .groupBy { it.loadedLesson!! }
            .map { entry ->
                val lessonInformation = principleLessons[entry.key.toLong()]!!
                // A null addButtonText keeps handleCreateCustomPrinciple from adding new
                // principles to these sections.
                SelectViewSection(
                    sectionName = lessonInformation.name,
                    items = entry.value.map {
                        SelectPrincipleInfo(
                            id = it.teachingItemId,
                            name = it.name!!,
                            lesson = it.loadedLesson,
                            lastTaught = it.lastTaught,
                            taughtLevel = it.taughtLevel,
                        )
                    },
                    addButtonText = null,
                )
            }.sortedBy { selectSection ->
                principleLessons[selectSection.items.first().lesson!!.toLong()]?.sortOrder ?: Int.MAX_VALUE
            }.toMutableList()
    }

    /**
     * Records the new principle with currentEventService, inserts it by name into each section
     * that has an addButtonText, then selects it through onItemClicked.
     */
    private fun handleCreateCustomPrinciple(principle: IdName) {
        val principleInfo = SelectPrincipleInfo(
            id = principle.id,
            name = principle.name!!,
            lesson = null,
            lastTaught = null,
            taughtLevel = null,
        )
        currentEventService.addNewCustomPrinciple(principle)

        sectionsFlow.value = sectionsFlow.value?.map { section ->
            if (section.addButtonText != null)
                SelectViewSection(
                    sectionName = section.sectionName,
                    items = (section.items + principleInfo).sortedBy { it.name },
                    addButtonText = section.sectionName,
                )
            else
                section
        }
        onItemClicked(principleInfo)
    }

    private fun loadData() {
        // The selection is set before the asynchronous load, so it is in place even if loading
        // fails.
        selectedIdNamesFlow.value = initialSelectedIdNames

        viewModelScope.doAsync {
            // Any failure is logged and replaced with a loading error dialog; sectionsFlow then
            // keeps its previous value.
            loadSections()
        }.onError { error ->
            Logs.e("Error loading event principles", error)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private suspend fun loadSections() {
        // A null person gives no confirmation date, so no date filter, and no custom section.
        val person = personDataLoadService
            .createPersonLoadBuilder(personId)
            .withHousehold()
            .withCountry()
            .load()

        val confirmationDate = person?.confirmationDate

        val sections = createCorePrinciplesSections(confirmationDate)

        // Without an eventId, no non-core, deprecated or event-linked custom principles are
        // loaded.
        val nonCorePrinciples =
            if (eventId != null)
                principleService.getNonCorePrinciplesForEvent(eventId) ?: emptyList()
            else
                emptyList()

        // Deprecated principles go to an "other" section; a principle that is also non-core shows
        // up again among the custom ones.
        val deprecatedPrinciples = nonCorePrinciples
            .filter { it.deprecated }
            .map {
                SelectPrincipleInfo(
                    id = it.teachingItemId,
                    name = it.name ?: "",
                    lesson = null,
                    lastTaught = null,
                    taughtLevel = null,
                )
            }
        if (deprecatedPrinciples.isNotEmpty()) {
            sections.add(
                SelectViewSection(
                    sectionName = R.string.other.toResourceString(),
                    items = deprecatedPrinciples,
                )
            )
        }

        // A missing name becomes an empty string, which sorts first among the custom principles.
        val filteredNonCorePrinciples = nonCorePrinciples
            .filter { !it.isCore }
            .map {
                SelectPrincipleInfo(
                    id = it.teachingItemId,
                    name = it.name ?: "",
                    lesson = null,
                    lastTaught = null,
                    taughtLevel = null,
                )
            }
            .toMutableList()

        // On the first load, new custom principles from currentEventService come first, then the
        // event's non-core ones, and the whole list is sorted by name.
        if (!loadedExistingCustomPrinciplesFlow.value) {
            customPrinciplesFlow.value.addAll(
                currentEventService.getNewCustomPrinciples().map {
                    SelectPrincipleInfo(
                        id = it.id,
                        name = it.name ?: "",
                        lesson = null,
                        lastTaught = null,
                        taughtLevel = null,
                    )
                }
            )
            customPrinciplesFlow.value.addAll(filteredNonCorePrinciples)
            if (customPrinciplesFlow.value.size > 1) customPrinciplesFlow.value.sortBy { it.name }
            loadedExistingCustomPrinciplesFlow.value = true
        }

        // The custom section, with its add button, appears only at full privacy level.
        if (person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP) {
            sections.add(
                SelectViewSection(
                    sectionName = R.string.custom_principles.toResourceString(),
                    items = customPrinciplesFlow.value,
                    addButtonText = R.string.principle.toResourceString(),
                )
            )
        }

        sectionsFlow.value = sections
    }

    /**
     * Sends the selection back to the caller, tagged with personId and whether it applies to
     * everyone.
     */
    private fun returnResults(selectedIds: List<IdName>, addToAllPeople: Boolean) {
        returnNavigationResult(
            NavigationResult.SelectEventPrinciplesResult(
                personId = personId,
                selectedIdNames = selectedIds,
                addPrinciplesToAllPeople = addToAllPeople,
            )
        )
    }

    /**
     * Only CustomPrincipleResult, coming back from the custom principle screen, is handled.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.CustomPrincipleResult -> {
                handleCreateCustomPrinciple(result.principle)
            }

            else -> { /* No action required */
            }
        }
    }

    fun onAddItemClicked() {
        navigate(CustomPrincipleRoute)
    }

    /**
     * Toggles a whole section: if every item is already selected, all of the section's ids are
     * removed; otherwise the missing ones are added. An empty section counts as all selected, so
     * nothing changes.
     */
    fun onAllNoneButtonClicked(section: SelectViewSection<SelectPrincipleInfo>) {
        val selectedIdNames = selectedIdNamesFlow.value

        val selectedIds = selectedIdNames.map { it.id }
        val allSelected = section.items.all { selectedIds.contains(it.id) }

        val sectionIds = section.items.map { it.id }
        val sectionIdNames = section.items.map { IdName(it.id, it.name) }

        if (allSelected) {
            selectedIdNamesFlow.value = selectedIdNames.filterNot { it.id in sectionIds }
        } else {
            // toSet drops duplicates by IdName equality. For example, with [A] selected and a
            // section [A, B], the list becomes [A, A, B] and then [A, B].
            selectedIdNamesFlow.value = (selectedIdNames + sectionIdNames).toSet().toList()
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // The screen is left only when the discard is confirmed.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leave()
        }
    }

    /**
     * Returns at once for this person only when nothing is selected or the route does not allow
     * adding to all people. Otherwise a dialog asks, where confirm means all people and cancel
     * means this person.
     */
    override fun onAttemptSave() {
        val selectedIdNames = selectedIdNamesFlow.value

        if (selectedIdNames.isEmpty() || !allowAddPrinciplesToAllPeople) {
            returnResults(selectedIdNames, false)
            return
        }

        // The dialog callbacks capture the selection from this click, so later changes are not
        // included.
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.add_principles_to.toResourceString(),
            confirmButtonText = R.string.all_people.toResourceString(),
            onConfirm = { returnResults(selectedIdNames, true) },
            cancelButtonText = R.string.this_person.toResourceString(),
            onCancel = { returnResults(selectedIdNames, false) },
        )
    }

    /**
     * Toggles one item by id: a selected id is removed, and an unselected one is appended with the
     * item's name.
     */
    fun onItemClicked(item: SelectPrincipleInfo) {
        val selectedIdNames = selectedIdNamesFlow.value

        val selectedIds = selectedIdNames.map { it.id }

        if (selectedIds.contains(item.id)) {
            selectedIdNamesFlow.value = selectedIdNames.filter { it.id != item.id }
        } else {
            selectedIdNamesFlow.value = selectedIdNames + listOf(IdName(id = item.id, name = item.name))
        }
    }
}
