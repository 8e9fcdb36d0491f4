package org.valnoria.areabook.feature.referrals.list.filter

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.referrals.ReferralListSort
import org.valnoria.areabook.core.data.dto.referrals.ReferralListStatus
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.extensions.getDisplayName
import org.valnoria.areabook.core.ui.extensions.getReferralListStatus
import org.valnoria.areabook.core.ui.extensions.getReferralSource
import org.valnoria.areabook.core.ui.filter.ListFilterBottomSheetContent
import org.valnoria.areabook.core.ui.filter.ListSortBottomSheetContent
import org.valnoria.areabook.feature.referrals.R
import org.valnoria.areabook.feature.referrals.list.ReferralListViewModel

@Composable
fun ReferralListFilterBottomSheet(
    filterSettings: ReferralListFilterSettings,
    referrals: List<ListPerson>,
    viewModel: ReferralListViewModel
) {
    // The view model can veto sheet state changes, such as dismissal, through confirmValueChange.
    val sheetState = rememberModalBottomSheetState(confirmValueChange = viewModel::confirmBottomSheetValueChange)

    val filterBottomSheetType by viewModel.filterBottomSheetTypeFlow.collectAsStateWithLifecycle()

    // A null type means no sheet is shown. The non-null value picks which sheet content is shown.
    filterBottomSheetType?.let { filterBottomSheetType ->
        AbpModalBottomSheet(
            sheetState = sheetState,
        ) {
            when (filterBottomSheetType) {
                ReferralListFilterBottomSheetType.Sort -> {
                    SortBottomSheet(
                        settings = filterSettings,
                        viewModel = viewModel,
                    )
                }
                ReferralListFilterBottomSheetType.Status -> {
                    StatusBottomSheet(
                        settings = filterSettings,
                        referrals = referrals,
                        viewModel = viewModel,
                    )
                }
                ReferralListFilterBottomSheetType.Source -> {
                    SourceBottomSheet(
                        settings = filterSettings,
                        referrals = referrals,
                        viewModel = viewModel,
                    )
                }
            }
        }
    }
}

@Composable
private fun SortBottomSheet(
    settings: ReferralListFilterSettings,
    viewModel: ReferralListViewModel,
) {
    // Changing direction or clearing writes a copy of the current settings to filterSettingsFlow,
    // so the other filter fields are kept.
    ListSortBottomSheetContent(
        title = stringResource(R.string.sort),
        options = ReferralListSort.entries,
        selectedOption = settings.sortType,
        optionDisplayName = { it.getDisplayName() },
        onOptionSelected = { sortOption ->
            viewModel.filterSortOptionSelected(sortOption, settings)
        },
        isAscending = settings.sortAscending,
        onAscendingChanged = { newAscending ->
            settings.copy(sortAscending = newAscending)
                .also { viewModel.filterSettingsFlow.value = it }
        },
    )
}

@Composable
private fun SourceBottomSheet(
    settings: ReferralListFilterSettings,
    referrals: List<ListPerson>,
    viewModel: ReferralListViewModel,
) {
    // Only sources found in the given referrals are offered, deduplicated and sorted. For example,
    // sources "B", "A", "B" give "A", "B", and an empty referral list gives no options. Counts
    // compare against the same getReferralSource value, so each listed source counts at least one.
    val sources = referrals.map { it.getReferralSource() }.distinct().sorted()
    // Clearing empties only selectedSources. Selected statuses and the sort are left as they are.
    ListFilterBottomSheetContent(
        title = stringResource(R.string.source),
        options = sources,
        selectedOptions = settings.selectedSources,
        optionDisplayName = { it },
        optionCount = { value -> referrals.count { it.getReferralSource() == value } },
        onOptionCheckChanged = { selected, value ->
            viewModel.sourceFilterSelected(selected, value, settings)
        },
        onClearAllClicked = { settings.copy(selectedSources = emptyList()).also { viewModel.filterSettingsFlow.value = it } },
    )
}

@Composable
private fun StatusBottomSheet(
    settings: ReferralListFilterSettings,
    referrals: List<ListPerson>,
    viewModel: ReferralListViewModel,
) {
    // Unlike sources, every status entry is always listed, even those with a count of zero.
    ListFilterBottomSheetContent(
        title = stringResource(R.string.status),
        options = ReferralListStatus.entries,
        selectedOptions = settings.selectedStatuses,
        optionDisplayName = { it.getDisplayName() },
        optionCount = { value -> referrals.count { it.getReferralListStatus() == value } },
        onOptionCheckChanged = { selected, value ->
            viewModel.statusFilterSelected(selected, value, settings)
        },
        onClearAllClicked = { settings.copy(selectedStatuses = emptyList()).also { viewModel.filterSettingsFlow.value = it } },
    )
}
