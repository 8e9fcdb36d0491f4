/*
 * Renders the planned-commitments selection screen inside the shared edit scaffold, passing one
 * view model as both the screen model and the edit model. The content shows a loading indicator
 * until the sections flow holds a value, then a selection list whose item clicks, add action and
 * all/none button all call back into the view model.
 */
package org.valnoria.areabook.feature.commitment.planned

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.commitment.SelectCommitmentItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.selectidname.SelectView

@Composable
fun PlannedCommitmentsScreen(
    viewModel: PlannedCommitmentsViewModel
) = AppEditScaffold(
    viewModel = viewModel,
    editViewModel = viewModel,
    screenContent = { ScreenContent(viewModel) },
    screen = NavigationScreen.PLANNED_COMMITMENTS,
    toolbarActionsContent = {}
)

@Composable
private fun ScreenContent(
    viewModel: PlannedCommitmentsViewModel,
) {
    DialogHandler(viewModel)

    // A null value means the sections are not loaded yet, so the early return shows the progress
    // indicator and skips the list.
    val sections = viewModel.sectionsFlow.collectAsStateWithLifecycle().value
        ?: return PageLoadingProgressIndicator()
    val selectedIds = viewModel.selectedIdsFlow.collectAsStateWithLifecycle().value
    SelectView(
        sections = sections,
        selectedIds = selectedIds,
        onItemClicked = viewModel::onItemClicked,
        onAddItemClicked = viewModel::onAddItemClicked,
        onAllNoneButtonClicked = viewModel::onAllNoneButtonClicked,
        itemContent = { item, selected ->
            SelectCommitmentItem(item, selected, viewModel::onItemClicked)
        }
    )
}
