package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.weeklyplanning.FindingPlansSection
import org.valnoria.areabook.feature.weeklyplanning.PeopleBeingTaughtFindingSection
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel

@Composable
internal fun PotentialSectionForNewPeopleBeingTaught(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    isFindingEnabled: Boolean,
    keyIndicator: KeyIndicatorSummary,
    modifier: Modifier
) {
    val futureFindingEventsCount = weeklyPlanningViewModel.futureFindingEventsCountFlow.collectAsStateWithLifecycle().value
    val futurePreviouslyTaughtPlansCount = weeklyPlanningViewModel.futurePreviouslyTaughtPlansCountFlow.collectAsStateWithLifecycle().value
    val futureMemberPlansCount = weeklyPlanningViewModel.futureMemberPlansCountFlow.collectAsStateWithLifecycle().value
    val futureBeingTaughtTeachingEventsCount = weeklyPlanningViewModel.futureBeingTaughtTeachingEventsCountFlow.collectAsStateWithLifecycle().value
    // Unlike the other four counts, this one comes from the key indicator view model rather than
    // the weekly planning one.
    val futureInterestedEventsCount = viewModel.futureInterestedEventsCountFlow.collectAsStateWithLifecycle().value

    // All five counts must have loaded before anything is drawn. If any one is still null, only
    // NoDataAvailable shows. Passing this check also lets the Int counts be used below without
    // null checks.
    if (
        futureFindingEventsCount == null
        || futurePreviouslyTaughtPlansCount == null
        || futureMemberPlansCount == null
        || futureBeingTaughtTeachingEventsCount == null
        || futureInterestedEventsCount == null
    ) {
        NoDataAvailable()
        return
    }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        KeyIndicatorRowHeader(viewModel, isFindingEnabled, keyIndicator)
        // When finding is disabled, no plan rows appear, but the header and history still render.
        if (isFindingEnabled) {
            SectionHeader(stringResource(R.string.finding_plans))
            PeopleBeingTaughtFindingSection(
                count = futureBeingTaughtTeachingEventsCount,
                onRowClick = viewModel::moveToPeopleBeingTaughtPlans,
            )
            // These rows are read-only, so the add handler is a no-op and only row clicks
            // navigate.
            FindingPlansSection(
                label = stringResource(R.string.people_taught_previously),
                count = futurePreviouslyTaughtPlansCount,
                isEditable = false,
                onAddClick = {},
                onRowClick = viewModel::moveToPreviouslyTaughtPlans,
            )
            FindingPlansSection(
                label = stringResource(R.string.members),
                count = futureMemberPlansCount,
                isEditable = false,
                onAddClick = {},
                onRowClick = viewModel::moveToMembersPlans,
            )
            FindingPlansSection(
                label = stringResource(R.string.other_activities),
                count = futureFindingEventsCount,
                isEditable = false,
                onAddClick = {},
                onRowClick = viewModel::moveToNewPeoplePlans,
            )
            FindingPlansSection(
                label = stringResource(R.string.people_with_interest),
                count = futureInterestedEventsCount,
                isEditable = false,
                onAddClick = {},
                onRowClick = viewModel::moveToPeopleWithInterest,
            )
        }
        // History is placed inside the same scrolling column, so it scrolls together with the plan
        // rows.
        KeyIndicatorHistory(
            viewModel,
            keyIndicator,
        )
    }
}
