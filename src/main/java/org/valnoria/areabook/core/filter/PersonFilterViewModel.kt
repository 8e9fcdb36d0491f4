/*
 * Drives the people-list filter toolbar. It turns the filter settings service's current selection
 * into a title and a description, tracks whether the filter panel is open, and routes clicks to
 * navigation, selection or deletion. Each emission of the current settings flow recomputes the
 * toolbar text from whichever selection the service reports, and re-checks the smart-sort training
 * step. Deletion takes two steps: the delete click stores the filter and shows a confirm dialog,
 * and only the dialog's confirm callback deletes it. Clicks, back presses and delayed collapses
 * all write the panel's open state to one shared flow.
 */
package org.valnoria.areabook.core.filter

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.filter.analytics.AddAreaFilterTappedAnalyticEvent
import org.valnoria.areabook.core.filter.analytics.DeleteSavedFilterTappedAnalyticEvent
import org.valnoria.areabook.core.filter.analytics.EditSavedFilterTappedAnalyticEvent
import org.valnoria.areabook.core.filter.analytics.PeopleListSavedFilterSelected
import org.valnoria.areabook.core.filter.analytics.PeopleListTapFilterMenuIconAnalyticEvent
import org.valnoria.areabook.core.filter.toolbar.ToolbarFilterDescriptionInfo
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.PersonFilterEditRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.database.entities.SavedFilter

class PersonFilterViewModel(
    private val filterSettingsService: PersonFilterSettingsService
) : AppViewModel(), AddAreaFilterClickListener, SavedFilterClickListener, StandardFilterClickListener {
    /**
     * Set only by onSavedFilterDeleteClicked, and read when the confirm dialog's callback runs.
     */
    private var savedFilterToDelete: SavedFilter? = null

    val filterSettingsFlow = filterSettingsService.currentFilterSettingsFlow

    /**
     * The emitted value itself is ignored; the name comes from the service's selection getters at
     * emission time. A saved filter wins over a standard one, and the generic "filtered" string is
     * used when neither is selected. The value is null until the first emission.
     */
    var filterName: StateFlow<String?> = filterSettingsFlow
        .mapLatest {
            when {
                selectedSavedFilter != null ->
                    selectedSavedFilter!!.name
                selectedStandardFilterType != null ->
                    selectedStandardFilterType!!.filterName
                else ->
                    R.string.filtered.toResourceString()
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Uses the same precedence as filterName. The flag is true only for a saved filter's
     * description, and the result is null when nothing is selected.
     */
    val filterDescriptionInfoFlow = filterSettingsFlow
        .mapLatest {
            when {
                selectedSavedFilter != null ->
                    ToolbarFilterDescriptionInfo(selectedSavedFilter!!.description, true)
                selectedStandardFilterType != null ->
                    ToolbarFilterDescriptionInfo(selectedStandardFilterType!!.filterDescription, false)
                else ->
                    null
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Null until the service's saved filters flow first emits.
     */
    val savedFiltersFlow = filterSettingsService.savedFiltersFlow
        .stateInDefault(viewModelScope, null)

    /**
     * True while the filter panel is open. onToolbarClicked toggles it, and selections and back
     * presses close it.
     */
    val isToolbarExpandedFlow = MutableStateFlow(false)

    /**
     * These are getters rather than cached fields, so each read reflects the service's selection
     * at that moment.
     */
    private val selectedSavedFilter: SavedFilter? get() = filterSettingsService.selectedSavedFilter
    val selectedStandardFilterType: StandardFilterType? get() = filterSettingsService.selectedStandardFilterType

    init {
        viewModelScope.launch {
            // collectLatest drops work for an older emission when a newer one arrives. While smart
            // sort is the selected standard filter, each emission reports the training item as
            // completed.
            filterSettingsFlow.collectLatest {
                if (selectedStandardFilterType == StandardFilterType.SmartSort) {
                    actionCompleted(TrainingItemType.USE_SMART_SORT_PEOPLE, viewModelScope)
                }
            }
        }
    }

    override fun onSavedFilterEditClicked(savedFilter: SavedFilter) {
        Analytics.postEvent(EditSavedFilterTappedAnalyticEvent())
        navigate(PersonFilterEditRoute(savedFilterId = savedFilter.id))

        // The panel closes 300 ms after the navigation call, on the main dispatcher, rather than
        // at once. Cancellation of viewModelScope is logged at debug level, and any other failure
        // at error level.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(300)
                isToolbarExpandedFlow.value = false
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    /**
     * Opens the editor for the currently selected saved filter, with no analytics event and no
     * panel collapse. It does nothing when no saved filter is selected.
     */
    fun onSavedFilterEditClicked() {
        val filter = selectedSavedFilter ?: return
        navigate(PersonFilterEditRoute(savedFilterId = filter.id))
    }

    /**
     * This does not delete anything. Only confirming the dialog runs onDeleteFilterConfirmed with
     * the stored filter.
     */
    override fun onSavedFilterDeleteClicked(savedFilter: SavedFilter) {
        Analytics.postEvent(DeleteSavedFilterTappedAnalyticEvent())
        savedFilterToDelete = savedFilter
        dialogStateFlow.value = confirmDeleteDialogState(onConfirm = ::onDeleteFilterConfirmed)
    }

    /**
     * Returns without action if no filter was stored. A failed delete is logged and replaces the
     * dialog with the generic error dialog.
     */
    private fun onDeleteFilterConfirmed() {
        val savedFilter = savedFilterToDelete ?: return
        viewModelScope.doAsync {
            filterSettingsService.deleteSavedFilter(savedFilter)
        }.onError {
            Logs.e("Error deleting area filter", it)
            dialogStateFlow.value = completeActionErrorDialogState
        }
    }

    /**
     * Returns its argument unchanged, so back handling is enabled exactly while the toolbar is
     * expanded.
     */
    fun enableBackHandler(toolbarExpanded: Boolean) = toolbarExpanded

    /**
     * Records the area-filter training step, then opens the editor in add-area mode. The panel
     * then collapses with the same 300 ms delay as in the saved-filter edit handler.
     */
    override fun onAddAreaFilterClicked() {
        Analytics.postEvent(AddAreaFilterTappedAnalyticEvent())
        actionCompleted(TrainingItemType.CREATE_AREA_FILTER, viewModelScope)
        navigate(PersonFilterEditRoute(addAreaFilter = true))

        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(300)
                isToolbarExpandedFlow.value = false
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    /**
     * True means the press was consumed by closing the panel. False means the caller should handle
     * back as usual.
     */
    fun onBackPressed(): Boolean {
        if (isToolbarExpandedFlow.value) {
            isToolbarExpandedFlow.value = false
            return true
        }
        return false
    }

    fun onMenuNewFilterItemClicked() {
        Analytics.postEvent(PeopleListTapFilterMenuIconAnalyticEvent())
        navigate(PersonFilterEditRoute(newFilter = true))
    }

    /**
     * Closes the panel, then asks the service to select the filter by id. The title and
     * description change only when the service's current settings flow emits.
     */
    override fun onSavedFilterClicked(savedFilter: SavedFilter) {
        Analytics.postEvent(PeopleListSavedFilterSelected())
        isToolbarExpandedFlow.value = false
        filterSettingsService.selectSavedFilter(savedFilter.id)
    }

    override fun onStandardFilterClicked(standardFilterType: StandardFilterType) {
        isToolbarExpandedFlow.value = false
        filterSettingsService.selectStandardFilter(standardFilterType)
    }

    /**
     * Flips the panel between open and closed on each tap.
     */
    fun onToolbarClicked() {
        isToolbarExpandedFlow.value = !isToolbarExpandedFlow.value
    }
}
