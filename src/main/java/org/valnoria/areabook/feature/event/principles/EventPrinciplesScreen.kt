/*
 * Renders the event principles selection page inside the shared edit scaffold. The content shows a
 * loading indicator until the sections flow emits a list, then a selection view marking the chosen
 * ids. Item, add and all/none clicks go back to the view model.
 */
package org.valnoria.areabook.feature.event.principles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.principle.SelectPrincipleInfo
import org.valnoria.areabook.core.ui.principle.SelectPrincipleItem
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.selectidname.SelectView

@Composable
fun EventPrinciplesScreen(viewModel: EventPrinciplesViewModel) {

    // The same view model fills both the plain and edit roles of the scaffold.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.EVENT_PRINCIPLES,
        title = { Text(stringResource(R.string.principles)) },
    )
}

@Composable
private fun ScreenContent(viewModel: EventPrinciplesViewModel) {

    // Dialog handling is placed before the loading check, so it also runs while sections are still
    // null.
    DialogHandler(viewModel)

    val selectPrincipleInfoList = viewModel.sectionsFlow.collectAsStateWithLifecycle().value

    // Null means the sections have not loaded yet, and returning early skips reading the selection
    // flow.
    if (selectPrincipleInfoList == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Only ids are passed on, so selected entries with ids 3 and 7 become [3, 7].
    val selectedIdNameIds = viewModel
        .selectedIdNamesFlow
        .collectAsStateWithLifecycle()
        .value
        .map { it.id }

    SelectView(
        sections = selectPrincipleInfoList,
        selectedIds = selectedIdNameIds,
        onItemClicked = viewModel::onItemClicked,
        onAddItemClicked = viewModel::onAddItemClicked,
        onAllNoneButtonClicked = viewModel::onAllNoneButtonClicked,
    ) { selectPrincipleInfo: SelectPrincipleInfo, isSelected: Boolean ->
        SelectPrincipleItem(selectPrincipleInfo, isSelected, viewModel::onItemClicked)
    }
}
