/*
 * Supplies the search header for the select-people column. It shows the current search text and
 * writes edits back to the view model's searchTextFlow.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.valnoria.areabook.core.ui.common.SearchHeader

internal class SearchHeaderContent(
    private val viewModel: SelectPeopleViewModel,
    private val searchText: State<String>,
) : @Composable ColumnScope.(onHeightChanged: (Int) -> Unit) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope,
        onHeightChanged: (Int) -> Unit,
    ) {
        // Edits go through SelectPeopleCallback with id 0, which stores the new string. Clear
        // writes the flow directly. onHeightChanged passes through unchanged so the caller can
        // track the header height.
        SearchHeader(
            searchText = searchText.value,
            onSearchTextChange = SelectPeopleCallback(viewModel, 0),
            onClearClick = { viewModel.searchTextFlow.value = "" },
            onHeightChanged = onHeightChanged,
        )
    }
}
