/*
 * Draws a full-height, scrolling panel with two sections: the saved area filters, then the
 * standard filter types. Every row forwards its taps to PersonFilterViewModel handlers, and the
 * composables read no state from it. Saved filters arrive as a plain list parameter, so the panel
 * redraws from whatever list the caller passes in. Area rows are sorted by name and carry edit and
 * delete buttons, with a full-width add button closing that section. Standard rows come from the
 * enum entries, with one entry shown only when its feature flag is on.
 */
package org.valnoria.areabook.core.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.database.entities.SavedFilter

private val EditToolbarIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Edit, stringResource(R.string.edit), tint = MaterialTheme.colorScheme.primary)
}

private val DeleteToolbarIcon: @Composable () -> Unit = {
    Icon(Icons.Default.DeleteOutline, stringResource(R.string.delete), tint = MaterialTheme.colorScheme.error)
}

/**
 * The caller's modifier is applied first, before fillMaxSize, the vertical scroll and the surface
 * background are added.
 */
@Composable
fun ExpandedFiltersToolbarContent(
    savedFilters: List<SavedFilter>,
    personFilterViewModel: PersonFilterViewModel,
    modifier: Modifier = Modifier
) {
    // Vertical scrolling is needed because the two sections together can be taller than the
    // toolbar's space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.surface, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column stacks children in call order, so area filters always appear above standard
        // filters.
        AreaFilters(savedFilters, personFilterViewModel)
        StandardFilters(personFilterViewModel)
    }
}

@Composable
private fun AreaFilters(
    savedFilters: List<SavedFilter>,
    personFilterViewModel: PersonFilterViewModel,
) {
    SectionHeader(stringResource(R.string.area_filters), titleColor = MaterialTheme.colorScheme.onSurface)
    // sortedBy returns a new list in the names' natural order and leaves the caller's list
    // unchanged.
    savedFilters.sortedBy { it.name }.forEach {
        // Example end padding: a 16dp gutter gives max(16 - 24, 0) = 0dp, and a 32dp gutter gives
        // 8dp.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                // Trailing icon buttons already add their own spacing, so the end gutter is reduced
                .padding(end = maxOf(getSideGutter() - 24.dp, 0.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all width left after the two icon buttons, so the buttons
            // stay in the row.
            ItemView(
                title = it.name,
                modifier = Modifier.weight(1f),
                onClick = { personFilterViewModel.onSavedFilterClicked(it) },
                titleColor = MaterialTheme.colorScheme.onSurface
            )

            // The lambda captures this row's SavedFilter, so edit acts on the filter shown in the
            // row.
            IconButton(
                onClick = { personFilterViewModel.onSavedFilterEditClicked(it) }
            ) {
                Icon(
                    imageVector = Icons.Outlined.Edit,
                    tint = MaterialTheme.colorScheme.onSurface,
                    contentDescription = stringResource(R.string.edit_saved_filter)
                )
            }
            // Delete receives the same captured filter as the title and edit actions in this row.
            IconButton(
                onClick = { personFilterViewModel.onSavedFilterDeleteClicked(it) }
            ) {
                Icon(
                    imageVector = Icons.Outlined.Delete,
                    tint = MaterialTheme.colorScheme.onSurface,
                    contentDescription = stringResource(R.string.delete_saved_filter)
                )
            }
        }
    }

    // Placed after the loop, so an empty saved-filter list still shows the header and this button.
    AddButtonFullWidth(
        stringResource(R.string.area_filter),
        onClick = { personFilterViewModel.onAddAreaFilterClicked() }
    )
}

/**
 * Rows follow the enum's declaration order, and each has a leading icon but no trailing buttons.
 */
@Composable
private fun StandardFilters(
    personFilterViewModel: PersonFilterViewModel,
) {
    SectionHeader(stringResource(R.string.standard_filters), titleColor = MaterialTheme.colorScheme.onSurface)
    // With the flag off, SmartSort gives !(true && true) = false and is dropped; every other entry
    // gives !(false && …) = true and is kept.
    StandardFilterType.entries
        // Smart Sort is only listed when its feature is enabled
        .filter { !(it == StandardFilterType.SmartSort && !Feature.SMART_SORT.isEnabled()) }
        .forEach {
            ItemView(
                title = it.filterName,
                onClick = { personFilterViewModel.onStandardFilterClicked(it) },
                leadingImageVector = it.imageVector,
                leadingImageTint = MaterialTheme.colorScheme.onSurface,
                titleColor = MaterialTheme.colorScheme.onSurface
            )
        }
}
