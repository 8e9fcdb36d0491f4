/*
 * Shows the search header and writes each edit into the view model's search flow. Closing the
 * header resets the flow to empty.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.valnoria.areabook.core.ui.common.SearchHeader

@Composable
internal inline fun ColumnScope.MissionaryListForInteractionTransferSearch(
    viewModel: SelectMissionaryViewModel,
    searchText: State<String>,
    crossinline onHeightChanged: (Int) -> Unit
) {
    // Height reports go straight to the caller's callback, unchanged.
    SearchHeader(
        text = searchText.value,
        onTextChange = { viewModel.searchTextFlow.value = it },
        onCloseClick = { viewModel.searchTextFlow.value = "" },
        onHeightChanged = onHeightChanged
    )
}
