/*
 * Renders a collapsible quick-filters section on the home screen. A header toggles a saved
 * expanded flag, and while the section is expanded a wrapping row of four action items is shown.
 * Each item forwards its click to a matching HomeViewModel handler, and the third item's label
 * depends on a feature flag.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.common.SectionHeader

@Composable
fun HomeQuickFilterItems(
    viewModel: HomeViewModel,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps this flag across recomposition and activity recreation; it starts
    // true, so the filters are visible on first display.
    var expanded by rememberSaveable { mutableStateOf(true) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The chevron points up while expanded (tap to collapse) and down while collapsed.
        val icon = if (expanded) R.drawable.ic_lds_chevron_up_24dp else R.drawable.ic_lds_chevron_down_24dp

        // Both the header's clickable modifier and its image button flip the same flag, so tapping
        // either one toggles the section.
        SectionHeader(
            title = stringResource(R.string.quick_filters),
            modifier = Modifier.clickable { expanded = !expanded },
            imageButtonResId = icon,
            imageButtonAction = { expanded = !expanded },
        )

        // When collapsed, the spacer and items leave composition entirely rather than being
        // hidden.
        if (expanded) {
            Spacer(Modifier.height(8.dp))

            QuickFilterItems(model = viewModel)
        }
    }
}

@Composable
private fun QuickFilterItems(model: HomeViewModel) {
    // Items wrap onto new lines when the width runs out; spacedBy(8.dp) sets only the gap between
    // wrapped lines.
    FlowRow(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        HomeActionItem(
            label = stringResource(R.string.recent_referrals),
            icon = R.drawable.ic_general_graphics_spot_recent_referrals,
            onClick = { model.onRecentReferralsQuickFilterClicked() },
        )

        HomeActionItem(
            label = stringResource(R.string.reassigned_records),
            icon = R.drawable.ic_general_graphics_spot_reassigned_records,
            onClick = { model.onReassignedRecordsQuickFilterClicked() },
        )

        HomeActionItem(
            label = stringResource(
                when {
                    // Only the label text changes with this feature; the icon and click handler
                    // stay the same either way.
                    isEnabled(Feature.COVENANT_PATH_PROGRESS_RECORD) -> R.string.covenant_path_progress_report
                    else -> R.string.progress_record
                }
            ),
            icon = R.drawable.ic_general_graphics_spot_progress_record,
            onClick = { model.onProgressRecordQuickFilterClicked() },
        )

        HomeActionItem(
            label = stringResource(R.string.recent_converts),
            icon = R.drawable.ic_general_graphics_spot_new_members,
            onClick = { model.onNewMembersQuickFilterClicked() },
        )
    }
}
