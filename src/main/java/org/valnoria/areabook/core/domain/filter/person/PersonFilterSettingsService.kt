/*
 * Keeps track of which person filter is active and publishes its settings through a state flow.
 * There are three ways to pick a filter: a saved filter, a standard filter type, or ad-hoc
 * settings stored as JSON. Each select method stores one of these in preferences, clears the other
 * two, and then recomputes the flow value. Saved filters are held in an in-memory list that is
 * filled from the DAO. `init` or `updateSavedFilters` must run before anything reads that list, or
 * the `lateinit` field throws. Saving and deleting go through the sync action service inside a
 * database transaction.
 */
package org.valnoria.areabook.core.domain.filter.person

import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.filter.person.toFilterSettings
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.person.SavedFilterSavedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.person.StandardFilterSelected
import org.valnoria.areabook.core.domain.filter.person.standard.StandardFilterSettingsServiceFactory
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.toJson
import org.valnoria.areabook.database.dao.SavedFilterDao
import org.valnoria.areabook.database.entities.SavedFilter
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.person.filter.setChecked

class PersonFilterSettingsService(
    private val personFilterPreferences: PersonFilterPreferences,
    private val syncActionService: SyncActionService,
    private val standardFilterSettingsServiceFactory: StandardFilterSettingsServiceFactory,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Filled only by `updateSavedFilters`. `deleteSavedFilter` also removes entries from it
     * directly so it stays in step with the database without a reload.
     */
    private lateinit var loadedSavedFilters: MutableList<SavedFilter>
    val savedFiltersFlow = savedFilterDao.findAllFlow()

    /**
     * Holds a default `PersonFilterSettings()` until `init` or a select method calls
     * `updateCurrentFilterSettings`.
     */
    val currentFilterSettingsFlow = MutableStateFlow(PersonFilterSettings())
    private val currentFilterSettings: PersonFilterSettings
        get() = currentFilterSettingsFlow.value

    private val savedFilterDao: SavedFilterDao
        get() = areaBookDatabaseWrapper.getDatabase().savedFilterDao

    /**
     * Tries the sources in order and uses the first non-null one: the selected saved filter, then
     * the standard filter, then the JSON stored in preferences, then the default. For example, if
     * the saved filter id in preferences is not in the loaded list and the other two are cleared,
     * the result is the default settings.
     */
    private fun updateCurrentFilterSettings() {
        val filterSettings: PersonFilterSettings =
            // saved filter
            selectedSavedFilter?.filterSettings

            // standard filter
            ?: selectedStandardFilterType?.let {
                standardFilterSettingsServiceFactory.getStandardFilterSettingsService(it).getFilterSettings()
            }

            // current filter (also saved in preferences)
            ?: personFilterPreferences.currentFilterSettings?.toFilterSettings()

            // default filter
            ?: PersonFilterSettings()

        currentFilterSettingsFlow.value = filterSettings
    }

    /**
     * Gives the copy new lists for toggles, sections and additional settings, so adding or
     * removing items on the copy leaves the original lists alone. The list elements themselves are
     * the same objects.
     */
    fun copySettings(filterSettings: PersonFilterSettings) = PersonFilterSettings().apply {
        toggles = filterSettings.toggles.toMutableList()
        sections = filterSettings.sections.toMutableList()
        additionalSettings = filterSettings.additionalSettings.toMutableList()
        peopleListSortType = filterSettings.peopleListSortType
    }

    /**
     * If the deleted filter is the active one, the selection falls back to the Status standard
     * filter first. That way the flow never keeps pointing at a removed filter.
     */
    suspend fun deleteSavedFilter(savedFilter: SavedFilter) {
        if (selectedSavedFilter?.id == savedFilter.id) {
            selectStandardFilter(StandardFilterType.Status)
        }

        loadedSavedFilters.removeIf { it.id == savedFilter.id }

        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.deleteEntityWithAction(savedFilter, savedFilterDao)
        }
    }

    /**
     * Callers can edit this copy without changing the list instances held by the flow's current
     * value.
     */
    val currentFilterSettingsCopy: PersonFilterSettings
        get() = copySettings(currentFilterSettings)

    val currentPeopleListSortType: PeopleListSortType
        get() = currentFilterSettings.peopleListSortType

    val selectedStandardFilterType: StandardFilterType?
        get() = StandardFilterType.fromPreferenceString(personFilterPreferences.selectedStandardFilter)

    /**
     * Returns null when the stored id is null or matches no loaded filter.
     */
    val selectedSavedFilter: SavedFilter?
        get() = loadedSavedFilters.find { it.id == personFilterPreferences.selectedSavedFilterId }

    val loadedSavedFiltersCopy get() = loadedSavedFilters.toList()

    /**
     * The order matters: saved filters must be loaded before the current settings are resolved,
     * because resolving them may look up the selected saved filter.
     */
    suspend fun init() {
        updateSavedFilters()
        updateCurrentFilterSettings()
    }

    /**
     * The reload after saving picks up the new or changed row. The flow value is only recomputed
     * if that reload forces a fallback selection.
     */
    suspend fun saveSavedFilter(savedFilter: SavedFilter) {
        Analytics.postEvent(SavedFilterSavedAnalyticEvent(savedFilter.filterSettings.peopleListSortType))

        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.saveEntityWithAction(savedFilter, savedFilterDao)
        }

        updateSavedFilters()
    }

    fun selectFilterSettings(filterSettings: PersonFilterSettings) {
        personFilterPreferences.selectedSavedFilterId = null
        personFilterPreferences.selectedStandardFilter = null
        personFilterPreferences.currentFilterSettings = filterSettings.toJson()

        updateCurrentFilterSettings()
    }

    /**
     * The id is not checked here. An id that is not loaded leaves the flow with the stored-JSON or
     * default settings.
     */
    fun selectSavedFilter(savedFilterId: String) {
        personFilterPreferences.currentFilterSettings = null
        personFilterPreferences.selectedStandardFilter = null
        personFilterPreferences.selectedSavedFilterId = savedFilterId

        updateCurrentFilterSettings()
    }

    fun selectStandardFilter(standardFilterType: StandardFilterType) {
        Analytics.postEvent(StandardFilterSelected(standardFilterType))

        personFilterPreferences.currentFilterSettings = null
        personFilterPreferences.selectedSavedFilterId = null
        personFilterPreferences.selectedStandardFilter = standardFilterType.name

        updateCurrentFilterSettings()
    }

    /**
     * Throws `NoSuchElementException` if no loaded filter has this id.
     */
    fun getSavedFilter(savedFilterId: String) = loadedSavedFilters.first { it.id == savedFilterId }

    suspend fun updateSavedFilters() {
        loadedSavedFilters = savedFilterDao.findAll(SavedFilter::class.java).toMutableList()

        // If the selected saved filter no longer exists, for example after it was deleted
        // elsewhere, the selection switches to the Status standard filter.
        personFilterPreferences.selectedSavedFilterId?.let {
            if (loadedSavedFilters.none { savedFilter -> savedFilter.id == it }) {
                selectStandardFilter(StandardFilterType.Status)
            }
        }
    }
}

/**
 * Starts from the default settings and turns on the dropped statuses, followers, members and the
 * toggle for people assigned to other areas.
 */
fun getFilterSettingsWithEverythingTurnedOn(): PersonFilterSettings {

    return PersonFilterSettings().apply {
        PersonStatus.droppedStatuses.forEach {
            PersonFilterSectionType.FormerInvestigatorStatus.setChecked(this, it, true)
        }
        PersonFilterSectionType.Stewardship.setChecked(this, PersonOwnerStatus.FOLLOWER, true)
        PersonFilterSectionType.MemberStatus.setChecked(this, PersonStatus.MEMBER, true)
        PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.setChecked(this, true)
    }
}
