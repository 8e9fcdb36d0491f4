/*
 * Renders the finding tab of weekly planning as one scrolling column: a three-week summary of new
 * people being taught on top, then rows that count upcoming finding plans. The composables keep
 * almost no state of their own. They read WeeklyPlanningViewModel flows through
 * collectAsStateWithLifecycle and send every tap back to a view model method. Tapping a week card
 * calls onFindingSummaryClicked. The view model's expanded summary and actuals flows then decide
 * which card looks selected and which people are listed, grouped by finding source, below the
 * cards. Each section draws its header first and adds its body only once the flows it needs are
 * non-null.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.NavigateNext
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorCategory
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.toKeyIndicatorGoalActualPair
import org.valnoria.areabook.core.extensions.endOfDay
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.formatDateRange
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.keyindicators.toCompletedColor
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.ExpandIcon
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTimeframe
import java.time.LocalDate

/**
 * Shows the finding plans header, then four rows: people being taught, then three plan-count rows
 * that can offer an add button.
 */
@Composable
private fun FindingPlans(
    viewModel: WeeklyPlanningViewModel,
) {
    SectionHeader(stringResource(R.string.finding_plans))

    val futureFindingEventsCount = viewModel.futureFindingEventsCountFlow.collectAsStateWithLifecycle().value
    val futurePreviouslyTaughtPlansCount = viewModel.futurePreviouslyTaughtPlansCountFlow.collectAsStateWithLifecycle().value
    val futureMemberPlansCount = viewModel.futureMemberPlansCountFlow.collectAsStateWithLifecycle().value
    val futureBeingTaughtTeachingEventsCount = viewModel.futureBeingTaughtTeachingEventsCountFlow.collectAsStateWithLifecycle().value

    // Returns after the header until all four counts have arrived, so no row is drawn while only
    // some counts are known.
    if (futureFindingEventsCount == null || futurePreviouslyTaughtPlansCount == null || futureMemberPlansCount == null || futureBeingTaughtTeachingEventsCount == null) return

    // This row has no add button and always navigates, even when there are no upcoming lessons.
    PeopleBeingTaughtFindingSection(
        futureBeingTaughtTeachingEventsCount = futureBeingTaughtTeachingEventsCount,
        onMoveToPlans = viewModel::moveToPeopleBeingTaughtPlans,
    )

    // These three rows leave canAdd at its default of true, so a zero count shows an add plans
    // button instead of navigating.
    FindingPlansSection(
        title = stringResource(R.string.people_taught_previously),
        count = futurePreviouslyTaughtPlansCount,
        onAddPlansClicked = viewModel::onAddPreviouslyTaughtPlansClicked,
        onMoveToPlans = viewModel::moveToPreviouslyTaughtPlans,
    )

    FindingPlansSection(
        title = stringResource(R.string.members),
        count = futureMemberPlansCount,
        onAddPlansClicked = viewModel::onAddMembersPlansClicked,
        onMoveToPlans = viewModel::moveToMembersPlans
    )

    FindingPlansSection(
        title = stringResource(R.string.other_activities),
        count = futureFindingEventsCount,
        onAddPlansClicked = viewModel::onAddContactNewPeoplePlansClicked,
        onMoveToPlans = viewModel::moveToOtherFindingActivities,
    )
}

/**
 * Shows one plan row with a title and count line. Depending on count and canAdd, it either
 * navigates on tap or offers a button that calls onAddPlansClicked.
 */
@Composable
fun FindingPlansSection(
    title: String,
    count: Int,
    canAdd: Boolean = true,
    onAddPlansClicked: () -> Unit,
    onMoveToPlans: () -> Unit,
) {
    // The row is tappable when there is something to show or when adding is not allowed. For
    // example, count 0 with canAdd true gives null, so the row does not react and only the button
    // acts; count 3 navigates.
    val clickAction = if (count > 0 || !canAdd) onMoveToPlans else null

    Row(
        modifier = Modifier
            .conditionalClick(clickAction)
            .padding(start = sideGutter, end = sideGutter, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title)
            // Zero gets its own bold message. Otherwise count is passed both as the plural
            // quantity and as the format argument, so 3 reads through the num_plans plural with 3
            // filled in.
            if (count == 0) {
                Text(
                    text = stringResource(R.string.no_plans_added),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
                )
            } else {
                Text(
                    text = pluralStringResource(R.plurals.num_plans, count, count),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
                )
            }
        }

        // Mirrors the click rule: the button replaces the chevron only when count is not positive
        // and adding is allowed. Otherwise the chevron signals that the row navigates.
        if (count <= 0 && canAdd) {
            Button(
                onClick = onAddPlansClicked,
                content = { Text(stringResource(R.string.add_plans)) }
            )
        } else {
            Icon(Icons.AutoMirrored.Filled.NavigateNext, null)
        }
    }
}

/**
 * Lists the people counted for the expanded week, one expandable group per finding source, beside
 * a coloured bar like the one on the week cards.
 */
@Composable
private fun FindingSummaryActuals(
    actualPeople: List<Person>,
    viewModel: WeeklyPlanningViewModel,
) {
    // People are grouped by loadedFindingSource, with null as its own key. The groups are sorted
    // by name and then stably by size, largest first, so equal-sized groups stay in name order, a
    // null name sorting first. For example, Street 1, null 3 and Referral 3 come out as null,
    // Referral, Street. toMap keeps this order.
    val findingSourceToPersonMap = actualPeople
        .groupBy { it.loadedFindingSource }
        .toList()
        .sortedBy { it.first?.name }
        .sortedByDescending { it.second.size }
        .toMap()

    // IntrinsicSize.Max gives the row the height of its tallest child, so the 3dp bar's
    // fillMaxHeight stretches to match the list.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .background(KeyIndicatorCategory.PEOPLE.toCompletedColor(), shape = RectangleShape)
                .width(3.dp)
                .fillMaxHeight()
        )

        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant, shape = RectangleShape)
                .padding(horizontal = 8.dp),
        ) {
            // Every group reports person taps to the same view model handler, whatever its source.
            findingSourceToPersonMap.forEach { (findingSource, people) ->
                FindingSummaryActualsFindingSource(
                    findingSource = findingSource,
                    people = people,
                    onPersonClicked = viewModel::onFindingSummaryPersonClicked
                )
            }
        }
    }
}


/**
 * Shows one finding source's name and a tappable taught count that expands the list of its people.
 */
@Composable
private fun FindingSummaryActualsFindingSource(
    findingSource: FindingSource?,
    people: List<Person>,
    onPersonClicked: (Person) -> Unit,
) {
    // Keyed on findingSource, so the group starts collapsed and collapses again if a different
    // source is shown in this position.
    val findingSourceExpanded = remember(findingSource) { mutableStateOf(false) }

    Column(modifier = Modifier) {
        // A null source, which holds people with no loaded finding source, is labelled with the
        // unknown string.
        val findingSourceName = findingSource?.name ?: stringResource(R.string.unknown)
        Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Text(findingSourceName, modifier = Modifier.weight(1f), fontSize = 16.sp)
            // Only the count and icon toggle expansion; the source name is not clickable.
            // noRippleClickable gives no ripple on tap.
            Row(Modifier.noRippleClickable { findingSourceExpanded.value = !findingSourceExpanded.value }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text(
                    text = stringResource(R.string.num_taught, people.size),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
                )
                ExpandIcon(findingSourceExpanded.value, tint = MaterialTheme.colorScheme.primary)
            }
        }
        // People are composed only while expanded; collapsed groups show just the header row.
        if (findingSourceExpanded.value) {
            people.forEach { person ->
                PersonItem(
                    person = person,
                    onClick = { onPersonClicked(person) },
                    endPadding = 8.dp,
                    startPadding = 8.dp,
                )
            }
        }
    }
}

/**
 * Shows the last three missionary weeks side by side with actual/goal counts for new people being
 * taught. When a week has been expanded, its people are listed below the cards.
 */
@Composable
private fun NewPeopleBeingTaughtKeyIndicatorInsights(
    viewModel: WeeklyPlanningViewModel,
) {
    val thisWeekFindingSummary = viewModel.thisWeekFindingSummaryFlow.collectAsStateWithLifecycle().value
    val lastWeekFindingSummary = viewModel.lastWeekFindingSummaryFlow.collectAsStateWithLifecycle().value
    val twoWeeksAgoFindingSummary = viewModel.twoWeeksAgoFindingSummaryFlow.collectAsStateWithLifecycle().value
    // The expanded summary is matched to a card by date, not by identity.
    val expandedSummary = viewModel.expandedFindingSummaryFlow.collectAsStateWithLifecycle().value

    SectionHeader(stringResource(R.string.new_people_being_taught))

    // Only the header shows until all three weekly summaries have arrived.
    if (thisWeekFindingSummary == null || lastWeekFindingSummary == null || twoWeeksAgoFindingSummary == null) return
    // This is read only after the three summaries exist, because the early return above stops
    // composition before it.
    val expandedSummaryActuals = viewModel.expandedFindingSummaryActualsFlow.collectAsStateWithLifecycle().value

    Column(
        modifier = Modifier
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp),
    ) {
        // The cards run oldest to newest from left to right, and weight 1f makes the three equally
        // wide. date!! requires each summary to carry a date.
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each click passes the matching WeeklyPlanningTimeframe along with the summary, so
            // the view model knows which week was chosen.
            RecentlyFoundItem(
                date = twoWeeksAgoFindingSummary.date!!,
                selected = expandedSummary?.date == twoWeeksAgoFindingSummary.date,
                onClick = { viewModel.onFindingSummaryClicked(twoWeeksAgoFindingSummary, WeeklyPlanningTimeframe.TwoWeeksAgo) },
                summary = twoWeeksAgoFindingSummary,
                modifier = Modifier.weight(1f)
            )
            RecentlyFoundItem(
                date = lastWeekFindingSummary.date!!,
                selected = expandedSummary?.date == lastWeekFindingSummary.date,
                onClick = { viewModel.onFindingSummaryClicked(lastWeekFindingSummary, WeeklyPlanningTimeframe.LastWeek) },
                summary = lastWeekFindingSummary,
                modifier = Modifier.weight(1f)
            )
            RecentlyFoundItem(
                date = thisWeekFindingSummary.date!!,
                selected = expandedSummary?.date == thisWeekFindingSummary.date,
                onClick = { viewModel.onFindingSummaryClicked(thisWeekFindingSummary, WeeklyPlanningTimeframe.ThisWeek) },
                summary = thisWeekFindingSummary,
                modifier = Modifier.weight(1f)
            )
        }

        // The people panel needs a selected summary and a non-empty actuals list; an empty list
        // draws nothing.
        if (expandedSummary != null
            && expandedSummaryActuals != null
            && expandedSummaryActuals.isNotEmpty()
        ) {
            FindingSummaryActuals(
                actualPeople = expandedSummaryActuals,
                viewModel = viewModel
            )
        }
    }
}

/**
 * Shows the row for people being taught with a count of upcoming lessons. Unlike
 * FindingPlansSection, it has no add button and a tap always calls onMoveToPlans.
 */
@Composable
fun PeopleBeingTaughtFindingSection(
    futureBeingTaughtTeachingEventsCount: Int,
    onMoveToPlans: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onMoveToPlans)
            .padding(start = sideGutter, end = sideGutter, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.people_being_taught))
            // Zero shows a dedicated message; any other count goes through the
            // num_upcoming_lessons plural.
            if (futureBeingTaughtTeachingEventsCount == 0) {
                Text(
                    text = stringResource(R.string.no_upcoming_lessons),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
                )
            } else {
                Text(
                    text = pluralStringResource(R.plurals.num_upcoming_lessons, futureBeingTaughtTeachingEventsCount, futureBeingTaughtTeachingEventsCount),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
                )
            }
        }

        Icon(Icons.AutoMirrored.Filled.NavigateNext, null)
    }
}

/**
 * Shows one week card: a coloured bar, the week's date range and the actual/goal count, with an
 * expand icon when the week has actuals.
 */
@Composable
private fun RecentlyFoundItem(
    date: LocalDate,
    selected: Boolean,
    onClick: () -> Unit,
    summary: KeyIndicatorSummary?,
    modifier: Modifier = Modifier,
) {
    // A null summary is replaced by a default KeyIndicatorSummary, so the card still renders
    // whatever pair that default produces.
    val goalActualPair = (summary ?: KeyIndicatorSummary()).toKeyIndicatorGoalActualPair()
    // Only weeks with actuals can be expanded
    val actualsVisible = goalActualPair.actual > 0

    // A tap on a week whose actual is 0 is swallowed, with no ripple and no call to onClick.
    Row(
        modifier = modifier
            .noRippleClickable { if (actualsVisible) onClick() }
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .background(KeyIndicatorCategory.PEOPLE.toCompletedColor(), shape = RectangleShape)
                .width(3.dp)
                .fillMaxHeight()
        )

        // Selected cards use surfaceVariant, the same background as the people panel in
        // FindingSummaryActuals, so the open week reads as joined to the list.
        Column(
            modifier = Modifier
                .background(if (selected) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.background, shape = RectangleShape)
                .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 8.dp)
                .fillMaxWidth(),
        ) {
            // The label runs from the start of the missionary week containing date to the end of
            // that week's last day, both converted to milliseconds for formatDateRange.
            TinyLabel(
                text = formatDateRange(
                    LocalContext.current,
                    date.startOfMissionaryWeek.toMilliseconds(),
                    date.endOfMissionaryWeek.endOfDay.toMilliseconds()
                ),
                Modifier.padding(bottom = 4.dp)
            )
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // Actual and goal are two texts in the same style, so an actual of 2 and a goal of
                // 5 read as 2/5.
                Text(
                    text = goalActualPair.actual.toString(),
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Normal),
                )
                Text(
                    text = "/${goalActualPair.goal}",
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Normal),
                )
                // The icon appears only on expandable weeks, and its open state follows selected
                // rather than any local flag.
                if (actualsVisible) {
                    ExpandIcon(selected)
                }
            }
        }
    }
}

/**
 * Builds the finding tab: the weekly insights, then a divider, then the plan rows.
 */
@Composable
fun WeeklyPlanningFindingTab(
    viewModel: WeeklyPlanningViewModel,
    bottomPadding: Dp,
) {

    // The padding comes after verticalScroll, so it sits inside the scrolled content and lets the
    // last row scroll past the space that bottomPadding reserves.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = bottomPadding)
    ) {
        NewPeopleBeingTaughtKeyIndicatorInsights(viewModel)

        AbpSpacerDivider()

        FindingPlans(viewModel)
    }
}
