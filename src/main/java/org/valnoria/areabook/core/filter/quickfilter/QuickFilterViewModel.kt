/*
 * Backs a quick-filter sheet for a people list. It builds chips from the current filter settings,
 * and a section's checkbox items are loaded when its chip opens that section. Toggle chips apply a
 * change to the settings at once. Section edits go into a draft, `editFilterSettingsFlow`, kept in
 * saved state, and that draft is committed only when the sheet hides or back closes the section.
 * `selectedFilterSectionTypeFlow` is the shared switch: it drives item loading and the back
 * handler. A section chip must reset the draft before the checkbox handlers copy, mutate and
 * reassign it.
 */
package org.valnoria.areabook.core.filter.quickfilter

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.filter.person.PersonFilterService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.filter.analytics.PeopleListQuickFiltersFilterIconTappedAnalyticEvent
import org.valnoria.areabook.core.filter.loaders.PersonFilterItemLoaderFactory
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.PersonFilterEditRoute
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.person.filter.isFilterDefault
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.SavedFilter

@HiltViewModel
class QuickFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val filterSettingsService: PersonFilterSettingsService,
    private val personFilterService: PersonFilterService,
    private val filterItemLoaderFactory: PersonFilterItemLoaderFactory,
) : AppViewModel() {

    /**
     * Wraps the saved state so the draft settings are stored under a key and survive recreation of
     * the view model.
     */
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Null means the chip row is shown; a non-null value is the open section, which drives
     * `filterItemsFlow` and `enableBackHandlerFlow`.
     */
    val selectedFilterSectionTypeFlow = MutableStateFlow<PersonFilterSectionType?>(null)

    private val filterSettingsFlow = filterSettingsService.currentFilterSettingsFlow

    /**
     * Stays null until the first settings emission has been evaluated; `mapLatest` drops a stale
     * evaluation when newer settings arrive.
     */
    val isFilterDefaultFlow = filterSettingsFlow
        .mapLatest { filterSettings ->
            personFilterService.isFilterDefault(filterSettings)
        }
        .stateInDefault(coroutineScope = viewModelScope, initialValue = null)

    /**
     * The saved or standard filter selection is read from the service each time settings emit, so
     * a change to it alone does not recompute the chips. While either is set, the flow holds null
     * and no chips are built.
     */
    val quickFilterItemsFlow = filterSettingsFlow
        .mapLatest { filterSettings ->
            if (selectedSavedFilter == null && selectedStandardFilterType == null) {
                // Each filter type becomes one item with exactly one of the toggle or section
                // fields set, via safe casts; any other type throws.
                personFilterService.getOrderedFilterTypes().map { filterType ->
                    QuickFilterItem(
                        personFilterToggleType = filterType as? PersonFilterToggleType,
                        filterSectionType = filterType as? PersonFilterSectionType,
                        isDefault = when (filterType) {
                            is PersonFilterSectionType -> filterType.isFilterDefault(filterSettings)
                            is PersonFilterToggleType -> filterType.isFilterDefault(filterSettings)
                            else -> throw IllegalStateException("Invalid filter type")
                        },
                    )
                }
            } else {
                null
            }
        }
        .stateInDefault(coroutineScope = viewModelScope, initialValue = null)

    /**
     * Starts as a copy of the current settings, so edits never touch the live settings until
     * committed.
     */
    var editFilterSettingsFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "editFilterSettings",
        initialValue = filterSettingsService.currentFilterSettingsCopy
    )

    /**
     * Loads the open section's items on the IO dispatcher. Choosing another section cancels an
     * unfinished load, and closing the section yields null.
     */
    val filterItemsFlow = selectedFilterSectionTypeFlow
        .mapLatest { filterType ->
            filterType?.let {
                filterItemLoaderFactory.getFilterItemLoader(it)
                    .loadItems()
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(coroutineScope = viewModelScope, initialValue = null)

    /**
     * True only while a section is open, so back presses reach `onBackPressed` instead of
     * dismissing the sheet.
     */
    val enableBackHandlerFlow = selectedFilterSectionTypeFlow
        .map { it != null }
        .stateInDefault(coroutineScope = viewModelScope, initialValue = false)

    private val selectedSavedFilter: SavedFilter?
        get() = filterSettingsService.selectedSavedFilter

    private val selectedStandardFilterType: StandardFilterType?
        get() = filterSettingsService.selectedStandardFilterType

    /**
     * The section is cleared before the draft is committed, so the sheet returns to the chip row
     * as the new settings take effect.
     */
    private fun applySelectedFilterSettings() {
        selectedFilterSectionTypeFlow.value = null
        filterSettingsService.selectFilterSettings(editFilterSettingsFlow.value)
    }

    /**
     * Always returns true, so no sheet state change is vetoed. On Hidden, the commit runs on Main
     * after 300 ms. If the scope is cancelled during the delay, the commit is skipped and only
     * logged.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetStateChange(modalBottomSheetValue: SheetValue): Boolean {
        if (modalBottomSheetValue == SheetValue.Hidden) {
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    delay(300)

                    applySelectedFilterSettings()
                } catch (cancellationException: CancellationException) {
                    Logs.d("Job cancelled", cancellationException)
                } catch (e: Exception) {
                    Logs.e("Error delaying action", e)
                }
            }
        }

        return true
    }

    /**
     * Returns true when it consumed the press by closing the open section and committing the
     * draft; false lets the caller handle back.
     */
    fun onBackPressed(): Boolean {
        if (selectedFilterSectionTypeFlow.value != null) {
            applySelectedFilterSettings()
            return true
        }

        return false
    }

    fun onChildItemCheckboxChanged(
        childItem: PersonFilterItem,
        checked: Boolean,
        parentItem: PersonFilterItem,
        parentChecked: Boolean,
    ) {
        // A fresh copy is mutated and then assigned, because the state flow skips an equal value,
        // so mutating the current instance in place would not emit or be saved.
        val newFilterSelections = filterSettingsService.copySettings(
            filterSettings = editFilterSettingsFlow.value
        )

        personFilterService.handleChildItemChanged(
            filterSettings = newFilterSelections,
            childItem = childItem,
            checked = checked,
            parentItem = parentItem,
            parentChecked = parentChecked,
        )

        editFilterSettingsFlow.value = newFilterSelections
    }

    /**
     * Same copy, mutate and assign pattern as the child handler, applied to every item in the list
     * at once.
     */
    fun onFilterAllCheckboxChanged(
        items: List<PersonFilterItem>,
        checked: Boolean
    ) {
        val newFilterSelections = filterSettingsService.copySettings(
            filterSettings = editFilterSettingsFlow.value
        )

        personFilterService.handleAllItemsChanged(
            filterSettings = newFilterSelections,
            items = items,
            checked = checked
        )

        editFilterSettingsFlow.value = newFilterSelections
    }

    /**
     * `sectionItems` is passed through so the service can use the item's siblings; it may be null.
     */
    fun onFilterItemCheckboxClicked(
        item: PersonFilterItem,
        checked: Boolean,
        sectionItems: List<PersonFilterItem>?
    ) {
        val newFilterSelections = filterSettingsService.copySettings(
            filterSettings = editFilterSettingsFlow.value
        )

        personFilterService.handleItemChanged(
            filterSettings = newFilterSelections,
            item = item,
            checked = checked,
            sectionItems = sectionItems
        )

        editFilterSettingsFlow.value = newFilterSelections
    }

    /**
     * Reloading the draft from the live settings first discards any uncommitted edits from an
     * earlier section.
     */
    fun onQuickFilterSectionChipClicked(type: PersonFilterSectionType) {
        editFilterSettingsFlow.value =
            filterSettingsService.currentFilterSettingsCopy

        selectedFilterSectionTypeFlow.value = type
    }

    /**
     * Toggles bypass the draft: the checked state is flipped on a copy of the live settings and
     * selected immediately. Only the events-today toggle also marks its training item completed.
     */
    fun onQuickFilterToggleChipClicked(type: PersonFilterToggleType) {
        if (type == PersonFilterToggleType.WithEventsTodayOnly) {
            TrainingItemType.USE_EVENTS_FOR_TODAY_FILTER.actionCompleted(viewModelScope)
        }

        filterSettingsService
            .currentFilterSettingsCopy
            .apply {
                type.setChecked(this, checked = !type.isChecked(this))
            }
            .let {
                filterSettingsService.selectFilterSettings(it)
            }
    }

    /**
     * The analytics event is posted before navigating to the full filter editor.
     */
    fun onQuickFiltersFilterIconClicked() {
        Analytics.postEvent(PeopleListQuickFiltersFilterIconTappedAnalyticEvent())
        navigate(PersonFilterEditRoute())
    }
}
