/*
 * The presenter drives a filter-editing screen. It picks the starting FilterSettings: a saved
 * filter's settings, a fresh default, or a copy of the current settings. It then loads the items
 * for every FilterSectionType into a map and turns checkbox, toggle, sort and switch events into
 * changes on filterSettings and the view. setView and setRouter must both run before
 * onViewCreated, since both lateinit fields are read there. Each edit re-checks the settings
 * against the defaults to show or hide the restore button, and it tracks "none selected" errors,
 * treating the three status sections as one group. On save, the settings are either made current
 * or stored as a SavedFilter in the background.
 */
package org.valnoria.areabook.view.filter

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.domain.analytics.filter.FilterRestoreDefaultsAnalyticEvent
import org.valnoria.areabook.domain.analytics.filter.FilterToggleAnalyticEvent
import org.valnoria.areabook.domain.filter.FilterService
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.filter.toggle.FilterToggleTypeServiceFactory
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.item.loaders.FilterItemLoaderFactory
import org.valnoria.areabook.view.filter.section.FilterAllCheckboxListener
import org.valnoria.areabook.view.filter.section.FilterItemCheckboxListener
import org.valnoria.areabook.view.filter.section.itemlist.FilterItemListInitializedListener
import org.valnoria.areabook.view.filter.toggle.FilterToggleClickedListener
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.toResourceString

class FilterPresenter @Inject constructor(
    private val filterService: FilterService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val filterItemLoaderFactory: FilterItemLoaderFactory,
    private val filterToggleTypeServiceFactory: FilterToggleTypeServiceFactory,
    private val filterSettingsService: FilterSettingsService,
) : EditPresenter(),
    FilterItemCheckboxListener,
    FilterAllCheckboxListener,
    FilterItemListInitializedListener,
    FilterToggleClickedListener
{

    // Set only through setView; reading it earlier throws UninitializedPropertyAccessException,
    // and the same holds for filterRouter with setRouter.
    private lateinit var filterView: FilterView
    private lateinit var filterRouter: FilterRouter

    // Makes handleSavedFilterInfo choose the starting settings only once. The state saver restores
    // it, so after re-creation the restored filterSettings are kept rather than loaded again.
    var loadedSavedFilterInfo = false

    // When true, saving stores a named SavedFilter and makes name and description required. It is
    // forced true for a routed saved filter or an area filter; otherwise it follows the switch.
    var saveAsList = false

    // Filled by loadFilterItems with one entry per FilterSectionType; getFilterItems assumes the
    // entry exists.
    private val filterSectionItemsMap = mutableMapOf<FilterSectionType, List<FilterItem>>()

    // The settings being edited. Item, toggle and sort changes mutate this object in place, and it
    // is what onAttemptSave applies or stores.
    var filterSettings = FilterSettings()

    val orderedFilterTypes: List<Enum<*>>
        get() = filterService.getOrderedFilterTypes()

    // The sort choices offered in the view, in this order; handlePeopleListSortTypes wraps each
    // one in a PeopleListSortOption.
    val selectablePeopleListSortTypes: List<PeopleListSortType> = listOf(
        PeopleListSortType.Status,
        PeopleListSortType.Name,
        PeopleListSortType.Household,
        PeopleListSortType.LastViewed,
        PeopleListSortType.LastTaught,
        PeopleListSortType.CreatedDate,
        PeopleListSortType.LastEventDate,
        PeopleListSortType.LastHappenedEventDate,
        PeopleListSortType.LeastRecentLastEventDate,
        PeopleListSortType.LeastRecentLastHappenedEventDate,
    )

    // Returns the names of blank required fields for the alert, or an empty list when not saving
    // as a list. Example: with saveAsList true, a name of "  " and a description of "x", it
    // returns one entry, the filter name string.
    private fun getMissingRequiredFields(): List<String> {
        val missingRequiredFields = mutableListOf<String>()

        if (saveAsList) {
            if (filterView.filterName.isNullOrBlank()) {
                missingRequiredFields += R.string.filter_name.toResourceString()
            }
            if (filterView.filterDescription.isNullOrBlank()) {
                missingRequiredFields += R.string.filter_description.toResourceString()
            }
        }
        return missingRequiredFields
    }

    // Replaces each section's items with ones loaded against the current filterSettings, so
    // filterSettings must be set first. An exception from a loader ends the loop, and later
    // sections keep their old lists.
    internal suspend fun loadFilterItems() {
        for (type in FilterSectionType.values()) {
            filterSectionItemsMap[type] = filterItemLoaderFactory.getFilterItemLoader(type).loadItems(filterSettings)
        }
    }

    // The view passed in must be a FilterView, or the cast throws.
    override fun setView(view: EditView) {
        super.setView(view)
        this.filterView = view as FilterView
    }

    // Keeps the router both as the base class editRouter and as the typed filterRouter that this
    // class reads.
    fun setRouter(router: FilterRouter) {
        editRouter = router
        this.filterRouter = router
    }

    // Binds the saved-filter info and sort options right away, then loads items in the background.
    // After loading, the view builds its items, the restore button is set from the current
    // settings, and the view is told that binding is done.
    fun onViewCreated() {
        handleSavedFilterInfo()
        handlePeopleListSortTypes()

        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            filterView,
            loadBlock = { loadFilterItems() },
            onLoaded = {
                filterView.setupItems()

                allItemsInitialized()
                filterView.viewSetUpAndDataBound()
            },
            errorBlock = {
                Logs.e("Error loading filter items", it)
                filterView.showLoadingError()
            },
            jobContainer = this,
        )
    }

    // The first call picks the starting settings. These are the saved filter's settings if an id
    // is routed, a blank FilterSettings for a new or area filter, or otherwise a copy of the
    // current settings.
    private fun handleSavedFilterInfo() {
        if (!loadedSavedFilterInfo) {
            if (filterRouter.savedFilterId != null) {
                val savedFilter = filterSettingsService.getSavedFilter(filterRouter.savedFilterId!!)
                filterSettings = savedFilter.filterSettings
                filterView.bindSavedFilter(savedFilter)
            } else {
                val filterFromService = if (filterRouter.newFilter || filterRouter.addAreaFilter) {
                    FilterSettings()
                } else {
                    filterSettingsService.getCurrentFilterSettingsCopy()
                }
                filterSettings = filterFromService
            }

            loadedSavedFilterInfo = true
        }

        // This part runs on every call, so it also re-applies visibility after re-creation. Saved
        // and area filters always save as a list with no switch shown; in other cases the switch
        // is shown, and the info layout only when saveAsList is already true.
        if (filterRouter.savedFilterId != null || filterRouter.addAreaFilter) {
            saveAsList = true
            filterView.showSaveFilterInfoLayout()
        } else {
            if (saveAsList) {
                filterView.showSaveAsAreaFilterSwitch()
                filterView.showSaveFilterInfoLayout()
            } else {
                filterView.showSaveAsAreaFilterSwitch()
                filterView.hideSaveFilterInfoLayout()
            }
        }
    }

    // Selects the option that matches filterSettings, so it must run after handleSavedFilterInfo.
    private fun handlePeopleListSortTypes() {
        filterView.bindPeopleListSortTypeOptions(selectablePeopleListSortTypes.map { PeopleListSortOption(it) })
        filterView.selectSortOption(PeopleListSortOption(filterSettings.peopleListSortType))
    }

    // Missing fields show an alert, re-enable the save button and stop. Without saveAsList, the
    // settings become current and the screen leaves at once. Otherwise the SavedFilter is written
    // by doAsync, and the screen leaves only on success; an error shows a message and re-enables
    // the button.
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        if (getMissingRequiredFields().isNotEmpty()) {
            filterView.showRequiredInfoAlert(getMissingRequiredFields())
            enableSaveButton.invoke()
            return
        }

        if (!saveAsList) {

            filterSettingsService.selectFilterSettings(filterSettings)
            filterRouter.leave()

        } else {
            doAsync {
                val isNew: Boolean

                // A null id means a new SavedFilter, and isNew is passed with it to
                // saveSavedFilter.
                val savedFilter = if (filterRouter.savedFilterId == null) {
                    isNew = true
                    SavedFilter()
                } else {
                    isNew = false
                    filterSettingsService.getSavedFilter(filterRouter.savedFilterId!!)
                }

                // The non-null assertions rely on getMissingRequiredFields having passed, which
                // rejects a null or blank name and description whenever saveAsList is true.
                savedFilter.name = filterView.filterName!!.trim()
                savedFilter.description = filterView.filterDescription!!.trim()
                savedFilter.filterSettings = filterSettings

                filterSettingsService.saveSavedFilter(savedFilter, isNew)
                // Selects the stored filter by its id, which is read after saving.
                filterSettingsService.selectedSavedFilter(savedFilter.id)

            }.onSuccess {
                filterRouter.leave()
            }.onError { throwable ->
                Logs.e("Error saving saved filter", throwable)
                filterView.showSaveError()
                enableSaveButton.invoke()
            }
        }

    }

    // Checked or UnChecked updates every box in the section. Each item's isChecked is then set
    // from whether the state is Checked and saved into filterSettings. After that the restore
    // button and the none-selected errors are updated.
    override fun onFilterAllCheckboxClicked(type: FilterSectionType, triStateCheckboxState: TriStateCheckboxState) {
        when (triStateCheckboxState) {
            TriStateCheckboxState.Checked -> filterView.checkAllCheckboxesForFilterType(type)
            TriStateCheckboxState.UnChecked -> filterView.uncheckAllCheckboxesForFilterType(type)
            else -> {}
        }
        handleTrainingItemAction(type)
        getFilterItems(type).forEach {
            it.isChecked = triStateCheckboxState == TriStateCheckboxState.Checked
            filterService.saveFilterItem(filterSettings, it)
        }

        checkFilterDefaultsAndShowButtonIfNeeded()

        handleNoneSelected(type, triStateCheckboxState == TriStateCheckboxState.UnChecked)
    }

    // Marks a training item done for the three sections that have one; other sections do nothing.
    private fun handleTrainingItemAction(type: FilterSectionType) {
        when (type) {
            FilterSectionType.LESSONS_TAUGHT -> TrainingItemType.USE_LESSONS_TAUGHT_FILTER.actionCompleted(this)
            FilterSectionType.SACRAMENT_ATTENDANCE -> TrainingItemType.USE_SACRAMENT_ATTENDANCE_FILTER.actionCompleted(this)
            FilterSectionType.AVAILABILITY -> TrainingItemType.USE_AVAILABILITY_FILTER.actionCompleted(this)
            else -> {}
        }
    }

    // Called after each change, so the restore button is visible only while the settings differ
    // from the defaults.
    private fun checkFilterDefaultsAndShowButtonIfNeeded() {
        if (filterService.isFilterDefault(filterSettings)) {
            filterView.hideRestoreDefaultsButton()
        } else {
            filterView.showRestoreDefaultsButton()
        }
    }

    private fun showNoneSelectedErrorForMembersAndInvestigators() {
        filterView.showNoneSelectedError(FilterSectionType.INVESTIGATOR_STATUS)
        filterView.showNoneSelectedError(FilterSectionType.FORMER_INVESTIGATOR_STATUS)
        filterView.showNoneSelectedError(FilterSectionType.MEMBER_STATUS)
    }

    // An empty status section shows errors only when all three status sections are unchecked or
    // disabled, and then on all three. For example, unchecking every investigator status while a
    // member status is still checked shows no error. Any other section shows its own error.
    private fun showNoneSelectedErrorAsNeeded(type: FilterSectionType) {
        when (type) {
            FilterSectionType.INVESTIGATOR_STATUS -> {
                if (filterView.isAllItemsUncheckedOrDisabled(FilterSectionType.MEMBER_STATUS)) {
                    if (filterView.isAllItemsUncheckedOrDisabled(FilterSectionType.FORMER_INVESTIGATOR_STATUS)) {
                        showNoneSelectedErrorForMembersAndInvestigators()
                    }
                }
            }
            FilterSectionType.FORMER_INVESTIGATOR_STATUS -> {
                if (filterView.isAllItemsUncheckedOrDisabled(FilterSectionType.INVESTIGATOR_STATUS)) {
                    if (filterView.isAllItemsUncheckedOrDisabled(FilterSectionType.MEMBER_STATUS)) {
                        showNoneSelectedErrorForMembersAndInvestigators()
                    }
                }
            }
            FilterSectionType.MEMBER_STATUS -> {
                if (filterView.isAllItemsUncheckedOrDisabled(FilterSectionType.INVESTIGATOR_STATUS)) {
                    if (filterView.isAllItemsUncheckedOrDisabled(FilterSectionType.FORMER_INVESTIGATOR_STATUS)) {
                        showNoneSelectedErrorForMembersAndInvestigators()
                    }
                }
            }
            else -> {
                filterView.showNoneSelectedError(type)
            }
        }
    }

    // Checking anything in one status section clears the errors on the other two, since the group
    // is no longer empty.
    private fun hideNoneSelectedErrorsAsNeeded(type: FilterSectionType) {
        when (type) {
            FilterSectionType.INVESTIGATOR_STATUS -> {
                filterView.hideNoneSelectedError(FilterSectionType.MEMBER_STATUS)
                filterView.hideNoneSelectedError(FilterSectionType.FORMER_INVESTIGATOR_STATUS)
            }
            FilterSectionType.FORMER_INVESTIGATOR_STATUS -> {
                filterView.hideNoneSelectedError(FilterSectionType.INVESTIGATOR_STATUS)
                filterView.hideNoneSelectedError(FilterSectionType.MEMBER_STATUS)
            }
            FilterSectionType.MEMBER_STATUS -> {
                filterView.hideNoneSelectedError(FilterSectionType.INVESTIGATOR_STATUS)
                filterView.hideNoneSelectedError(FilterSectionType.FORMER_INVESTIGATOR_STATUS)
            }
            else -> {}
        }
    }

    // The load block resets filterSettings to a new FilterSettings and reloads every section. It
    // then selects the Status sort and refreshes the items.
    fun onFilterRestoreDefaultsClicked() {

        Analytics.postEvent(FilterRestoreDefaultsAnalyticEvent())


        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            filterView,
            loadBlock = {
                filterSettings = FilterSettings()
                loadFilterItems()
            },
            onLoaded = {
                filterView.selectSortOption(PeopleListSortOption(PeopleListSortType.Status))
                filterView.refreshItems()
            },
            errorBlock = {
                Logs.e("Error loading filter items", it)
                filterView.showLoadingError()
            },
            jobContainer = this,
        )
    }

    // Sets the section's select-all box to Checked if all items are checked, Indeterminate if some
    // are, and UnChecked otherwise. For example, 2 of 5 checked gives Indeterminate.
    override fun onFilterItemListInitialized(type: FilterSectionType, allChecked: Boolean, anyChecked: Boolean, allUncheckedOrDisabled: Boolean) {
        filterView.setFilterAllCheckboxState(
            type,
            when {
                allChecked -> TriStateCheckboxState.Checked
                anyChecked -> TriStateCheckboxState.Indeterminate
                else -> TriStateCheckboxState.UnChecked
            }
        )

        handleNoneSelected(type, allUncheckedOrDisabled)
    }

    fun allItemsInitialized() {
        checkFilterDefaultsAndShowButtonIfNeeded()
    }

    // Uses the same tri-state rule as onFilterItemListInitialized, but reads the view's current
    // boxes, then saves the clicked item into filterSettings.
    override fun onFilterItemCheckboxClicked(item: FilterItem) {
        val filterSectionType = item.type
        filterView.setFilterAllCheckboxState(
            filterSectionType,
            when {
                filterView.isAllItemsChecked(filterSectionType) -> TriStateCheckboxState.Checked
                filterView.isAnyItemsChecked(filterSectionType) -> TriStateCheckboxState.Indeterminate
                else -> TriStateCheckboxState.UnChecked
            }
        )
        handleTrainingItemAction(filterSectionType)

        filterService.saveFilterItem(filterSettings, item)

        checkFilterDefaultsAndShowButtonIfNeeded()

        handleNoneSelected(filterSectionType, filterView.isAllItemsUncheckedOrDisabled(filterSectionType))
    }

    // Throws NullPointerException if loadFilterItems has not filled this section.
    fun getFilterItems(type: FilterSectionType) = filterSectionItemsMap[type]!!

    // True shows errors by the status-group rule. False clears this section's error and, for a
    // status section, the other two as well.
    fun handleNoneSelected(type: FilterSectionType, allUnchecked: Boolean) {
        if (allUnchecked) {
            showNoneSelectedErrorAsNeeded(type)
        } else {
            filterView.hideNoneSelectedError(type)
            hideNoneSelectedErrorsAsNeeded(type)
        }
    }

    // Each toggle type has its own service that reads and writes its flag in filterSettings.
    fun isToggleChecked(type: FilterToggleType): Boolean {
        return filterToggleTypeServiceFactory.getFilterToggleTypeService(type).isChecked(filterSettings)
    }

    override fun onFilterToggleClicked(type: FilterToggleType, checked: Boolean) {
        filterToggleTypeServiceFactory.getFilterToggleTypeService(type).setChecked(filterSettings, checked)

        Analytics.postEvent(FilterToggleAnalyticEvent(type, checked))

        // Handle actions
        when (type) {
            // Only this toggle counts toward a training item.
            FilterToggleType.WITH_EVENTS_TODAY_ONLY -> TrainingItemType.USE_EVENTS_FOR_TODAY_FILTER.actionCompleted(this)
            else -> {}
        }

        checkFilterDefaultsAndShowButtonIfNeeded()
    }

    // Only switches the layout; when checked, name and description become required on save.
    fun onSaveAsListSwitchChanged(checked: Boolean) {
        saveAsList = checked

        if (checked) {
            filterView.showSaveFilterInfoLayout()
        } else {
            filterView.hideSaveFilterInfoLayout()
        }
    }

    // Ignores the change when no option is selected.
    fun onPeopleListSortOptionChanged() {
        val sortType = filterView.selectedSortOption?.sortType ?: return
        filterSettings.peopleListSortType = sortType

        checkFilterDefaultsAndShowButtonIfNeeded()
    }

}
