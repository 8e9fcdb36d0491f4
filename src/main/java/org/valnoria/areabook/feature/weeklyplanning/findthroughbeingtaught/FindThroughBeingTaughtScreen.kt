/*
 * The scaffold hosts ScreenContent, which collects seven view-model flows: the upcoming teaching
 * events and, for each of three weeks, the number of events that asked for referrals paired with
 * the number with the asked-for-referrals toggle. Until each of them has a non-null value, only a
 * progress indicator shows. Then a scrolling column lists one row per week with both counts
 * formatted into one string, followed by the upcoming events as plan items, or an empty message.
 * The info button and each event row call back into the view model.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.weeklyplanning.PlanEventItemView
import org.valnoria.areabook.feature.weeklyplanning.PlanItem
import org.valnoria.areabook.feature.weeklyplanning.R

/**
 * Weekly-planning screen for finding through people being taught: how many lessons of the last
 * three weeks asked for referrals, and the upcoming teaching events.
 */
@Composable
fun FindThroughBeingTaughtScreen(viewModel: FindThroughBeingTaughtViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_FIND_THROUGH_BEING_TAUGHT,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.people_being_taught)) },
    )
}

@Composable
private fun ScreenContent(viewModel: FindThroughBeingTaughtViewModel) {
    DialogHandler(viewModel)

    val events = viewModel.futureTeachingEventsFlow.collectAsStateWithLifecycle().value
    // Each entry pairs a label resource with an (asked count, toggle count) pair. All six flows
    // are collected here before the loading check, so the same collect calls run in the same order
    // on every composition.
    val weeks = listOf(
        R.string.this_week to (viewModel.thisWeekAskedForReferralsNumEventsFlow.collectAsStateWithLifecycle().value
            to viewModel.thisWeekNumEventsWithAskedForReferralsToggleFlow.collectAsStateWithLifecycle().value),
        R.string.last_week to (viewModel.lastWeekAskedForReferralsNumEventsFlow.collectAsStateWithLifecycle().value
            to viewModel.lastWeekNumEventsWithAskedForReferralsToggleFlow.collectAsStateWithLifecycle().value),
        R.string.two_weeks_ago to (viewModel.twoWeeksAgoAskedForReferralsNumEventsFlow.collectAsStateWithLifecycle().value
            to viewModel.twoWeeksAgoNumEventsWithAskedForReferralsToggleFlow.collectAsStateWithLifecycle().value),
    )

    // Null means a flow has not emitted yet.
    if (events == null || weeks.any { it.second.first == null || it.second.second == null }) {
        // Any one null keeps the whole page loading: an events list that arrives before the
        // two-weeks-ago counts still shows only the spinner.
        PageLoadingProgressIndicator()
        return
    }

    Column(
        Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the header the remaining width and pushes the info button to the
            // row's end.
            SectionHeader(stringResource(R.string.asked_for_referrals), Modifier.weight(1f))
            IconButton(onClick = viewModel::onAskedForReferralsInfoIconClicked) {
                Icon(Icons.Outlined.Info, stringResource(R.string.asked_for_referrals))
            }
        }
        // Each entry splits into its label and count pair, giving three rows in this-week,
        // last-week, two-weeks-ago order.
        weeks.forEach { (label, counts) ->
            Row(Modifier.fillMaxWidth().padding(horizontal = sideGutter, vertical = 4.dp)) {
                Text(stringResource(label), Modifier.weight(1f))
                // The any check above does not narrow the pair's element types, so each value is
                // cast to Number and converted to Int; that check has already ruled out null. The
                // format receives the asked count first, then the toggle count.
                Text(stringResource(R.string.asked_for_referrals_count, (counts.first as Number).toInt(), (counts.second as Number).toInt()))
            }
        }

        SectionHeader(stringResource(R.string.people_being_taught))
        // With no upcoming events, the message stands in for the list, and return@Column ends only
        // this column's content, leaving the weekly counts above in place.
        if (events.isEmpty()) {
            EmptyMessage(stringResource(R.string.no_upcoming_lessons))
            return@Column
        }
        // Each event is wrapped as a PlanItem.EventItem for the shared plan row, and a tap goes to
        // the view model's onEventClicked.
        Column(Modifier.padding(start = sideGutter, top = 8.dp, end = sideGutter)) {
            events.forEach { event ->
                PlanEventItemView(PlanItem.EventItem(event), viewModel::onEventClicked)
            }
        }
    }
}
