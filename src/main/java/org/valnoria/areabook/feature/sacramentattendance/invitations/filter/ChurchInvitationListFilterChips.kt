/*
 * Draws the filter controls for one tab of the church invitation list: a horizontally scrolling
 * row of filter chips, plus a right-aligned clear-filters button. The tab's filter settings and
 * its visible chip types come from view model flows. An optional church-unit chip opens a bottom
 * sheet, and one toggle chip is drawn per visible filter type. Every click is handed to the view
 * model together with the tab, so the selection state lives there and this composable only
 * reflects it.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations.filter

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Clear
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.feature.sacramentattendance.R
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel

@Composable
fun SacramentInvitationsFilterChips(
    viewModel: ChurchInvitationListViewModel,
    churchUnits: List<ChurchUnit>,
    people: List<ListPerson>,
    tab: ChurchInvitationListTab,
) {
    // Both branches call collectAsStateWithLifecycle, so only the current tab's flow is observed,
    // and collection pauses while the lifecycle is below its active state.
    val filterSettings = when (tab) {
        ChurchInvitationListTab.NotInvited -> viewModel.getNotInvitedFilterSettingsFlow().collectAsStateWithLifecycle().value
        ChurchInvitationListTab.Invited -> viewModel.getInvitedFilterSettingsFlow().collectAsStateWithLifecycle().value
    }

    val showFilters = when (tab) {
        ChurchInvitationListTab.NotInvited -> viewModel.getShowNotInvitedFilterChipsFlow().collectAsStateWithLifecycle().value
        ChurchInvitationListTab.Invited -> viewModel.getShowInvitedFilterChipsFlow().collectAsStateWithLifecycle().value
    }

    // These types are used only to pick the label shown when no unit is selected.
    val churchUnitOrgTypes = churchUnits.map { it.orgType }

    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = sideGutter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The church-unit chip needs at least two units to choose between and a non-empty people
        // list; otherwise the row starts directly with the toggle chips.
        if (churchUnits.size > 1 && people.isNotEmpty()) {
            val churchUnitsSelected = filterSettings.selectedChurchUnits

            // Label used when no church unit is selected
            val allChurchUnitsLabel = when {
                // With a ward and a branch the label is "all wards and branches"; with only
                // branches it is "all branches"; any set without a branch falls through to "all
                // wards".
                OrgType.WARD in churchUnitOrgTypes && OrgType.BRANCH in churchUnitOrgTypes ->
                    stringResource(R.string.all_wards_and_branches)

                OrgType.BRANCH in churchUnitOrgTypes ->
                    stringResource(R.string.all_branches)

                else ->
                    stringResource(R.string.all_wards)
            }

            // With selected units A, B and C the label is "A, +2". Any selected unit's orgName
            // must be non-null here, because !! throws on null.
            val churchFilterLabel = when {
                churchUnitsSelected.size == 1 -> {
                    churchUnitsSelected.first().orgName!!
                }

                churchUnitsSelected.size > 1 -> {
                    "${churchUnitsSelected.first().orgName!!}, +${churchUnitsSelected.size - 1}"
                }

                else -> allChurchUnitsLabel
            }

            // remember keyed on the view model and tab keeps one lambda instance across
            // recompositions. The click stores the tab in the bottom-sheet flow, so the sheet
            // knows which tab's filters it edits.
            val onFilterToggleClick = remember(viewModel, tab) {
                { viewModel.getShowFilterBottomSheetFlow().value = tab }
            }

            FilterChip(
                selected = churchUnitsSelected.isNotEmpty(),
                onClick = onFilterToggleClick,
                label = { Text(churchFilterLabel) },
                trailingIcon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
            )

            Spacer(modifier = Modifier.width(8.dp))
        }

        // Chips follow the order of showFilters, and each one, including the last, is followed by
        // an 8dp spacer.
        showFilters.forEach { chipFilterToggleType ->
            val filterChipLabel = when (chipFilterToggleType) {
                ChurchInvitationListFilterType.NewFriends -> stringResource(R.string.new_friends)
                ChurchInvitationListFilterType.NotBeingTaught -> stringResource(R.string.not_being_taught)
                ChurchInvitationListFilterType.BaptismDate -> stringResource(R.string.baptism_date)
                ChurchInvitationListFilterType.NotContactedThisWeek -> stringResource(R.string.not_contacted_this_week)
                ChurchInvitationListFilterType.BeingTaught -> stringResource(R.string.being_taught)
            }

            // The key includes the filter type, so each chip in the loop keeps its own lambda.
            val onFilterToggleClick = remember(viewModel, chipFilterToggleType, tab) {
                { viewModel.onFilterToggleClicked(chipFilterToggleType, tab) }
            }

            FilterChip(
                selected = chipFilterToggleType in filterSettings.filterToggles,
                onClick = onFilterToggleClick,
                label = { Text(filterChipLabel) },
            )

            Spacer(modifier = Modifier.width(8.dp))
        }
    }

    // This button sits outside the scrolling row at full width, so it stays reachable however far
    // the chips scroll. It appears only when the settings differ from the defaults.
    if (!filterSettings.isFiltersDefault) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = sideGutterForButton),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The current tab is passed along, so the view model knows which tab's settings to
            // clear.
            val onClearFiltersClick = remember(viewModel, tab) {
                { viewModel.onClearFilters(tab) }
            }

            TextButton(
                onClick = onClearFiltersClick,
            ) {
                Icon(Icons.Filled.Clear, null, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(4.dp))
                Text(stringResource(R.string.clear_filters))
            }
        }
    }
}
