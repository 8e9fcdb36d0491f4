/*
 * Shows a commitment selection page inside the edit scaffold. The content waits on the view
 * model's sections flow and shows a progress indicator while it is null. After that it renders a
 * selectable list whose checked ids come from a second flow, and it sends every click back to the
 * view model.
 */
package org.valnoria.areabook.feature.event.commitments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.commitment.SelectCommitmentItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.selectidname.SelectView
import org.valnoria.areabook.feature.event.R

@Composable
fun EventCommitmentsScreen(viewModel: EventCommitmentsViewModel) {
    // The same view model fills two scaffold parameters, so it must satisfy both expected types.
    AppEditScaffold(
        viewModel,
        viewModel,
        { ScreenContent(viewModel) },
        NavigationScreen.EVENT_COMMITMENTS,
        title = { Text(stringResource(R.string.commitments)) },
    )
}


@Composable
private fun ScreenContent(viewModel: EventCommitmentsViewModel) {
    // Runs ahead of the branch so that view model dialogs appear in both the loading and loaded
    // states.
    DialogHandler(viewModel)
    val sections = viewModel.sectionsFlow.collectAsStateWithLifecycle().value
    if (sections == null) {
        PageLoadingProgressIndicator()
    }
    else {
        // Collected only once sections exist. Items are matched by id alone.
        val selectedIdNames = viewModel.selectedIdNamesFlow.collectAsStateWithLifecycle().value

        SelectView(
            sections = sections,
            selectedIds = selectedIdNames.map { it.id },
            onItemClicked = viewModel::onItemClicked,
            onAddItemClicked = viewModel::onAddItemClicked,
            onAllNoneButtonClicked = viewModel::onAllNoneButtonClicked,
            itemContent = { commitmentInfo, isSelected ->
                SelectCommitmentItem(commitmentInfo, isSelected, viewModel::onItemClicked)
            },
        )
    }
}
