/*
 * Shows three count chips in a flow row for one person: sacrament attendance, friends and events.
 * Each chip passes that person and its count to the matching view model handler when clicked.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.feature.weeklyplanning.R

@Composable
private fun FlowRowScope.NewWeeklyPlanningPersonChips(
    sacramentAttendanceCount: Int?,
    memberFriendCount: Int?,
    futurePlansCount: Int?,
    viewModel: WeeklyPlanningPeopleListViewModel,
    person: ListPerson,
) {
    // All three counts must be loaded. If any is null (say 2, null and 1), the function returns
    // before emitting anything, so no chip appears rather than a partial set.
    if (sacramentAttendanceCount == null || memberFriendCount == null || futurePlansCount == null) return

    ActionChip(
        count = sacramentAttendanceCount,
        label = stringResource(R.string.sacrament),
        onClick = remember(key1 = viewModel, key2 = person, key3 = sacramentAttendanceCount) {
            { viewModel.onSacramentChipClicked(person = person, sacramentAttendanceCount = sacramentAttendanceCount) }
        },
    )

    ActionChip(
        count = memberFriendCount,
        label = stringResource(R.string.friends),
        onClick = remember(key1 = viewModel, key2 = person, key3 = memberFriendCount) {
            { viewModel.onFriendsChipClicked(person = person, memberFriendCount = memberFriendCount) }
        },
    )

    ActionChip(
        count = futurePlansCount,
        label = stringResource(R.string.events),
        onClick = remember(key1 = viewModel, key2 = person, key3 = futurePlansCount) {
            { viewModel.onEventsChipClicked(person = person, futurePlansCount = futurePlansCount) }
        },
    )
}
