/*
 * Renders a searchable list of collapsible sections whose items can be picked, with the caller
 * owning the selection state. The search header hides on scroll. Typing into it narrows both the
 * sections and their items. The caller supplies `selectedIds` and receives item, "all/none" and
 * add clicks through callbacks; this code never changes the selection itself. Items render through
 * `itemContent`, which defaults to a highlighted row with a check icon.
 */
package org.valnoria.areabook.core.ui.selectidname

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.Locale

import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun <T: SelectViewItem> SelectView(
    sections: List<SelectViewSection<T>>,
    selectedIds: List<String>,
    onItemClicked: (T) -> Unit,
    onAddItemClicked: () -> Unit,
    onAllNoneButtonClicked: (SelectViewSection<T>) -> Unit,
    modifier: Modifier = Modifier,
    itemContent: @Composable (T, Boolean) -> Unit = { item, selected -> DefaultItemContent(item, selected, onItemClicked) }
) {
    // `rememberSaveable` keeps the query across configuration changes. `searchMode` is true only
    // for non-blank text, so a query of only spaces shows everything unfiltered.
    val searchText = rememberSaveable { mutableStateOf("") }
    val searchMode = searchText.value.isNotBlank()

    HideOnScrollBox(
        contentToHideOnScroll = { onHeightChanged ->
            SearchHeader(
                searchText = searchText.value,
                onValueChange = remember(searchText) { { searchText.value = it } },
                onClear = remember(searchText) { { searchText.value = "" } },
                onHeightChanged = onHeightChanged
            )
        },
        content = {
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A section is dropped when none of its items match. For example, the query "ab"
                // keeps a section holding "Cabin" but drops one holding only "Door".
                val filteredSections = if (searchMode) {
                    sections.filter { section -> section.items.any { item -> itemContainsSearchText(item.name, searchText.value) } }
                } else {
                    sections
                }

                for (section in filteredSections) {
                    // Each section starts collapsed and keeps its flag for as long as its place in
                    // the loop stays in the composition.
                    val expanded = rememberSaveable { mutableStateOf(false) }

                    val sectionItems = if (searchMode) {
                        section.items.filter { item -> itemContainsSearchText(item.name, searchText.value) }
                    } else {
                        section.items
                    }

                    // The label is based only on the visible, filtered items, while the callback
                    // receives the whole section. With items A and B and `selectedIds` [A], the
                    // label is "all". With both selected, it is "none".
                    val allNoneButtonText = if (sectionItems.isNotEmpty() && sectionItems.any { it.id !in selectedIds }) R.string.all else R.string.none

                    // Clicking the title toggles expansion. A null `actionText` hides the all/none
                    // action while the section is collapsed or has no visible items.
                    SectionHeader(
                        title = section.sectionName,
                        modifier = Modifier.noRippleClickable(remember(expanded) { { expanded.value = !expanded.value } }),
                        actionText = if (expanded.value && sectionItems.isNotEmpty()) stringResource(allNoneButtonText) else null,
                        onActionClick = remember(onAllNoneButtonClicked, section) { { onAllNoneButtonClicked.invoke(section) } }
                    )

                    if (expanded.value) {
                        for (item in sectionItems) {
                            // Selection is checked by id membership in `selectedIds`, so equal ids
                            // count as selected even when they belong to different item objects.
                            itemContent(item, selectedIds.contains(item.id))
                        }

                        // The add button shows only in expanded sections that define
                        // `addButtonText`. Its callback does not say which section was used.
                        if (section.addButtonText != null) {
                            AddButtonFullWidth(
                                text = section.addButtonText,
                                onClick = remember(onAddItemClicked) { { onAddItemClicked.invoke() } }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Selected rows use the extended info container colors and show a Done icon. Clicking a row passes
 * the item to `onItemClicked`, and the click lambda is remembered per item and callback.
 */
@Composable
private fun<T: SelectViewItem> DefaultItemContent(item: T, selected: Boolean, onItemClicked: (T) -> Unit) {
    Surface(
        color = if (selected) LocalExtendedColorScheme.current.info.colorContainer else MaterialTheme.colorScheme.surface,
        contentColor = if (selected) LocalExtendedColorScheme.current.info.onColorContainer else MaterialTheme.colorScheme.onSurface,
    ) {
        ItemView(
            title = item.name,
            modifier = Modifier.noRippleClickable(remember(item, onItemClicked) { { onItemClicked(item) } }),
            primaryImageVector = if (selected) Icons.Default.Done else null,
            primaryImageTint = MaterialTheme.colorScheme.primary,
            titleVerticalPadding = 0.dp,
            endGutter = 0.dp,
            startGutter = 16.dp
        )
    }
}

/**
 * Both strings are lowercased with the default locale, so the match is a case-insensitive
 * substring test. For example, "Ab" matches "cabin", and an empty query matches every name.
 */
private fun itemContainsSearchText(name: String, searchText: String): Boolean =
    name.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()))
