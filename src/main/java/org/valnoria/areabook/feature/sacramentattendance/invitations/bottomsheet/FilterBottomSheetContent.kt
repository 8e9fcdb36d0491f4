/*
 * Builds the church-unit filter sheet for the invitation list. It picks a title and an "all" label
 * from the org types present, works out a tri-state for the "all" checkbox, and passes the units,
 * per-unit person counts and callbacks to the shared filter sheet. Checkbox changes go to the view
 * model along with the current settings. Clearing writes a copy with no units selected into the
 * invited or not-invited settings flow, chosen by the settings' tab.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState

import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.ui.filter.FilterTriStateCheckbox
import org.valnoria.areabook.core.ui.filter.ListFilterBottomSheetContent
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.feature.sacramentattendance.R
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.ChurchInvitationListFilterSettings

@Composable
fun FilterBottomSheetContent(
    filterSettings: ChurchInvitationListFilterSettings,
    people: List<ListPerson>,
    churchUnits: List<ChurchUnit>,
    viewModel: ChurchInvitationListViewModel
) {
    val selectedChurchUnits = filterSettings.selectedChurchUnits
    // If both wards and branches are present, the combined label is used; if there are only
    // branches, the branch label; anything else, including an empty unit list, falls back to
    // wards.
    val labelString = if (churchUnits.map { it.orgType }.contains(OrgType.WARD) && churchUnits.map { it.orgType }.contains(OrgType.BRANCH)) {
        stringResource(R.string.wards_and_branches)
    } else if (churchUnits.map { it.orgType }.contains(OrgType.BRANCH)) {
        stringResource(R.string.branches)
    } else {
        stringResource(R.string.wards)
    }
    val allLabelString = if (churchUnits.map { it.orgType }.contains(OrgType.WARD) && churchUnits.map { it.orgType }.contains(OrgType.BRANCH)) {
        stringResource(R.string.all_wards_and_branches)
    } else if (churchUnits.map { it.orgType }.contains(OrgType.BRANCH)) {
        stringResource(R.string.all_branches)
    } else {
        stringResource(R.string.all_wards)
    }
    // Off when nothing is selected, On when every unit is selected, otherwise mixed
    val allToggleableState =
    if (selectedChurchUnits.isEmpty()) {
        ToggleableState.Off
    } else if (selectedChurchUnits.size == churchUnits.size) {
        // Only the sizes are compared. For example, 3 selected of 3 units gives On and 2 of 3
        // gives Indeterminate. An empty unit list with nothing selected hits the first branch and
        // stays Off.
        ToggleableState.On
    } else {
        ToggleableState.Indeterminate
    }

    // Each unit's count is the number of people whose churchUnitName equals its orgName. The "all"
    // row shows people.size instead. A unit with a null orgName throws when its display name is
    // read.
    ListFilterBottomSheetContent(
        title = labelString,
        options = churchUnits,
        selectedOptions = selectedChurchUnits,
        optionDisplayName = { it.orgName!! },
        optionCount = { churchUnit -> people.count { person -> person.churchUnitName == churchUnit.orgName } },
        onOptionCheckChanged = { isSelected, option -> viewModel.churchUnitFilterSelected(isSelected, option, filterSettings) },
        onClearAllClicked = { (if (filterSettings.tab == ChurchInvitationListTab.Invited) viewModel.getInvitedFilterSettingsFlow() else viewModel.getNotInvitedFilterSettingsFlow()).value = filterSettings.copy(selectedChurchUnits = listOf()) },
        content = {
            FilterTriStateCheckbox(
                label = allLabelString,
                state = allToggleableState,
                count = people.size,
                onCheckedChange = { toggleableState -> viewModel.allChurchUnitsFilterSelected(toggleableState, filterSettings) },
                showCount = true
            )
        },
    )
}
