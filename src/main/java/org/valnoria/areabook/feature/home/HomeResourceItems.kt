/*
 * Renders a collapsible resources section on the home screen. A clickable header toggles whether a
 * wrapping row of action tiles is shown, and each tile forwards its click to a matching handler on
 * HomeViewModel. The expanded state survives configuration changes, and some tiles appear only
 * while the view model's state flows or leader status allow them.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.SectionHeader

@Composable
fun HomeResourceItems(viewModel: HomeViewModel, modifier: Modifier = Modifier) {
    // rememberSaveable keeps this flag across activity recreation, such as rotation. The section
    // starts expanded.
    var expanded by rememberSaveable { mutableStateOf(true) }
    // The chevron reflects the current state: up while expanded, down while collapsed.
    val icon = if (expanded) R.drawable.ic_lds_chevron_up_24dp else R.drawable.ic_lds_chevron_down_24dp
    Column(
        modifier,
    ) {
        // The whole header and its image button flip the same flag, so tapping either one
        // collapses or expands the section.
        SectionHeader(
            title = stringResource(R.string.resources),
            modifier = Modifier.clickable { expanded = !expanded },
            imageButtonResId = icon,
            imageButtonAction = { expanded = !expanded },
        )

        // While collapsed, ResourceItems is not composed at all, so its flow collections below
        // also stop.
        if (expanded) {
            Spacer(Modifier.height(8.dp))
            ResourceItems(viewModel)
        }
    }
}

@Composable
private fun ResourceItems(model: HomeViewModel) {
    // FlowRow wraps tiles onto new lines when the width runs out. The 8dp spacing applies only
    // between rows; horizontal spacing keeps the default.
    FlowRow(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        HomeActionItem(
            label = stringResource(R.string.area_notes),
            icon = R.drawable.ic_general_graphics_spot_area_notes,
            onClick = { model.onAreaNotesResourceClicked() },
        )

        HomeActionItem(
            label = stringResource(R.string.units),
            icon = R.drawable.ic_general_graphics_spot_units,
            onClick = { model.onUnitsResourceClicked() },
        )

        HomeActionItem(
            label = stringResource(R.string.send_inspiration),
            icon = R.drawable.ic_general_graphics_spot_send_inspiration,
            onClick = { model.onSendInspirationResourceClicked() },
        )

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
        // Reading value here means a new emission recomposes the row and adds or removes the tile.
        val isMissionaryDirectoryEnabled = model.isMissionaryDirectoryEnabledFlow.collectAsStateWithLifecycle()
        // Leaders always see this tile. Other users see it only while the directory flow emits
        // true.
        if (model.isUserLeader || isMissionaryDirectoryEnabled.value) {
            HomeActionItem(
                label = stringResource(R.string.missionaries),
                icon = R.drawable.ic_general_graphics_spot_missionaries,
                onClick = { model.onMissionariesResourceClicked() },
            )
        }

        HomeActionItem(
            label = stringResource(R.string.insights),
            icon = R.drawable.ic_general_graphics_spot_insights,
            onClick = { model.onInsightsResourceClicked() },
        )

        // Unlike the missionaries tile, this one has no leader override and depends on the flow
        // alone.
        val isInteractionsEnabled = model.isInteractionsEnabledFlow.collectAsStateWithLifecycle()
        if (isInteractionsEnabled.value) {
            HomeActionItem(
                label = stringResource(R.string.interactions),
                icon = R.drawable.ic_general_graphics_spot_interactions,
                onClick = { model.onInteractionsResourceClicked() },
            )
        }

        HomeActionItem(
            label = stringResource(R.string.preach_my_gospel),
            icon = R.drawable.ic_general_graphics_spot_preach_my_gospel,
            onClick = { model.onPreachMyGospelResourceClicked() },
        )

        // Tiles keep their declared order, so this conditional tile always lands last when shown.
        val isLocalUnitActivitiesEnabled = model.localUnitActivitiesEnabledFlow.collectAsStateWithLifecycle()
        if (isLocalUnitActivitiesEnabled.value) {
            HomeActionItem(
                label = stringResource(R.string.church_activities),
                icon = R.drawable.ic_general_graphics_spot_church_activities,
                onClick = { model.onLocalUnitActivitiesResourceClicked() },
            )
        }
    }
}
