/*
 * Shows the weekly-planning list of finding events inside the app's child drawer scaffold, grouped
 * into one section per finding approach. Events come from the view model's findingEventsFlow,
 * which is collected with lifecycle awareness. A null value shows a loading indicator, an empty
 * list shows a message, and anything else is grouped and sorted into sections. The add button and
 * event taps only forward to the view model's onAddButtonClicked and onEventClicked.
 */
package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.event.displayName
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.weeklyplanning.PlanEventItemView
import org.valnoria.areabook.feature.weeklyplanning.PlanItem
import org.valnoria.areabook.feature.weeklyplanning.R

@Composable
fun OtherFindingActivitiesScreen(viewModel: OtherFindingActivitiesViewModel, drawerViewModel: DrawerViewModel) {
    // The fab lambda ignores the argument the scaffold passes and always shows the same add
    // button.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_OTHER_FINDING_ACTIVITIES,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.other_finding_activities)) },
        fab = { _ -> FloatingActionButtonContent(viewModel) }
    )
}

@Composable
private fun FloatingActionButtonContent(viewModel: OtherFindingActivitiesViewModel) {
    FloatingActionButton(onClick = { viewModel.onAddButtonClicked() }) {
        Icon(Icons.Filled.Add, "")
    }
}

@Composable
private fun ScreenContent(viewModel: OtherFindingActivitiesViewModel) {
    // Dialogs are composed before the loading check, so they still appear while the event list is
    // null.
    DialogHandler(viewModel)

    val eventListState = viewModel.findingEventsFlow.collectAsStateWithLifecycle()
    val eventList = eventListState.value

    // A null value means the flow has produced no list yet, which is different from an empty list.
    // Returning here also skips creating the scroll state until data exists.
    if (eventList == null) {
        PageLoadingProgressIndicator()
        return
    }

    val scrollState = rememberScrollState()
    // The column scrolls vertically and adds 72dp of empty space below the last section.
    Column(
        Modifier.then(
            Modifier
                .verticalScroll(scrollState)
                .padding(bottom = 72.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(viewModel, eventList)
    }
}

@Composable
private fun ScrollableContent(viewModel: OtherFindingActivitiesViewModel, list: List<Event>) {
    // An empty list shows a single message instead of any section headers.
    if (list.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_plans_scheduled))
        return
    }

    // Group events by finding approach and show one section per approach
    list.groupBy { planItem ->
        planItem.findingSourceId?.let { FindingApproach.fromFindingSourceId(it) }
    }
        .toList()
        .sortedWith(compareBy(nullsFirst()) { it.first?.sortOrder })
        .forEach { pair ->
            val sourceId = pair.first
            val planItems = pair.second

            // Sections are sorted by sortOrder, with the null group first. For example, events
            // whose approaches have sortOrder 2 and 1, plus one event with no findingSourceId,
            // give the order: no-id section, then 1, then 2. The null group's header uses Other's
            // display name.
            SectionHeader((sourceId ?: FindingApproach.Other).displayName)
            Column(
                Modifier.padding(start = sideGutter, top = 8.dp, end = sideGutter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // groupBy keeps each event's position from the source list, so events inside a
                // section stay in their incoming order.
                planItems.forEach { event ->
                    PlanEventItemView(
                        PlanItem.EventItem(event),
                        viewModel::onEventClicked
                    )
                }
            }
        }

}
