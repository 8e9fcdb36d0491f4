/*
 * Builds the weekly planning screen: a drawer scaffold whose content is a three-page horizontal
 * pager kept in step with a tab row, with a swipe-dismissable tip card over the bottom of each
 * page. Two view model flows, the local unit activity count and the tip's dismiss time, feed each
 * page. From them it works out whether the tip shows and how much top space each tab gets. Tip
 * taps and swipes go back to view model callbacks. Dialogs from both view models are handled
 * before the tabs are drawn.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LightbulbCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import java.time.LocalDate


/**
 * Wraps the content in the child drawer scaffold, tagged as the weekly planning screen, and passes
 * the people list view model through to the content only.
 */
@Composable
fun WeeklyPlanningScreen(
    viewModel: WeeklyPlanningViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING,
        screenContent = {
            ScreenContent(viewModel, weeklyPlanningPeopleListViewModel)
        },
        title = {
            Text(stringResource(R.string.weekly_planning))
        }
    )
}


@Composable
private fun ScreenContent(
    viewModel: WeeklyPlanningViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel
) {
    // Each view model gets its own handler, so dialogs raised by either appear here; the people
    // list view model is used for nothing else on this screen.
    DialogHandler(viewModel)
    DialogHandler(weeklyPlanningPeopleListViewModel)

    Column {
        TabContent(viewModel)
    }
}


@Composable
private fun TabContent(
    viewModel: WeeklyPlanningViewModel,
) {
    val scope = rememberCoroutineScope()
    // A true startOnKiTab opens the pager on index 2 instead of 0; rememberPagerState only reads
    // initialPage when it creates the state, so later changes to the flag do not move the pager.
    val pagerState = rememberPagerState(
        initialPage = if (viewModel.startOnKiTab) ONLY_IN_NUMBERS_TAB else PEOPLE_TAB,
        pageCount = { NUMBER_OF_TABS },
    )

    // The selected tab follows the pager's current page, so swiping and tapping stay in sync; each
    // onClick launches a coroutine because scrollToPage suspends, and it jumps straight to the
    // page without animating.
    AbpTabRow(selectedTabIndex = pagerState.currentPage) {
        Tab(
            selected = pagerState.currentPage == PEOPLE_TAB,
            onClick = { scope.launch { pagerState.scrollToPage(PEOPLE_TAB) } },
            text = {
                Text(text = stringResource(R.string.people))
            }
        )
        Tab(
            selected = pagerState.currentPage == FINDING_TAB,
            onClick = { scope.launch { pagerState.scrollToPage(FINDING_TAB) } },
            text = {
                Text(text = stringResource(R.string.finding))
            }
        )
        Tab(
            selected = pagerState.currentPage == ONLY_IN_NUMBERS_TAB,
            onClick = { scope.launch { pagerState.scrollToPage(ONLY_IN_NUMBERS_TAB) } },
            text = {
                Text(text = stringResource(R.string.only_in_numbers))
            }
        )
    }

    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { page ->
        val localUnitActivityCount by viewModel.localUnitActivityCountFlow.collectAsStateWithLifecycle()
        // Both flows are collected inside the page lambda, so each composed page reads them
        // itself. For example, a count of 3 with a dismiss time from yesterday shows the tip,
        // while the same count dismissed earlier today, or a count of 0 with any time, hides it.
        val inviteToChurchActivitiesDismissTime by viewModel.inviteToChurchActivitiesDismissTimeFlow.collectAsStateWithLifecycle()

        // The tip is hidden for the rest of the day once it has been dismissed
        val showInviteToChurchActivitiesTip =
            localUnitActivityCount > 0 &&
                    (inviteToChurchActivitiesDismissTime == null || inviteToChurchActivitiesDismissTime!!.toLocalDate() != LocalDate.now())

        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            // Top space handed to whichever tab is drawn: a count of 0 gives 16 dp, and any count
            // of 1 or more gives 100 dp.
            val topBarHeight = if (localUnitActivityCount > 0) 100.dp else 16.dp
            // No else branch is needed because pageCount is NUMBER_OF_TABS, so page is always 0, 1
            // or 2.
            when (page) {
                PEOPLE_TAB -> WeeklyPlanningPeopleTab(viewModel, topBarHeight)
                FINDING_TAB -> WeeklyPlanningFindingTab(viewModel, topBarHeight)
                ONLY_IN_NUMBERS_TAB -> WeeklyPlanningKeyIndicatorsTab(viewModel, topBarHeight)
            }
            // Drawn after the tab content in the same Box, so the tip sits on top of it, aligned
            // to the bottom by its own modifier.
            if (showInviteToChurchActivitiesTip) {
                InviteToChurchActivitiesTip(
                    localUnitActivityCount = localUnitActivityCount,
                    onViewChurchActivitiesClicked = viewModel::onViewChurchActivitiesClicked,
                    onDismiss = viewModel::onInviteToChurchActivitiesTipDismissed,
                )
            }
        }
    }
}


@Composable
private fun BoxScope.InviteToChurchActivitiesTip(
    localUnitActivityCount: Int,
    onViewChurchActivitiesClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A swipe toward any value other than Settled, in either direction, calls onDismiss and is
    // accepted. backgroundContent is empty, so nothing is revealed behind the card while it moves.
    SwipeToDismissBox(
        state = rememberSwipeToDismissBoxState(
            confirmValueChange = {
                if (it != SwipeToDismissBoxValue.Settled) {
                    onDismiss()
                    true
                } else false
            }
        ),
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp),
        backgroundContent = { },
    ) {
        // The whole card runs the same action as the View button. Shadow, background and border
        // all use the same 8 dp rounded shape so their outlines match.
        Box(
            modifier = Modifier
                .shadow(2.dp, RoundedCornerShape(8.dp))
                .clickable(onClick = onViewChurchActivitiesClicked)
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(8.dp)
                )
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Outlined.LightbulbCircle,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(8.dp))
                Column(
                    modifier = Modifier.padding(vertical = 16.dp)
                ) {
                    Text(
                        text = stringResource(R.string.invite_to_church_activities),
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // Counts above 10 use a fixed string. Counts of 10 or less go through the
                    // plurals resource, which takes the count both as the quantity and as the
                    // format argument. For example, 11 gives the more-than-ten text and 4 gives
                    // the plural form for 4. A count of 0 never reaches here, because the tip
                    // needs a count above 0.
                    Text(
                        text = if (localUnitActivityCount > 10) {
                            stringResource(R.string.num_activities_more_than_ten)
                        } else {
                            pluralStringResource(
                                id = R.plurals.num_activities,
                                count = localUnitActivityCount,
                                localUnitActivityCount,
                            )
                        },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // The weighted spacer takes the leftover row width, pushing the View button to the
                // end edge.
                Spacer(modifier = Modifier.weight(1f))

                TextButton(
                    onClick = onViewChurchActivitiesClicked
                ) {
                    Text(stringResource(R.string.view))
                }
            }
        }
    }
}


/**
 * Page indices shared by the tab row, the pager's when and initialPage. Their order must match the
 * order the tabs are declared in, and NUMBER_OF_TABS must equal how many there are.
 */
private const val PEOPLE_TAB = 0
private const val FINDING_TAB = 1
private const val ONLY_IN_NUMBERS_TAB = 2

private const val NUMBER_OF_TABS = 3
