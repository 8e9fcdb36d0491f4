/*
 * Shows a modal bottom sheet with a person's details, the filter settings for one tab, or both,
 * driven by view model flows. It collects the debounced bottom-sheet person and the tab whose
 * filter sheet is open. The settings flow it reads depends on that tab, and the view model's
 * confirmBottomSheetStateChange decides whether a sheet state change is accepted.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.ChurchInvitationListFilterSettings

/**
 * Bottom sheet content for detailed person view and filter options.
 * Handles both person detail view and filter settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChurchInvitationListBottomSheet(
    viewModel: ChurchInvitationListViewModel,
    people: List<ListPerson>,
    churchUnits: List<ChurchUnit>,
) {
    val person = viewModel.getBottomSheetPersonDebounceFlow().collectAsStateWithLifecycle().value
    val showFilterBottomSheet by viewModel.getShowFilterBottomSheetFlow().collectAsStateWithLifecycle()

    // When both values are null the sheet is not composed at all, so it disappears once both
    // clear.
    if (person == null && showFilterBottomSheet == null) return

    // Only the flow for the open tab is collected; any other non-null tab gives null settings, so
    // no filter content shows.
    val filterSettings: ChurchInvitationListFilterSettings? =
        if (showFilterBottomSheet == ChurchInvitationListTab.NotInvited) {
            viewModel.getNotInvitedFilterSettingsFlow().collectAsStateWithLifecycle().value
        } else if (showFilterBottomSheet == ChurchInvitationListTab.Invited) {
            viewModel.getInvitedFilterSettingsFlow().collectAsStateWithLifecycle().value
        } else {
            null
        }

    // Remembering it per view model gives the sheet state the same callback across recompositions.
    val confirmValueChange = remember(viewModel) { viewModel::confirmBottomSheetStateChange }

    AbpModalBottomSheet(rememberModalBottomSheetState(confirmValueChange = confirmValueChange)) {
        // A person and a filter tab can both be set, and then both sections appear in the same
        // sheet.
        if (person != null) {
            PersonBottomSheetContent(person, viewModel)
        }
        if (showFilterBottomSheet != null) {
            if (filterSettings != null) {
                FilterBottomSheetContent(filterSettings, people, churchUnits, viewModel)
            }
        }
    }
}
