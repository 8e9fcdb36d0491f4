package org.valnoria.areabook.feature.commitment.planned

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.commitment.SelectCommitmentItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.selectidname.SelectView
import org.valnoria.areabook.core.ui.selectidname.SelectViewSection

@Composable
fun PlannedCommitmentsScreen(
    viewModel: PlannedCommitmentsViewModel
) = AppEditScaffold(
    viewModel = viewModel,
    snackbarHostListener = viewModel,
    screenContent = { ScreenContent(viewModel) },
    screen = NavigationScreen.PLANNED_COMMITMENTS,
    actions = {}
)

@Composable
private fun ScreenContent(
    viewModel: PlannedCommitmentsViewModel,
) {
    // Registered before the loading check so dialogs still show while sections are null.
    DialogHandler(viewModel)

    // A null value means sections haven't loaded yet, so the spinner is shown and nothing below
    // runs.
    val sections = viewModel.sectionsFlow.collectAsStateWithLifecycle().value
        ?: return PageLoadingProgressIndicator()
    val selectedIds = viewModel.selectedIdsFlow.collectAsStateWithLifecycle().value
    SelectView(
        sections = sections.map { section ->
            SelectViewSection(
                sectionName = section.sectionName,
                items = section.items.map { it.copy(selectedOrder = if (selectedIds.contains(it.id)) 1L else null) },
                addButtonText = section.addButtonText,
            )
        },
        selectedIds = selectedIds,
        itemClicked = viewModel::onItemClicked,
        addClicked = viewModel::onAddItemClicked,
        allNoneClicked = viewModel::onAllNoneButtonClicked,
        itemComposable = { item, selected ->
            SelectCommitmentItem(item, selected, viewModel::onItemClicked)
        }
    )
}
