/*
 * Shows a drawer-scaffolded screen with two swipeable pages, principles and commitments, for one
 * person. The title shows that person's name, and the toolbar may carry one overflow entry. The
 * pager reports its current page back into the view model's viewingPrinciplesFlow. The title and
 * toolbar read personFlow, beforeBaptismFlow and confirmationDate from the same view model.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun PrinciplesAndCommitmentsScreen(viewModel: PrinciplesAndCommitmentsViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        drawerViewModel = drawerViewModel,
        viewModel = viewModel,
        screen = NavigationScreen.PRINCIPLES,
        screenContent = { ScreenContent(viewModel) },
        title = { TitleContent(viewModel) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun PrinciplesAndCommitmentsTabs(viewModel: PrinciplesAndCommitmentsViewModel) {
    val scope = rememberCoroutineScope()
    // startOnCommitmentsTab is read here, but rememberPagerState uses initialPage only when the
    // state is first created, so a later change to the flag does not move the pager.
    val startPage = if (viewModel.startOnCommitmentsTab) 1 else 0
    // The page count is fixed at 2, matching the two tabs and the two branches of the page switch
    // below.
    val pagerState = rememberPagerState(initialPage = startPage) { 2 }
    AbpTabRow(selectedTabIndex = pagerState.currentPage) {
        Tab(
            selected = pagerState.currentPage == 0,
            onClick = { scope.launch { pagerState.scrollToPage(0) } },
            text = { Text(stringResource(id = R.string.principles)) },
        )
        Tab(
            selected = pagerState.currentPage == 1,
            onClick = { scope.launch { pagerState.scrollToPage(1) } },
            text = { Text(stringResource(id = R.string.commitments)) },
        )
    }
    // snapshotFlow emits the current page at once and again on each change, so the view model
    // learns the starting page too. For example, starting on commitments emits 1 first, which sets
    // viewingPrinciplesFlow to false.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            viewModel.viewingPrinciplesFlow.value = page == 0
        }
    }
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        Box(modifier = Modifier.fillMaxHeight()) {
            // The when has no else branch, since the page count of 2 limits page to 0 or 1.
            when (page) {
                0 -> PrinciplesTab(viewModel)
                1 -> CommitmentsTab(viewModel)
            }
        }
    }
}

@Composable
private fun ScreenContent(viewModel: PrinciplesAndCommitmentsViewModel) {
    DialogHandler(viewModel)

    // While this content is composed, the system back gesture goes to the view model instead of
    // the default back handling.
    BackHandler {
        viewModel.onBackPressed()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrinciplesAndCommitmentsTabs(viewModel = viewModel)
    }
}

@Composable
private fun TitleContent(viewModel: PrinciplesAndCommitmentsViewModel) {
    val person by viewModel.personFlow.collectAsStateWithLifecycle()
    // Until personFlow holds a person, the title falls back to the principles string.
    Text(text = person?.fullName ?: stringResource(R.string.principles))
}

@Composable
private fun ToolbarActions(viewModel: PrinciplesAndCommitmentsViewModel) {
    val beforeBaptism by viewModel.beforeBaptismFlow.collectAsStateWithLifecycle()
    // The label names the opposite of the current flag: when beforeBaptism is true, the entry
    // reads "after baptism".
    val menuLabel = if (beforeBaptism) {
        stringResource(R.string.after_baptism)
    } else {
        stringResource(R.string.before_baptism)
    }
    ToolbarMenuItems(
        menuItems = ArrayList<ToolbarMenuItem>().apply {
            // confirmationDate is read directly rather than collected, so it is checked during
            // composition. When it is null the list stays empty and no overflow entry appears.
            if (viewModel.confirmationDate != null) {
                add(
                    ToolbarMenuItem.OverflowMenuItem(
                        text = menuLabel,
                        action = viewModel::onBeforeBaptismTap,
                    ),
                )
            }
        },
    )
}
