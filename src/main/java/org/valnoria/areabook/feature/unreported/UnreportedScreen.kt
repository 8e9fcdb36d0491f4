/*
 * A drawer scaffold hosts a three-page pager, and its tab row and swipe position share one
 * PagerState, so tapping a tab scrolls the pager and swiping moves the highlighted tab. Pages 0
 * and 2 collect lesson and contact events and render them with the shared EventsTab, grouped by
 * start date, while page 1 collects people with unreported commitments. Each list flow is null
 * until loaded, which shows a progress indicator, and an empty list shows a nothing-to-report
 * message. Row clicks go back to the view model's handlers.
 */
package org.valnoria.areabook.feature.unreported

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.unreported.PersonWithUnreportedCommitments
import org.valnoria.areabook.core.data.dto.unreported.UnreportedCommitmentInfo
import org.valnoria.areabook.core.event.EventItem
import org.valnoria.areabook.core.extensions.formatDateFull
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.commitment.CommitmentRow
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.Event

// The unreported screen: lessons, commitments and contacts of the past six weeks that still need a
// report, one tab each. Written from UnreportedActivity (its caller), UnreportedViewModel and the
// row and tab pieces of this package.

@Composable
fun UnreportedScreen(viewModel: UnreportedViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.UNREPORTED,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.unreported)) },
    )
}

@Composable
private fun ScreenContent(viewModel: UnreportedViewModel) {
    // Tab order matches the view model's starting index: 0 lessons, 1 commitments, 2 contacts.
    val tabTitles = listOf(
        stringResource(R.string.lessons),
        stringResource(R.string.commitments),
        stringResource(R.string.contacts),
    )
    // The page count comes from tabTitles.size, which is 3, and the view model's index picks the
    // page that opens first.
    val pagerState = rememberPagerState(initialPage = viewModel.startingTabIndex) { tabTitles.size }
    // Tab clicks run the page scroll in a coroutine launched from this composition's scope.
    val coroutineScope = rememberCoroutineScope()

    Column {
        // The highlighted tab follows currentPage, so a swipe in the pager updates it too.
        TabRow(selectedTabIndex = pagerState.currentPage) {
            tabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { unreportedTabScrollToPage(pagerState, index) } },
                    text = { Text(title) },
                )
            }
        }
        // Page 2 is reached through else, so any page past 1 shows contacts.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            when (page) {
                0 -> {
                    // Each events page collects its own flow only while the pager keeps that page
                    // composed.
                    val events by viewModel.unreportedLessonEvents.collectAsStateWithLifecycle()
                    EventsTab(events) { viewModel.onLessonEventClicked(it) }
                }
                1 -> CommitmentsTab(viewModel)
                else -> {
                    val events by viewModel.unreportedContactEvents.collectAsStateWithLifecycle()
                    EventsTab(events) { viewModel.onContactEventClicked(it) }
                }
            }
        }
    }
}

/**
 * Events grouped under a header per day, with a divider between days. A null list is still loading.
 */
@Composable
private fun EventsTab(events: List<Event>?, onEventClicked: (Event) -> Unit) {
    // Null means no list has arrived yet, which is kept apart from an empty list.
    if (events == null) {
        PageLoadingProgressIndicator()
        return
    }
    if (events.isEmpty()) {
        EmptyMessage(text = stringResource(R.string.nothing_to_report))
        return
    }
    // groupBy keeps first-appearance order, so days follow the order of the incoming events:
    // events at 9:00 and 14:00 one day and 10:00 the next form two groups. Events without a start
    // time share a null key, and their header has no text.
    val eventsByDay = events.groupBy { it.startTime?.toLocalDate() }
    LazyColumn {
        // With three days, dayIndex runs 0 to 2, and dividers are added after days 0 and 1 only.
        eventsByDay.entries.forEachIndexed { dayIndex, (day, dayEvents) ->
            item {
                SectionHeader(title = day?.formatDateFull().orEmpty())
            }
            items(dayEvents) { event ->
                EventRow(event, onEventClicked)
            }
            // No divider after the last day
            if (dayIndex != eventsByDay.size - 1) {
                item { AbpSpacerDivider() }
            }
        }
    }
}

@Composable
private fun EventRow(event: Event, onEventClicked: (Event) -> Unit) {
    EventItem(event = event, onEventClicked = onEventClicked)
}

@Composable
private fun CommitmentsTab(viewModel: UnreportedViewModel) {
    val persons by viewModel.personsWithUnreportedCommitments.collectAsStateWithLifecycle()
    // Copied to a local val so the null check can smart-cast; a delegated property like persons
    // cannot be smart-cast.
    val items = persons
    if (items == null) {
        PageLoadingProgressIndicator()
        return
    }
    if (items.isEmpty()) {
        EmptyMessage(text = stringResource(R.string.nothing_to_report))
        return
    }
    LazyColumn {
        items(items) { person ->
            PersonWithUnreportedCommitmentsRow(person, viewModel)
        }
    }
}

/**
 * The person's name, which opens the teaching record, followed by each unreported commitment.
 */
@Composable
private fun PersonWithUnreportedCommitmentsRow(person: PersonWithUnreportedCommitments, viewModel: UnreportedViewModel) {
    // A missing name gives an empty title rather than failing.
    ItemView(
        title = person.personFullName.orEmpty(),
        onClick = { viewModel.onPersonWithUnreportedCommitmentsViewClicked(person) },
    )
    // Commitment rows are composed inline inside this lazy item, not as separate items. The click
    // handler casts the clicked value back to UnreportedCommitmentInfo before passing it on.
    person.commitments.forEach { commitment ->
        CommitmentRow(
            commitment = commitment,
            onCommitmentClicked = { viewModel.onUnreportedCommitmentClicked(it as UnreportedCommitmentInfo) },
        )
    }
    // The divider closes every person's block, the last one included.
    AbpSpacerDivider()
}
