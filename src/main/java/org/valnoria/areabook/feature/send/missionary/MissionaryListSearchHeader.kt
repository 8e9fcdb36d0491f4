/*
 * Renders a SearchHeader bound to the view model's search text. It reads the shown text from the
 * held State and writes edits and clears back into viewModel.searchTextFlow. onHeightChanged is
 * passed through as given.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import org.valnoria.areabook.core.ui.common.SearchHeader

internal class MissionaryListSearchHeader(
    private val viewModel: SelectMissionaryViewModel,
    private val searchText: State<String>,
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
        onHeightChanged: (Int) -> Unit,
    ) {
        val searchText = this.searchText.value
        // Keying remember on viewModel keeps one callback instance across recompositions until the
        // view model changes.
        val onSearchTextChange = remember(viewModel) { { text: String -> viewModel.searchTextFlow.value = text } }
        val onSearchTextClear = remember(viewModel) { { viewModel.searchTextFlow.value = "" } }
        SearchHeader(
            searchText = searchText,
            onValueChange = onSearchTextChange,
            onClear = onSearchTextClear,
            onHeightChanged = onHeightChanged,
        )
    }
}
