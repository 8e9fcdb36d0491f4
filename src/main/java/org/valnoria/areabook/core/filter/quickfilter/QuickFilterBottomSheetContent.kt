/*
 * Renders the body of a quick-filter bottom sheet for a single person filter section. It wraps the
 * FilterSection composable for that section type in a vertically scrollable column. The items, the
 * current settings and all three checkbox callbacks pass straight through, so the caller owns
 * every state change.
 */
package org.valnoria.areabook.core.filter.quickfilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.filter.item.FilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.filter.FilterSection

@Composable
fun QuickFilterBottomSheetContent(
    type: PersonFilterSectionType,
    items: List<PersonFilterItem>,
    filterSettings: PersonFilterSettings,
    onItemCheckboxChanged: (FilterItem<PersonFilterSectionType>, Boolean) -> Unit,
    onChildItemCheckboxChanged: (FilterItem<PersonFilterSectionType>, Boolean, FilterItem<PersonFilterSectionType>, Boolean) -> Unit,
    onAllCheckboxChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberScrollState keeps the scroll position across recompositions, but the position resets
    // once the sheet leaves composition.
    Column(
        modifier = modifier
            .verticalScroll(
                state = rememberScrollState(),
                enabled = true
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // enabled is fixed to false for every quick-filter section, whatever its type, and the
        // caller's modifier is passed down here as well as to the column.
        type.FilterSection(
            items = items,
            filterSettings = filterSettings,
            onItemCheckboxChanged = onItemCheckboxChanged,
            onChildItemCheckboxChanged = onChildItemCheckboxChanged,
            onAllCheckboxChanged = onAllCheckboxChanged,
            enabled = false,
            modifier = modifier,
        )
    }
}
