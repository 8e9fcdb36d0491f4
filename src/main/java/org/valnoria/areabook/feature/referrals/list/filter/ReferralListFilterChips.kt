/*
 * Shows the current referral-list filter settings as a horizontally scrolling row of three chips
 * (sort, status, source), plus a reset button when the settings differ from their defaults. The
 * chips never edit filters themselves. Each chip click writes which bottom sheet to show into
 * viewModel.filterBottomSheetTypeFlow, and only the reset button writes filterSettingsFlow
 * directly. Settings come in as a parameter, so the chips reflect whatever value the caller passes
 * on each recomposition.
 */
package org.valnoria.areabook.feature.referrals.list.filter

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.referrals.ReferralListSort
import org.valnoria.areabook.feature.referrals.list.displayName
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.feature.referrals.R
import org.valnoria.areabook.feature.referrals.list.ReferralListViewModel

@Composable
fun ReferralListFilterChips(filterSettings: ReferralListFilterSettings, viewModel: ReferralListViewModel) {

    // Horizontal scrolling keeps all three chips reachable on narrow screens instead of squeezing
    // or wrapping them.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = sideGutter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Sort
        val selectedSort = filterSettings.sortType
        val sortAscending = filterSettings.sortAscending
        // The sort chip is highlighted for every sort except ReferralDate ascending. For example,
        // ReferralDate descending gives false || true, so the chip is selected.
        val useSort = selectedSort != ReferralListSort.ReferralDate || !sortAscending
        val sortLabel = selectedSort.displayName
        // The leading arrow shows the direction, and the label shows the sort type's display name.
        val sortIcon = if (sortAscending) Icons.Filled.ArrowUpward else Icons.Filled.ArrowDownward
        FilterChip(
            selected = useSort,
            label = { Text(sortLabel) },
            leadingIcon = { Icon(imageVector = sortIcon, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface) },
            trailingIcon = { Icon(imageVector = Icons.Filled.ExpandMore, contentDescription = stringResource(R.string.open_filter_dialog), tint = MaterialTheme.colorScheme.onSurface) },
            onClick = { viewModel.filterBottomSheetTypeFlow.value = ReferralListFilterBottomSheetType.Sort }
        )

        // The same 8.dp gap separates each pair of chips.
        Spacer(Modifier.width(8.dp))

        // Status
        val selectedStatuses = filterSettings.selectedStatuses
        // With one status the label is its name. With three it reads "<first>, +2", where first
        // comes from the collection's iteration order. With none it falls back to the generic
        // status string.
        val statusLabel = if (selectedStatuses.size == 1) selectedStatuses.first().displayName else if (selectedStatuses.size > 1) "${selectedStatuses.first().displayName}, +${selectedStatuses.size - 1}" else stringResource(R.string.status)
        // A chip is highlighted only when at least one status is chosen, matching the label's
        // fallback case.
        val useStatus = selectedStatuses.isNotEmpty()
        FilterChip(
            selected = useStatus,
            label = { Text(statusLabel) },
            trailingIcon = { Icon(imageVector = Icons.Filled.ExpandMore, contentDescription = stringResource(R.string.open_filter_dialog), tint = MaterialTheme.colorScheme.onSurface) },
            onClick = { viewModel.filterBottomSheetTypeFlow.value = ReferralListFilterBottomSheetType.Status }
        )

        Spacer(Modifier.width(8.dp))

        // Source
        val selectedSources = filterSettings.selectedSources
        // This follows the status pattern, but sources are shown as their raw values with no
        // displayName lookup.
        val sourceLabel = if (selectedSources.size == 1) selectedSources.first() else if (selectedSources.size > 1) "${selectedSources.first()}, +${selectedSources.size - 1}" else stringResource(R.string.source)
        val useSource = selectedSources.isNotEmpty()
        // Clicking opens the Source sheet type, and the chip is highlighted only when at least one
        // source is selected.
        FilterChip(
            selected = useSource,
            label = { Text(sourceLabel) },
            trailingIcon = { Icon(imageVector = Icons.Filled.ExpandMore, contentDescription = stringResource(R.string.open_filter_dialog), tint = MaterialTheme.colorScheme.onSurface) },
            onClick = { viewModel.filterBottomSheetTypeFlow.value = ReferralListFilterBottomSheetType.Source }
        )
    }

    // The reset row is a sibling emitted after the chip row, so its position depends on the
    // caller's layout. It appears only when isFiltersDefault is false.
    if (!filterSettings.isFiltersDefault) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = sideGutterForButton),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // Replacing the whole value with a new default instance clears the sort, status and
            // source settings together.
            TextButton(
                { viewModel.filterSettingsFlow.value = ReferralListFilterSettings() },
                content = { Text(stringResource(R.string.reset)) }
            )
        }
    }
}
