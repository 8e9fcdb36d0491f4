/*
 * Renders the calendar search screen: a search box that hides on scroll, above a list of matching
 * events, with a toolbar menu for choosing the sort order. The top-level composable places the
 * content inside the app's child drawer scaffold. The content collects the view model's event,
 * search-text and loading flows, and writes typed or cleared text straight back into the
 * search-text flow. Results are grouped into sticky month sections, and event taps and sort
 * choices go back to the view model.
 */
package org.valnoria.areabook.feature.calendar.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.extensions.formatMonthAndYear
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.calendar.R
import org.valnoria.areabook.feature.calendar.schedule.ScheduleEventItemView
import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem
import org.valnoria.areabook.feature.calendar.schedule.startDate
import java.time.LocalDate
import java.time.YearMonth

/**
 * The title slot is an empty lambda, so the toolbar shows only the sort actions.
 */
@Composable
fun CalendarSearchScreen(viewModel: CalendarSearchViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.CALENDAR_SEARCH,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {},
        actions = { ToolbarActions(viewModel) }
    )
}

@Composable
private fun ScreenContent(viewModel: CalendarSearchViewModel) {
    DialogHandler(viewModel)

    val eventItems by viewModel.eventItemsFlow.collectAsStateWithLifecycle()
    val searchText by viewModel.searchTextFlow.collectAsStateWithLifecycle()

    HideOnScrollBox(

        contentToHideOnScroll = { onHeightChanged ->
            SearchHeader(
                searchText = searchText,
                onValueChange = { viewModel.searchTextFlow.value = it },
                onClear = { viewModel.searchTextFlow.value = "" },
                onHeightChanged = onHeightChanged,
            )
        },

        content = {
            val loading by viewModel.loadingFlow.collectAsStateWithLifecycle()
            if (loading) {
                // Loading is checked first, so the spinner replaces any earlier results while a
                // search is running.
                PageLoadingProgressIndicator()
            } else if (eventItems?.isEmpty() == true) {
                // This shows only for a non-null, empty list; a null list falls through to
                // SearchResultList.
                EmptyMessage(stringResource(R.string.no_matches_found))
            } else {
                SearchResultList(eventItems, viewModel)
            }
        }

    )
}

@Composable
private fun SearchResultList(list: List<ScheduleItem.ScheduleEventItem>?, viewModel: CalendarSearchViewModel) {
    // A null list draws nothing, so before the first results arrive neither the empty message nor
    // a list appears.
    list ?: return

    // groupBy keeps months in order of first appearance and events in their incoming order. So a
    // list dated Mar 3, Feb 20, Mar 10 yields a March section [3, 10] and then a February section
    // [20].
    LazyColumn(modifier = Modifier.padding(bottom = 16.dp)) {
        // One sticky header per month, followed by that month's events
        list.groupBy { YearMonth.from(it.startDate) }.forEach { (yearMonth, group) ->
            stickyHeader {
                // The opaque background stops scrolled items from showing through the pinned
                // header.
                Surface(color = MaterialTheme.colorScheme.background) {
                    // The first day of the month is only a carrier for the shared month-and-year
                    // formatter; the day itself is never shown.
                    SectionHeader(LocalDate.of(yearMonth.year, yearMonth.monthValue, 1).formatMonthAndYear(LocalContext.current))
                }
            }
            // Keys must be unique across the whole LazyColumn, so the same event id appearing
            // twice would throw.
            itemsIndexed(
                items = group,
                key = { _, item -> item.event.id }
            ) { index, item ->
                if (index == 0) {
                    // Adds a gap only above the first event of each month, between it and the
                    // header.
                    Spacer(Modifier.height(8.dp))
                }
                // Day taps are ignored on this screen.
                ScheduleEventItemView(
                    item = item,
                    onDayClicked = {},
                    onEventClicked = { viewModel.onEventClicked(it) }
                )
            }
        }
    }
}

/**
 * Builds the sort dropdown from the view model's newest-first flag.
 */
@Composable
private fun ToolbarActions(viewModel: CalendarSearchViewModel) {
    val sortNewestDateFirst by viewModel.sortNewestDateFirstFlow.collectAsStateWithLifecycle()

    // Each option is enabled only when it is not the current order. When newest-first is true,
    // only "oldest date first" can be chosen, which calls onSortSelected(false).
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Dropdown(
                icon = ToolbarMenuItem.Icon(
                    icon = Icons.Default.Sort,
                    contentDescription = stringResource(R.string.sort),
                    onClick = {}
                ),
                dropdownMenuItems = listOf(
                    ToolbarMenuItem.OverflowMenuItem(
                        text = stringResource(R.string.oldest_date_first),
                        enabled = sortNewestDateFirst,
                        action = { viewModel.onSortSelected(false) }
                    ),
                    ToolbarMenuItem.OverflowMenuItem(
                        text = stringResource(R.string.newest_date_first),
                        enabled = !sortNewestDateFirst,
                        action = { viewModel.onSortSelected(true) }
                    )
                )
            )
        )
    )
}
