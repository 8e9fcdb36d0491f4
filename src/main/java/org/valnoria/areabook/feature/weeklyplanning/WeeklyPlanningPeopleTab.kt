/*
 * Renders the weekly-planning people tab as a scrolling list with one row per category, in the
 * order given by viewModel.peopleTypes. WeeklyPlanningPeopleTab collects sixteen state flows from
 * the view model. For each of eight categories it takes a count of people with plans and a current
 * count, and it shows only a loading indicator until every flow holds a value. It then passes each
 * category's two counts to PeopleCategory. That function decides whether the row can be tapped
 * and, on tap, hands the category back to viewModel.onPeopleTypeClicked.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun WeeklyPlanningPeopleTab(
    viewModel: WeeklyPlanningViewModel,
    fabHeight: Dp,
) {
    // collectAsStateWithLifecycle reads each flow only while the lifecycle is at least STARTED and
    // recomposes the tab on every new value; these eight hold the with-plans counts, used as the
    // first number in the older text form.
    val newMemberPeopleStatsCount = viewModel.futureNewMemberPeopleWithPlansCountFlow.collectAsStateWithLifecycle().value
    val withBaptismalDatePeopleStatsCount = viewModel.futureWithBaptismalDatePeopleWithPlansCountFlow.collectAsStateWithLifecycle().value
    val recentlyAttendedSacramentPeopleStatsCount = viewModel.futureRecentlyAttendedSacramentPeopleWithPlansCountFlow.collectAsStateWithLifecycle().value
    val otherPeopleBeingTaughtStatsCount = viewModel.futureOtherPeopleBeingTaughtPeopleWithPlansCountFlow.collectAsStateWithLifecycle().value
    val interestedPeopleStatsCount = viewModel.futureInterestedPeopleWithPlansCountFlow.collectAsStateWithLifecycle().value
    val partMemberHouseholdPeopleStatsCount = viewModel.futurePartMemberHouseHoldPeopleWithPlansCountFlow.collectAsStateWithLifecycle().value
    val returningMemberPeopleStatsCount = viewModel.futureReturningMemberPeopleWithPlansCountFlow.collectAsStateWithLifecycle().value
    val prospectiveElderPeopleStatsCount = viewModel.futureProspectiveElderPeopleWithPlansCountFlow.collectAsStateWithLifecycle().value

    // These eight hold each category's current count, which picks the row text and can decide
    // whether the row opens.
    val newMemberPeopleCount = viewModel.newMemberPeopleCountFlow.collectAsStateWithLifecycle().value
    val withBaptismalDatePeopleCount = viewModel.withBaptismalDatePeopleCountFlow.collectAsStateWithLifecycle().value
    val recentlyAttendedSacramentPeopleCount = viewModel.recentlyAttendedSacramentPeopleCountFlow.collectAsStateWithLifecycle().value
    val otherPeopleBeingTaughtCount = viewModel.otherPeopleBeingTaughtCountFlow.collectAsStateWithLifecycle().value
    val interestedPeopleCount = viewModel.interestedPeopleCountFlow.collectAsStateWithLifecycle().value
    val partMemberHouseholdPeopleCount = viewModel.partMemberHouseholdPeopleCountFlow.collectAsStateWithLifecycle().value
    val returningMemberPeopleCount = viewModel.returningMemberPeopleCountFlow.collectAsStateWithLifecycle().value
    val prospectiveElderPeopleCount = viewModel.prospectiveElderPeopleCountFlow.collectAsStateWithLifecycle().value

    // A null means that flow has not delivered a count yet; a single null is enough to show only
    // the spinner, so the list never appears with partial numbers, and past this check Kotlin
    // smart-casts all sixteen local vals to Int for PeopleCategory's non-null parameters.
    if (
        newMemberPeopleStatsCount == null ||
        withBaptismalDatePeopleStatsCount == null ||
        recentlyAttendedSacramentPeopleStatsCount == null ||
        otherPeopleBeingTaughtStatsCount == null ||
        interestedPeopleStatsCount == null ||
        partMemberHouseholdPeopleStatsCount == null ||
        returningMemberPeopleStatsCount == null ||
        prospectiveElderPeopleStatsCount == null ||
        newMemberPeopleCount == null ||
        withBaptismalDatePeopleCount == null ||
        recentlyAttendedSacramentPeopleCount == null ||
        otherPeopleBeingTaughtCount == null ||
        interestedPeopleCount == null ||
        partMemberHouseholdPeopleCount == null ||
        returningMemberPeopleCount == null ||
        prospectiveElderPeopleCount == null
    ) {
        PageLoadingProgressIndicator()
        return
    }

    // verticalScroll is applied before padding, so the fabHeight bottom padding lies inside the
    // scrolled content as extra space after the last row rather than shrinking the visible area.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = fabHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A category absent from peopleTypes gets no row, and each branch pairs its category with
        // that category's own two counts from above.
        viewModel.peopleTypes.forEach { peopleType ->
            when (peopleType) {
                WeeklyPlanningPeopleType.NewMembers -> PeopleCategory(viewModel, peopleType, newMemberPeopleStatsCount, newMemberPeopleCount)
                WeeklyPlanningPeopleType.WithBaptismalDate -> PeopleCategory(viewModel, peopleType, withBaptismalDatePeopleStatsCount, withBaptismalDatePeopleCount)
                WeeklyPlanningPeopleType.RecentlyAttendedSacrament -> PeopleCategory(viewModel, peopleType, recentlyAttendedSacramentPeopleStatsCount, recentlyAttendedSacramentPeopleCount)
                WeeklyPlanningPeopleType.OtherBeingTaught -> PeopleCategory(viewModel, peopleType, otherPeopleBeingTaughtStatsCount, otherPeopleBeingTaughtCount)
                WeeklyPlanningPeopleType.PeopleWithInterest -> PeopleCategory(viewModel, peopleType, interestedPeopleStatsCount, interestedPeopleCount)
                WeeklyPlanningPeopleType.PartMemberHouseHolds -> PeopleCategory(viewModel, peopleType, partMemberHouseholdPeopleStatsCount, partMemberHouseholdPeopleCount)
                WeeklyPlanningPeopleType.ReturningMembers -> PeopleCategory(viewModel, peopleType, returningMemberPeopleStatsCount, returningMemberPeopleCount)
                WeeklyPlanningPeopleType.ProspectiveElders -> PeopleCategory(viewModel, peopleType, prospectiveElderPeopleStatsCount, prospectiveElderPeopleCount)
            }
        }
    }
}

/**
 * Draws one category row with its count text and an optional arrow, followed by a divider.
 */
@Composable
fun PeopleCategory(
    viewModel: WeeklyPlanningViewModel,
    type: WeeklyPlanningPeopleType,
    peopleStatsCount: Int,
    peopleCurrentCount: Int,
) {
    // A row opens when its type has a predefinedGroupId or at least one current person; for
    // example a null predefinedGroupId with a count of 0 gives no click handling and no arrow.
    val enabled = type.predefinedGroupId != null || peopleCurrentCount > 0

    // clickable comes before padding, so the whole padded area, including the 16 dp above and
    // below, takes the tap.
    Row(
        modifier = Modifier
            .clickable(
                enabled = enabled,
                onClick = { viewModel.onPeopleTypeClicked(type) }
            )
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width left after the arrow, which pushes the arrow
        // to the row's end.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(type.displayName)
            // Any count of 0 or below shows the no-people text instead of a number.
            if (peopleCurrentCount > 0) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With NEW_WEEKLY_PLANNING on, only the current count is shown, passed twice
                    // to the plural resource: once to choose the plural form and once as the
                    // format argument.
                    if (isEnabled(Feature.NEW_WEEKLY_PLANNING)) {
                        Text(
                            pluralStringResource(R.plurals.number_people, peopleCurrentCount, peopleCurrentCount),
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
                        )
                    } else {
                        // Otherwise both numbers are shown, with-plans first and current count
                        // second, so 2 with plans out of 5 passes 2 then 5.
                        Text(
                            stringResource(R.string.x_of_y_people_with_plans, peopleStatsCount, peopleCurrentCount),
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
                        )
                    }
                }
            } else {
                Text(
                    stringResource(R.string.no_people),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
                )
            }
        }
        // The arrow shares the enabled value, so it appears exactly when the row is clickable; its
        // null contentDescription leaves it out of accessibility announcements.
        if (enabled) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowForwardIos,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
    // The divider is emitted after the Row, so the caller's Column places it under each row, inset
    // by the same side gutter as the row content.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = sideGutter)
    )
}
