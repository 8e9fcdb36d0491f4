/*
 * Chooses what a map screen's modal bottom sheet shows: the map layers content when the layers
 * flag is set, otherwise a quick-filter list when both the filter items and a section type are
 * present, and nothing when neither holds. The constructor captures the state, and invoking the
 * instance as a composable renders it. Quick-filter checkbox events go back to
 * QuickFilterViewModel, and the full item list is passed along for item and all-checkbox changes.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterBottomSheetContent
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.feature.map.bottomsheet.MapLayersBottomSheetContent

class MapModalBottomSheetContent(
    private val showMapLayersBottomSheet: Boolean,
    private val viewModel: MapViewModel,
    private val filterItems: List<PersonFilterItem>?,
    private val selectedFilterSectionType: PersonFilterSectionType?,
    private val quickFilterViewModel: QuickFilterViewModel
) {
    @Composable
    operator fun invoke() {
        // The layers flag takes precedence, so any filter data that is also set is ignored while
        // it is true.
        if (showMapLayersBottomSheet) {
            MapLayersBottomSheetContent(viewModel)
        } else if (filterItems != null && selectedFilterSectionType != null) {
            QuickFilterBottomSheetContent(
                type = selectedFilterSectionType,
                items = filterItems,
                filterSettings = quickFilterViewModel.editFilterSettingsFlow.collectAsStateWithLifecycle().value,
                onItemCheckboxChanged = { item, selected ->
                    quickFilterViewModel.onFilterItemCheckboxClicked(
                        item as PersonFilterItem,
                        selected,
                        filterItems
                    )
                },
                onChildItemCheckboxChanged = { childItem, childItemSelected, parentItem, anyChildItemsSelected ->
                    quickFilterViewModel.onChildItemCheckboxChanged(
                        childItem as PersonFilterItem,
                        childItemSelected,
                        parentItem as PersonFilterItem,
                        anyChildItemsSelected
                    )
                },
                onAllCheckboxChanged = { allChecked ->
                    quickFilterViewModel.onFilterAllCheckboxChanged(
                        filterItems,
                        allChecked
                    )
                },
            )
        }
    }
}
