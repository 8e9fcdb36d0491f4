/*
 * Drives the people-list toolbar's filter UI. It reads the current selection and settings from
 * FilterSettingsService, pushes names, descriptions, saved-filter lists and quick-filter chips
 * into the nullable container, and routes navigation through the nullable router. onViewStarted
 * first reconciles the saved filters, which may switch the selection to the Status standard
 * filter, then binds filter info, then starts an async quick-filter refresh. User actions change
 * settings through the service and then re-run the matching bind or refresh steps. A saved filter
 * picked for deletion is held in a field between the delete tap and its confirmation.
 */
package org.valnoria.areabook.view.people.list.toolbar

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.domain.analytics.savedfilter.AddAreaFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.savedfilter.DeleteSavedFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.savedfilter.EditSavedFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.filter.FilterService
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.filter.section.FilterSectionTypeServiceFactory
import org.valnoria.areabook.domain.filter.toggle.FilterToggleTypeServiceFactory
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterItem
import org.valnoria.areabook.view.util.toResourceString

class ToolbarFilterViewUtil @Inject constructor(
    private val filterSettingsService: FilterSettingsService,
    private val filterService: FilterService,
    private val filterToggleTypeServiceFactory: FilterToggleTypeServiceFactory,
    private val filterSectionTypeServiceFactory: FilterSectionTypeServiceFactory,
) {

    /**
     * Both are nullable and every use goes through a safe call, so binding and navigation are
     * skipped without error until they are assigned.
     */
    var toolbarFilterContainer: ToolbarFilterContainer? = null
    var toolbarFilterRouter: ToolbarFilterRouter? = null

    /**
     * Holds the filter between the delete tap and its confirmation; confirming does nothing while
     * this is null.
     */
    private var savedFilterToDelete: SavedFilter? = null

    private fun getSelectedStandardFilterType() = filterSettingsService.getSelectedStandardFilterType()
    private fun getSelectedSavedFilter() = filterSettingsService.getSelectedSavedFilter()

    /**
     * Order matters here: handleSavedFilters can change the selection to Status before
     * handleFilterInfo reads it, so the toolbar shows the fallback and not the stale selection.
     */
    fun onViewStarted(jobContainer: JobContainer) {
        handleSavedFilters()
        handleFilterInfo()
        refreshQuickFilters(jobContainer)
    }

    fun handleFilterInfo() {
        handleFilterName()
        handleFilterDescription()
        handleQuickFiltersVisibility()
        handleFilterSettings()
    }

    private fun handleFilterName() {
        val selectedSavedFilter = getSelectedSavedFilter()
        val selectedStandardFilterType = getSelectedStandardFilterType()

        // A saved filter takes precedence over a standard filter; with neither selected, the
        // generic filtered string is shown.
        val filterName = when {
            selectedSavedFilter != null -> selectedSavedFilter.name
            selectedStandardFilterType != null -> selectedStandardFilterType.filterName
            else -> R.string.filtered.toResourceString()
        }
        toolbarFilterContainer?.bindSelectedFilterName(filterName)
    }

    fun handleFilterDescription() {
        val selectedSavedFilter = getSelectedSavedFilter()
        val selectedStandardFilterType = getSelectedStandardFilterType()

        // Uses the same precedence as handleFilterName; the description view is shown only when a
        // saved or standard filter is selected.
        when {
            selectedSavedFilter != null -> {
                toolbarFilterContainer?.bindSavedFilter(selectedSavedFilter)
                toolbarFilterContainer?.showFilterDescriptionView()
            }
            selectedStandardFilterType != null -> {
                toolbarFilterContainer?.bindStandardFilter(selectedStandardFilterType)
                toolbarFilterContainer?.showFilterDescriptionView()
            }

            else -> toolbarFilterContainer?.hideFilterDescriptionView()
        }
    }

    fun handleQuickFiltersVisibility() {
        val selectedSavedFilter = getSelectedSavedFilter()
        val selectedStandardFilterType = getSelectedStandardFilterType()

        // Quick-filter chips are shown only when neither a saved nor a standard filter is
        // selected.
        when {
            selectedSavedFilter != null -> toolbarFilterContainer?.hideQuickFilters()
            selectedStandardFilterType != null -> toolbarFilterContainer?.hideQuickFilters()
            else -> toolbarFilterContainer?.showQuickFilters()
        }
    }

    private fun handleFilterSettings() {
        toolbarFilterContainer?.bindCurrentFilterSettings(filterSettingsService.getCurrentFilterSettingsCopy())
    }

    private fun handleSavedFilters() {
        val savedFilters = filterSettingsService.getLoadedSavedFiltersCopy().sortedBy { it.name }
        val selectedSavedFilter = getSelectedSavedFilter()

        // Fall back to the status filter when the selected saved filter no longer exists
        if (selectedSavedFilter != null && savedFilters.none { it.id == selectedSavedFilter.id })
            // This changes the selection only in the service, so callers must rebind filter info
            // afterwards, as onViewStarted and the delete success path do.
            filterSettingsService.selectStandardFilter(StandardFilterType.Status)

        toolbarFilterContainer?.bindSavedFilters(savedFilters.sortedBy { it.name })
    }

    fun onMenuNewFilterItemClicked() {
        toolbarFilterContainer?.collapseToolbar()
        toolbarFilterRouter?.moveToNewFilter()
    }

    /**
     * Computes chip states in doAsync and binds them in the callbacks. Each ordered type must be a
     * toggle type or a section type; any other type hits error() and ends the whole refresh.
     */
    private fun refreshQuickFilters(jobContainer: JobContainer) {
        jobContainer.doAsync {
            val orderedFilterTypes = filterService.getOrderedFilterTypes()
            // Turns false at the first non-default filter. For example, three types with one
            // changed leave it false, so the filled icon is used.
            var allFiltersDefault = true
            val quickFilterItems = orderedFilterTypes.map { filterType ->
                val toggleType = filterType as? FilterToggleType
                val sectionType = filterType as? FilterSectionType

                val isDefault = when {
                    toggleType != null -> {
                        val filterToggleTypeService = filterToggleTypeServiceFactory.getFilterToggleTypeService(toggleType)
                        filterToggleTypeService.isFilterDefault(filterSettingsService.getCurrentFilterSettingsCopy())
                    }
                    sectionType != null -> {
                        val filterSectionTypeService = filterSectionTypeServiceFactory.getFilterSectionTypeService(sectionType)
                        filterSectionTypeService.isFilterDefault(filterSettingsService.getCurrentFilterSettingsCopy())
                    }
                    else -> error("Invalid filter type")
                }

                if (!isDefault) allFiltersDefault = false
                // Exactly one of toggleType and sectionType is non-null at this point.
                QuickFilterItem(toggleType, sectionType, isDefault)
            }

            // An anonymous object carries the items and the aggregate flag together, so onSuccess
            // receives both in one value.
            object {
                val items = quickFilterItems
                val isFilterDefault = allFiltersDefault
            }
        }.onSuccess {
            // The outline icon means every filter is at its default; the filled icon means at
            // least one has changed.
            if (it.isFilterDefault) {
                toolbarFilterContainer?.useOutlineFilterIcon()
            } else {
                toolbarFilterContainer?.useFilledFilterIcon()
            }
            toolbarFilterContainer?.bindQuickFilters(it.items)
        }.onError {
            Logs.e("Error loading quick filter", it)
            toolbarFilterContainer?.showLoadingError()
        }
    }

    /**
     * Reads the toggle's state from the current settings, flips it, stores the whole settings
     * back, then refreshes the chips so the icon and chip states match. Only
     * WITH_EVENTS_TODAY_ONLY also records a training action.
     */
    fun onQuickFilterToggleChipClicked(type: FilterToggleType, jobContainer: JobContainer) {
        if (type == FilterToggleType.WITH_EVENTS_TODAY_ONLY) {
            TrainingItemType.USE_EVENTS_FOR_TODAY_FILTER.actionCompleted(jobContainer)
        }

        // apply only scopes the block: it runs synchronously on the calling thread, not as a
        // launched job.
        jobContainer.apply {
            val filterSettings = filterSettingsService.getCurrentFilterSettingsCopy()

            val filterToggleTypeService = filterToggleTypeServiceFactory.getFilterToggleTypeService(type)
            val isChecked = filterToggleTypeService.isChecked(filterSettings)

            filterToggleTypeService.setChecked(filterSettings, !isChecked)

            // The settings must be stored before the refresh, because refreshQuickFilters reads
            // the current settings from the service again.
            filterSettingsService.selectFilterSettings(filterSettings)

            refreshQuickFilters(jobContainer)
        }
    }

    fun onQuickFilterSectionChipClicked(type: FilterSectionType) {
        toolbarFilterContainer?.showQuickFilterBottomSheet(type)
    }

    /**
     * Collapses the toolbar at once, then on the main dispatcher waits 300 ms before changing the
     * selection. If the job is cancelled during the wait, the selection and the callback are
     * skipped and only a debug log is written.
     */
    fun onSavedFilterClicked(savedFilter: SavedFilter, jobContainer: JobContainer, afterFilterSelected: () -> Unit) {
        toolbarFilterContainer?.collapseToolbar()

        jobContainer.launch(Dispatchers.Main) {
            try {
                delay(300)
                filterSettingsService.selectedSavedFilter(savedFilter.id)
                // Runs only if the selection succeeded; any other exception is logged and the
                // callback is skipped.
                afterFilterSelected()
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    fun onSavedFilterEditClicked(savedFilter: SavedFilter) {
        Analytics.postEvent(EditSavedFilterTappedAnalyticEvent())
        toolbarFilterContainer?.collapseToolbar()
        toolbarFilterRouter?.moveToFilter(savedFilter.id)
    }

    /**
     * Only records the filter and asks for confirmation; the actual deletion waits for
     * onSavedFilterDeleteConfirmed.
     */
    fun onSavedFilterDeleteClicked(savedFilter: SavedFilter) {
        Analytics.postEvent(DeleteSavedFilterTappedAnalyticEvent())
        savedFilterToDelete = savedFilter
        toolbarFilterContainer?.showConfirmDelete()
    }

    fun onSavedFilterDeleteConfirmed(jobContainer: JobContainer) {
        // Returns with no work when no delete is pending.
        val savedFilterToDelete = savedFilterToDelete ?: return

        jobContainer.doAsync {
            filterSettingsService.deleteSavedFilter(savedFilterToDelete)
        }.onSuccess {
            // If the deleted filter was the selected one, handleSavedFilters falls back to Status,
            // and handleFilterInfo then rebinds the name, description, chip visibility and
            // settings.
            handleSavedFilters()
            handleFilterInfo()
        }.onError {
            Logs.e("Error deleting area filter", it)
            toolbarFilterContainer?.showCompleteActionError()
        }
    }

    /**
     * Uses the same 300 ms delayed selection and cancellation handling as onSavedFilterClicked,
     * but selects a standard filter.
     */
    fun onStandardFilterClicked(standardFilterType: StandardFilterType, jobContainer: JobContainer, afterFilterSelected: () -> Unit) {
        toolbarFilterContainer?.collapseToolbar()
        jobContainer.launch(Dispatchers.Main) {
            try {
                delay(300)
                filterSettingsService.selectStandardFilter(standardFilterType)
                afterFilterSelected()
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    /**
     * Posts analytics and records the training action before collapsing the toolbar and
     * navigating.
     */
    fun onAddAreaFilterClicked(jobContainer: JobContainer) {
        Analytics.postEvent(AddAreaFilterTappedAnalyticEvent())
        TrainingItemType.CREATE_AREA_FILTER.actionCompleted(jobContainer)
        toolbarFilterContainer?.collapseToolbar()
        toolbarFilterRouter?.moveToAddAreaFilter()
    }

    fun onQuickFiltersFilterIconClicked() {
        toolbarFilterRouter?.moveToFilter(null)
    }

    /**
     * The bottom sheet may have changed settings, so both the settings binding and the chips are
     * refreshed.
     */
    fun onQuickFilterBottomSheetDismissed(jobContainer: JobContainer) {
        handleFilterSettings()
        refreshQuickFilters(jobContainer)
    }

    /**
     * This overload takes the currently selected saved filter and does nothing when none is
     * selected; unlike the other overload, it posts no analytics and does not collapse the
     * toolbar.
     */
    fun onSavedFilterEditClicked() {
        val selectedSavedFilter = getSelectedSavedFilter()
        if (selectedSavedFilter != null) {
            toolbarFilterRouter?.moveToFilter(selectedSavedFilter.id)
        }
    }

}
