/*
 * Shows a modal bottom sheet that filters or sorts the interaction list, with the kind of sheet
 * chosen by the view model. The composable collects bottomSheetTypeFlow and shows nothing while it
 * is null. Otherwise it builds a sheet state whose value changes the view model must confirm, then
 * shows filter content for type, status or queue, or sort content. Checkbox changes and sort picks
 * go to the view model, while clear-all writes a copy of the passed-in settings straight to
 * filterSettingsFlow.
 */
package org.valnoria.areabook.feature.interactions.list.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType
import org.valnoria.areabook.core.domain.interactions.filter.InteractionFilterSettings
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.filter.ListFilterBottomSheetContent
import org.valnoria.areabook.core.ui.filter.ListSortBottomSheetContent
import org.valnoria.areabook.core.ui.interactions.displayName
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.list.InteractionListViewModel

/**
 * filterSettings supplies the selections shown and is the base that clear-all copies, so the other
 * sections keep the values passed here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InteractionListFilterBottomSheet(
    filterSettings: InteractionFilterSettings,
    viewModel: InteractionListViewModel,
) {
    // Reading value from the lifecycle-aware state makes this composable recompose on each new
    // sheet type.
    val sheetType = viewModel.bottomSheetTypeFlow.collectAsStateWithLifecycle().value
    // Returning before rememberModalBottomSheetState drops the remembered sheet state while no
    // sheet is open, so each opening builds a new one.
    if (sheetType == null)
        return

    // The view model's Boolean answer decides whether each sheet value change, such as hiding,
    // goes ahead.
    val modalBottomSheetState = rememberModalBottomSheetState(
        confirmValueChange = { viewModel.confirmModalBottomSheetValueChange(it) }
    )

    AbpModalBottomSheet(
        sheetState = modalBottomSheetState,
    ) {
        when (sheetType) {
            SheetType.Type -> {
                // The !! throws if this sheet type carries no section type, which is used only for
                // the title. The callback passes InteractionType as a fixed value.
                val sectionType = sheetType.interactionFilterSectionType!!
                ListFilterBottomSheetContent(
                    title = sectionType.displayName,
                    options = viewModel.filterTypeSection,
                    selectedOptions = filterSettings.typeSection,
                    optionDisplayName = { it.displayName },
                    optionCount = { 0 },
                    onOptionCheckChanged = { checked, type -> viewModel.onFilterSectionCheckboxChanged(InteractionFilterSectionType.InteractionType, type, checked) },
                    onClearAllClicked = {
                        viewModel.filterSettingsFlow.value = filterSettings.copy(typeSection = listOf())
                    },
                    showCount = false,
                )
            }
            SheetType.Status -> {
                val sectionType = sheetType.interactionFilterSectionType!!
                ListFilterBottomSheetContent(
                    title = sectionType.displayName,
                    options = viewModel.filterStatusSection,
                    selectedOptions = filterSettings.statusSection,
                    optionDisplayName = { it.displayName },
                    optionCount = { 0 },
                    onOptionCheckChanged = { checked, type -> viewModel.onFilterSectionCheckboxChanged(InteractionFilterSectionType.InteractionStatus, type, checked) },
                    onClearAllClicked = {
                        viewModel.filterSettingsFlow.value = filterSettings.copy(statusSection = listOf())
                    },
                    showCount = false,
                )
            }
            SheetType.Queue -> {
                val sectionType = sheetType.interactionFilterSectionType!!
                ListFilterBottomSheetContent(
                    title = sectionType.displayName,
                    options = viewModel.filterQueueSection,
                    selectedOptions = filterSettings.queueSection,
                    optionDisplayName = { viewModel.getQueueNameWithId(it.id) },
                    optionCount = { 0 },
                    onOptionCheckChanged = { checked, savedListInfo -> viewModel.onFilterSectionCheckboxChanged(InteractionFilterSectionType.InteractionQueue, savedListInfo, checked) },
                    onClearAllClicked = {
                        viewModel.filterSettingsFlow.value = filterSettings.copy(queueSection = listOf())
                    },
                    showCount = false,
                )
            }
            SheetType.Sort -> {
                // Sort order is fixed at not ascending and its toggle is hidden, so the ascending
                // callback does nothing.
                ListSortBottomSheetContent(
                    title = stringResource(R.string.sort),
                    options = viewModel.sortTypes,
                    selectedOption = filterSettings.sortType,
                    optionDisplayName = { it.displayName },
                    onOptionSelected = { viewModel.onSortSelected(it) },
                    isAscending = false,
                    onAscendingChanged = { },
                    showAscendingToggle = false,
                )
            }
        }
    }
}
