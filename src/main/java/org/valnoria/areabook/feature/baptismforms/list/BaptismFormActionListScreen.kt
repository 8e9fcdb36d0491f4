/*
 * Shows a two-tab list of people whose baptism forms need action, placed inside the app's drawer
 * scaffold. The screen function passes its content to the scaffold. ScreenContent attaches the
 * dialog handler and notifies the view model on each start, then BaptismFormsTabs ties a tab row
 * to a two-page pager. Each page collects nullable state flows from the view model: it shows a
 * loading indicator while data is null, an empty state when the list is empty, and otherwise a
 * lazy list of PersonItem rows keyed by person id. Row clicks and training banner clicks are
 * reported back to the view model.
 */
package org.valnoria.areabook.feature.baptismforms.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.banner.InfoBanner
import org.valnoria.areabook.core.ui.banner.InfoBannerType
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.TrainingBanner
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.baptismforms.R

@Suppress("KotlinConstantConditions")
@Composable
fun BaptismFormActionListScreen(
    viewModel: BaptismFormActionListViewModel,
    drawerViewModel: DrawerViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.BAPTISM_FORM_ACTION_LIST,
        { ScreenContent(viewModel, personItemViewModel) },
        title = { Text(text = stringResource(R.string.baptism_forms)) },
    )
}

@Composable
private fun ScreenContent(viewModel: BaptismFormActionListViewModel, personItemViewModel: PersonItemViewModel) {
    DialogHandler(viewModel)
    // This runs on every ON_START, so returning to this screen from the background or from another
    // screen calls onViewStarted again, not only on first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.onViewStarted()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BaptismFormsTabs(viewModel, personItemViewModel)
    }
}

@Composable
private fun BaptismFormsTabs(
    viewModel: BaptismFormActionListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    // The page count is fixed at 2 and must match the two tabs and the two branches of the when
    // inside the pager; a third page would render an empty Box.
    val state = rememberPagerState { 2 }

    AbpTabRow(
        selectedTabIndex = state.currentPage,
        tabRowContent = {
            Tab(text = { Text(stringResource(R.string.not_sent), maxLines = 2, overflow = TextOverflow.Ellipsis) },
                selected = state.currentPage == 0,
                onClick = {
                    coroutineScope.launch {
                        // scrollToPage is a suspend function, so the click launches it in the
                        // composition-bound scope, and it jumps without animation. Each tab's
                        // selected flag reads state.currentPage, so swiping the pager also moves
                        // the tab highlight.
                        state.scrollToPage(0)
                    }
                },
            )
            Tab(text = { Text(stringResource(R.string.returned), maxLines = 2, overflow = TextOverflow.Ellipsis) },
                selected = state.currentPage == 1,
                onClick = {
                    coroutineScope.launch {
                        state.scrollToPage(1)
                    }
                },
            )
        }
    )

    HorizontalPager(state, verticalAlignment = Alignment.Top) { page ->
        Box(modifier = Modifier.fillMaxHeight(1f), contentAlignment = Alignment.TopStart) {
            // Page 1 holds RejectedTab, which appears under the "returned" tab label.
            when (page) {
                0 -> NotSentTab(viewModel, personItemViewModel)
                1 -> RejectedTab(viewModel, personItemViewModel)
            }
        }
    }
}

@Composable
private fun NotSentTab(
    viewModel: BaptismFormActionListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val peopleWithUnsentUnitRequestsState by viewModel.peopleWithUnsentUnitRequestsFlow.collectAsStateWithLifecycle()
    val peopleScheduledToBeBaptizedInNextWeekState by viewModel.peopleScheduledToBeBaptizedInNextWeekFlow.collectAsStateWithLifecycle()
    val peopleWithOverdueBaptismsState by viewModel.peopleWithOverdueBaptismsFlow.collectAsStateWithLifecycle()

    // The delegated state values are copied into plain locals so Kotlin can smart-cast them to
    // non-null after the null check below, which it cannot do for delegated properties.
    val peopleWithUnsentUnitRequests = peopleWithUnsentUnitRequestsState
    val peopleScheduledToBeBaptisedInNextWeek = peopleScheduledToBeBaptizedInNextWeekState
    val peopleWithOverdueBaptisms = peopleWithOverdueBaptismsState

    // All three flows must have emitted before anything is shown; if any one of them is still
    // null, the whole tab shows the loading indicator.
    if (peopleWithUnsentUnitRequests == null || peopleScheduledToBeBaptisedInNextWeek == null || peopleWithOverdueBaptisms == null) {
        PageLoadingProgressIndicator()
        return
    }

    // One person can appear in more than one source list, so distinctBy keeps the first occurrence
    // by id, in the order unsent, next week, overdue. For example, [A, B], [B, C] and [] give [A,
    // B, C]. This also keeps the LazyColumn keys unique, which the keyed items call requires.
    val combinedList = (peopleWithUnsentUnitRequests + peopleScheduledToBeBaptisedInNextWeek + peopleWithOverdueBaptisms)
        .distinctBy { listPerson -> listPerson.id }

    // Emptiness is checked after merging, and in that case the training banner is not shown
    // either.
    if (combinedList.isEmpty()) {
        BaptismFormsEmptyState(
            message = stringResource(R.string.not_sent_baptism_forms_empty)
        )

        return
    }

    LazyColumn {
        // The training banner is the first list item, so it scrolls away with the rows, and it
        // draws nothing until its own flow has emitted.
        item { BaptismFormTrainingBanner(viewModel = viewModel) }
        items(
            items = combinedList,
            key = { listPerson -> listPerson.id }) { listPerson ->
            PersonItem(
                person = listPerson,
                fieldValues = remember(listPerson) {
                    // Because the remember is keyed only on the person, the field values are
                    // recomputed when the person changes. A change to personFilterSettings alone
                    // does not recompute them while that row stays composed.
                    personItemViewModel.getAdditionalFields(viewModel.personFilterSettings, listPerson)
                },
                onClick = { viewModel.onPersonClicked(listPerson) },
            )
        }
    }
}

@Composable
private fun RejectedTab(
    viewModel: BaptismFormActionListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val peopleWithRejectedUnitRequestsState by viewModel.peopleWithRejectedUnitRequestsFlow.collectAsStateWithLifecycle()
    val peopleWithRejectedUnitRequests = peopleWithRejectedUnitRequestsState

    if (peopleWithRejectedUnitRequests == null) {
        PageLoadingProgressIndicator()
        return
    }

    if (peopleWithRejectedUnitRequests.isEmpty()) {
        BaptismFormsEmptyState(
            message = stringResource(R.string.returned_baptism_forms_empty)
        )
        return
    }

    LazyColumn {
        item {
            RejectReasonInfo()
        }

        // Deduplication happens after the empty check, but removing duplicates can never empty a
        // non-empty list. It keeps the item keys below unique.
        val uniquePeople = peopleWithRejectedUnitRequests.distinctBy { it.id }

        items(
            items = uniquePeople,
            key = { person -> person.id }) { person ->
            PersonItem(
                person = person,
                fieldValues = remember(person) {
                    personItemViewModel.getAdditionalFields(viewModel.personFilterSettings, person)
                },
                onClick = { viewModel.onPersonClicked(person) },
            )
        }
    }
}

@Composable
private fun RejectReasonInfo() {
    InfoBanner(InfoBannerType.Info, stringResource(R.string.rejected_baptism_form_help_banner), onInfoTapped = {})
}

@Composable
private fun BaptismFormsEmptyState(message: String) {
    // Both tabs share this empty state and differ only in the subtitle message.
    EmptyState(
        title = stringResource(R.string.great_work),
        subtitle = message,
        primaryImageResourceId = R.drawable.ic_sunshine_empty_state,
        modifier = Modifier.padding(top = 40.dp)
    )
}

@Composable
private fun BaptismFormTrainingBanner(viewModel: BaptismFormActionListViewModel) {
    val trainingStatusesState by viewModel.baptismFormTrainingStatusesFlow.collectAsStateWithLifecycle()

    // Until the training statuses flow emits, this banner renders nothing rather than a
    // placeholder.
    val trainingStatuses = trainingStatusesState ?: return

    // Each status is a pair whose second value is a completion flag, so only true entries are
    // counted. For example, [(x, true), (y, false), (z, true)] gives 2 of 3. Both counts are
    // passed as Long format arguments to the string resource.
    val completedCount = trainingStatuses.count { trainingStatus -> trainingStatus.second }
    val totalCount = trainingStatuses.size
    TrainingBanner(
        title = stringResource(R.string.baptism_form_process),
        onClick = { viewModel.onTrainingBannerClicked() },
        subtitle = stringResource(R.string.number_complete, completedCount.toLong(), totalCount.toLong()),
    )
}
