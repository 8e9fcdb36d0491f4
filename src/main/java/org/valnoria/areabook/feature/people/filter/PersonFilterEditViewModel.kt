/*
 * Drives a screen that edits the person filter, either as the active filter settings or as a named
 * saved filter. Loading picks a saved filter, a copy of the current settings or defaults, then
 * loads the selectable items of every section. Each UI edit copies the current settings, changes
 * the copy and assigns it back to filterSettingsFlow, from which isFilterDefaultFlow is derived.
 * Saving either applies the settings directly or, when saving as an area filter, checks name and
 * description and then persists and selects a saved filter.
 */
package org.valnoria.areabook.feature.people.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.filter.person.PersonFilterService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.filter.loaders.PersonFilterItemLoaderFactory
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.PersonFilterEditRoute
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.saveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.SavedFilter
import org.valnoria.areabook.feature.people.R
import org.valnoria.areabook.feature.people.analytics.filter.FilterRestoreDefaultsAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.filter.PersonFilterToggleAnalyticEvent

/**
 * Most editable state lives in auto-save flows keyed by string, so edits survive recreation of the
 * screen's saved state.
 */
class PersonFilterEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val filterSettingsService: PersonFilterSettingsService,
    private val personFilterService: PersonFilterService,
    private val filterItemLoaderFactory: PersonFilterItemLoaderFactory,
) : EditViewModel, AppViewModel() {
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts true, and is set back to true after failed validation or a failed save so the user
     * can try again.
     */
    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> =
        stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    /**
     * Stays false until both loads succeed. loadData also reads it to tell a restored screen from
     * a fresh one.
     */
    val dataLoadedFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    private val route = savedStateHandle.getNavRoute<PersonFilterEditRoute>()
    /**
     * When non-null, the screen edits that saved filter, and saving updates it rather than
     * creating a new one.
     */
    val savedFilterId: String? = route.savedFilterId
    val addAreaFilter: Boolean = route.addAreaFilter
    private val newFilter: Boolean = route.newFilter

    /**
     * Handlers always assign a fresh copy here instead of mutating the current value, so
     * collectors see a new settings object.
     */
    var filterSettingsFlow: MutableStateFlow<PersonFilterSettings> =
        stateSaver.getAutoSaveFlow(viewModelScope, "filterSettings", PersonFilterSettings())

    /**
     * mapLatest drops a pending check when newer settings arrive. The value reads false until the
     * first check finishes.
     */
    val isFilterDefaultFlow: StateFlow<Boolean> =
        filterSettingsFlow.mapLatest { personFilterService.isFilterDefault(it) }.stateInDefault(viewModelScope, false)
    /**
     * A plain map outside saved state, filled by loadFilterItems; writes to it notify no observer.
     */
    val filterSectionItemsMap = mutableMapOf<PersonFilterSectionType, List<PersonFilterItem>>()

    /**
     * Defaults to true when the route asks to add an area filter or names a saved filter. A new
     * filter with neither gets false.
     */
    val saveAsAreaFilterFlow: MutableStateFlow<Boolean> =
        stateSaver.getAutoSaveFlow(viewModelScope, "saveAsList", addAreaFilter || savedFilterId != null)
    val filterNameFlow: MutableStateFlow<String> = stateSaver.getAutoSaveFlow(viewModelScope, "filterName", "")
    val filterDescriptionFlow: MutableStateFlow<String> =
        stateSaver.getAutoSaveFlow(viewModelScope, "filterDescription", "")

    init {
        loadData()
    }

    /**
     * Name and description are required only when saving as an area filter. Whitespace-only text
     * counts as missing, and an empty result means the save may go ahead.
     */
    private fun getMissingFields(): List<String> {
        val fieldsMissing = mutableListOf<String>()

        if (saveAsAreaFilterFlow.value) {
            if (filterNameFlow.value.isBlank()) {
                fieldsMissing += R.string.filter_name.toResourceString()
            }
            if (filterDescriptionFlow.value.isBlank()) {
                fieldsMissing += R.string.filter_description.toResourceString()
            }
        }

        return fieldsMissing
    }

    private fun loadData() {
        // The flag is kept in saved state, so a restored screen keeps the user's restored edits
        // instead of reloading over them.
        // Section items are not kept in saved state, so they are always loaded.
        val settingsRestored = dataLoadedFlow.value
        // Reset so the UI treats the screen as loading until this run succeeds.
        dataLoadedFlow.value = false
        doAsync(viewModelScope) {
            if (!settingsRestored) loadFilterSettings()
            loadFilterItems()
        }.onSuccess {
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading filter", it)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    /**
     * Runs one loader per section type in turn. If any loader throws, the rest are skipped and
     * loadData shows the loading error dialog.
     */
    private suspend fun loadFilterItems() {
        PersonFilterSectionType.entries.forEach {
            val itemLoader = filterItemLoaderFactory.getFilterItemLoader(it)
            filterSectionItemsMap[it] = itemLoader.loadItems()
        }
    }

    /**
     * The saved filter wins, then the current settings when the route is neither new nor an area
     * filter, otherwise defaults. For example, newFilter with no savedFilterId yields fresh
     * defaults.
     */
    private fun loadFilterSettings() {
        if (savedFilterId != null) {
            val savedFilter = filterSettingsService.getSavedFilter(savedFilterId)
            filterSettingsFlow.value = savedFilter.filterSettings
            filterNameFlow.value = savedFilter.name
            filterDescriptionFlow.value = savedFilter.description
        } else if (!newFilter && !addAreaFilter) {
            // A copy, so edits leave the active settings untouched until the user saves.
            filterSettingsFlow.value = filterSettingsService.currentFilterSettingsCopy
        } else {
            filterSettingsFlow.value = PersonFilterSettings()
        }
    }

    private suspend fun saveFilter() {
        // Reusing the stored entity keeps its id, so saving overwrites it instead of adding a
        // duplicate.
        val filter = if (savedFilterId == null) {
            SavedFilter()
        } else {
            filterSettingsService.getSavedFilter(savedFilterId)
        }

        filter.apply {
            name = filterNameFlow.value.trim()
            description = filterDescriptionFlow.value.trim()
            filterSettings = filterSettingsFlow.value
        }

        // Selection comes after the save so it refers to the stored filter's id.
        filterSettingsService.saveSavedFilter(filter)
        filterSettingsService.selectSavedFilter(filter.id)
    }

    /**
     * A getter, so the service is asked again on every read.
     */
    val orderedFilterTypes get() = personFilterService.getOrderedFilterTypes()

    /**
     * Fixed list of sort choices offered on this screen, in display order.
     */
    val selectablePeopleListSortTypes = listOf(
        PeopleListSortType.Status,
        PeopleListSortType.Name,
        PeopleListSortType.Household,
        PeopleListSortType.LastViewed,
        PeopleListSortType.LastTaught,
        PeopleListSortType.LastSacramentAttendanceDate,
        PeopleListSortType.CreatedDate,
        PeopleListSortType.LastEventDate,
        PeopleListSortType.LastHappenedEventDate,
        PeopleListSortType.LeastRecentLastEventDate,
        PeopleListSortType.LeastRecentLastHappenedEventDate,
    )

    /**
     * Delegates the bulk check or uncheck of a section to the service, working on a copy so
     * filterSettingsFlow emits a new value.
     */
    fun onAllCheckboxChanged(items: List<PersonFilterItem>, checked: Boolean) {
        val newFilterSettings = filterSettingsService.copySettings(filterSettingsFlow.value)
        personFilterService.handleAllItemsChanged(newFilterSettings, items, checked)
        filterSettingsFlow.value = newFilterSettings
    }

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    /**
     * Three outcomes: missing fields show the required-info dialog, a plain filter is applied and
     * the screen closes, or a saved filter is stored asynchronously.
     */
    override fun onAttemptSave() {
        val missingFields = getMissingFields()
        if (missingFields.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            this.dialogStateFlow.value = RequiredInfoDialogState(missingFields = missingFields)
            return
        }

        if (!saveAsAreaFilterFlow.value) {
            // Applied at once with no persistence and no async work, so the screen can close right
            // away.
            filterSettingsService.selectFilterSettings(filterSettingsFlow.value)
            leave()
            return
        }

        doAsync(viewModelScope) {
            saveFilter()
        }.onSuccess {
            // The screen closes only after the save and selection both succeed; errors keep it
            // open with an error dialog.
            leave()
        }.onError {
            Logs.e("Error saving filter", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = saveErrorDialogState
        }
    }

    fun onChildItemCheckboxChanged(
        childItem: PersonFilterItem,
        checked: Boolean,
        parentItem: PersonFilterItem,
        parentChecked: Boolean,
    ) {
        val newFilterSettings = filterSettingsService.copySettings(filterSettingsFlow.value)
        // The service receives the parent's state too, so it can update the parent together with
        // the child.
        personFilterService.handleChildItemChanged(newFilterSettings, childItem, checked, parentItem, parentChecked)
        filterSettingsFlow.value = newFilterSettings
    }

    fun onFilterToggleChanged(type: PersonFilterToggleType, checked: Boolean) {
        val newFilterSettings = filterSettingsService.copySettings(filterSettingsFlow.value)
        // The toggle type writes its own field into the copied settings.
        type.setChecked(newFilterSettings, checked)
        filterSettingsFlow.value = newFilterSettings

        Analytics.postEvent(PersonFilterToggleAnalyticEvent(type, checked))
        // Only the events-today toggle marks its training item as completed.
        if (type == PersonFilterToggleType.WithEventsTodayOnly) {
            TrainingItemType.USE_EVENTS_FOR_TODAY_FILTER.actionCompleted(viewModelScope)
        }
    }

    fun onItemCheckboxChanged(item: PersonFilterItem, checked: Boolean, sectionItems: List<PersonFilterItem>) {
        val newFilterSettings = filterSettingsService.copySettings(filterSettingsFlow.value)
        personFilterService.handleItemChanged(newFilterSettings, item, checked, sectionItems)
        filterSettingsFlow.value = newFilterSettings
    }

    fun onPeopleListSortTypeSelected(sortType: PeopleListSortType) {
        val newFilterSettings = filterSettingsService.copySettings(filterSettingsFlow.value)
        newFilterSettings.peopleListSortType = sortType
        filterSettingsFlow.value = newFilterSettings
    }

    /**
     * Replaces only the filter settings; name, description and the save-as-area-filter choice stay
     * as they are.
     */
    fun onRestoreDefaultsClicked() {
        Analytics.postEvent(FilterRestoreDefaultsAnalyticEvent())
        filterSettingsFlow.value = PersonFilterSettings()
    }
}
