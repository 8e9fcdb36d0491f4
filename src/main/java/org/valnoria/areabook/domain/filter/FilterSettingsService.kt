/*
 * Tracks the active people-list filter, which comes from one of three sources: a saved filter, a
 * standard filter type, or ad hoc settings stored as JSON. The choice is persisted in
 * FilterPreferences, and the resolved FilterSettings are cached in memory. Each select method
 * clears the other two preference slots, sets its own, and then re-resolves the cached settings.
 * Saving and deleting write through SyncActionService inside a database transaction and keep the
 * in-memory list of saved filters in step. init must run first, because most reads go through the
 * lateinit saved-filter list.
 */
package org.valnoria.areabook.domain.filter

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.filter.toFilterSettings
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.data.repositories.SavedFilterRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.analytics.filter.StandardFilterSelected
import org.valnoria.areabook.domain.analytics.savedfilter.SavedFilterSavedAnalyticEvent
import org.valnoria.areabook.domain.filter.standard.StandardFilterSettingsServiceFactory
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.toJson
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService

@Singleton
class FilterSettingsService @Inject constructor(
    private val savedFilterRepository: SavedFilterRepository,
    private val filterPreferences: FilterPreferences,
    private val syncActionService: SyncActionService,
    private val standardFilterSettingsServiceFactory: StandardFilterSettingsServiceFactory,
) {

    /**
     * This list is filled only by updateSavedFilters, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadedSavedFilters: MutableList<SavedFilter>
    /**
     * This holds the default FilterSettings until updateCurrentFilterSettings first runs.
     */
    private var currentFilterSettings: FilterSettings = FilterSettings()

    fun getSelectedSavedFilter(): SavedFilter? {
        // Returns null when no saved-filter id is stored or when the stored id matches none of the
        // loaded filters.
        return loadedSavedFilters.find { it.id == filterPreferences.selectedSavedFilterId }
    }

    fun getSelectedStandardFilterType(): StandardFilterType? {
        return StandardFilterType.fromPreferenceString(filterPreferences.selectedStandardFilter)
    }

    fun getCurrentPeopleListSortType(): PeopleListSortType {
        return currentFilterSettings.peopleListSortType
    }

    /**
     * The three lists are copied, so a caller can add or remove entries without touching the
     * cached settings, but the list elements themselves are shared.
     */
    fun getCurrentFilterSettingsCopy(): FilterSettings {
        return FilterSettings().also { newFilterSettings ->
            newFilterSettings.toggles = currentFilterSettings.toggles.toMutableList()
            newFilterSettings.sections = currentFilterSettings.sections.toMutableList()
            newFilterSettings.additionalSettings = currentFilterSettings.additionalSettings.toMutableList()
            newFilterSettings.peopleListSortType = currentFilterSettings.peopleListSortType
        }
    }


    /**
     * Returns a snapshot, so later adds or removes in this service do not show up in lists already
     * handed out.
     */
    fun getLoadedSavedFiltersCopy(): List<SavedFilter> {
        return loadedSavedFilters.toList()
    }

    /**
     * The order matters here, because resolving the settings looks up the selected saved filter in
     * the list loaded by the first call.
     */
    suspend fun init() {
        updateSavedFilters()
        updateCurrentFilterSettings()
    }

    suspend fun updateSavedFilters() {
        loadedSavedFilters = savedFilterRepository.findAll().toMutableList()
    }

    fun selectedSavedFilter(savedFilterId: String) {
        filterPreferences.currentFilterSettings = null
        filterPreferences.selectedStandardFilter = null
        filterPreferences.selectedSavedFilterId = savedFilterId

        updateCurrentFilterSettings()
    }

    fun selectStandardFilter(standardFilterType: StandardFilterType) {
        Analytics.postEvent(StandardFilterSelected(standardFilterType))

        filterPreferences.currentFilterSettings = null
        filterPreferences.selectedSavedFilterId = null
        filterPreferences.selectedStandardFilter = standardFilterType.name

        updateCurrentFilterSettings()
    }

    fun selectFilterSettings(filterSettings: FilterSettings) {
        filterPreferences.selectedSavedFilterId = null
        filterPreferences.selectedStandardFilter = null
        filterPreferences.currentFilterSettings = filterSettings.toJson()

        updateCurrentFilterSettings()
    }

    /**
     * Throws NoSuchElementException if no loaded filter has this id.
     */
    fun getSavedFilter(savedFilterId: String) =
        loadedSavedFilters.first { it.id == savedFilterId }

    // Saved filter first, then standard filter, then the stored custom settings
    private fun updateCurrentFilterSettings() {
        // For example, if a stored saved-filter id no longer matches any loaded filter, resolution
        // falls through to the standard filter, then to the stored JSON, and finally to defaults.
        currentFilterSettings = getSelectedSavedFilter()
            ?.let{ it.filterSettings }
            ?: getSelectedStandardFilterType()
                ?.let{ standardFilterSettingsServiceFactory.getStandardFilterSettingsService(it).getFilterSettings() }
            ?: run {
                filterPreferences.currentFilterSettings
                    ?.toFilterSettings()
            }
            ?: FilterSettings()
    }

    /**
     * The list only gains an entry when addingNewFilter is true, so passing true for an existing
     * filter would list it twice.
     */
    suspend fun saveSavedFilter(savedFilter: SavedFilter, addingNewFilter: Boolean) {
        Analytics.postEvent(SavedFilterSavedAnalyticEvent(savedFilter.filterSettings.peopleListSortType))

        AreaBookDatabaseService.runInTransaction {
            syncActionService.saveEntityWithAction(savedFilter, savedFilterRepository)
        }

        if (addingNewFilter) {
            loadedSavedFilters.add(savedFilter)
        }
    }

    suspend fun deleteSavedFilter(savedFilter: SavedFilter) {
        // If the filter being deleted is the selected one, the selection first switches to the
        // Status standard filter, so the stored id never points at a deleted filter.
        if (getSelectedSavedFilter()?.id == savedFilter.id) {
            selectStandardFilter(StandardFilterType.Status)
        }

        loadedSavedFilters.removeIf { it.id == savedFilter.id }

        AreaBookDatabaseService.runInTransaction {
            syncActionService.deleteEntityWithAction(savedFilter, savedFilterRepository)
        }
    }
}

/**
 * Builds fresh settings with every dropped status, follower ownership and member status checked,
 * while every other option keeps its FilterSettings default.
 */
fun getFilterSettingsWithEverythingTurnedOn(
    formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    stewardshipFilterTypeService: StewardshipFilterTypeService,
    memberStatusFilterTypeService: MemberStatusFilterTypeService
): FilterSettings =
    FilterSettings().also { filterSettings ->
        PersonStatus.droppedStatuses.forEach{
            formerInvestigatorStatusFilterTypeService.setChecked(filterSettings, it, true)
        }
        stewardshipFilterTypeService.setChecked(filterSettings, PersonOwnerStatus.FOLLOWER, true)
        memberStatusFilterTypeService.setChecked(filterSettings, PersonStatus.MEMBER, true)
    }
