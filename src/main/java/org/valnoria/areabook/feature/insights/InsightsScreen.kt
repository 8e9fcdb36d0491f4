/*
 * Builds the Insights screen inside the drawer scaffold, with the body, title and toolbar actions
 * all driven by one InsightsViewModel. The body starts and stops the view model with the
 * lifecycle. When both interaction flags are true, it shows a two-tab pager of key and social
 * indicators; otherwise it shows only key indicators. The title shows nothing until a title is
 * emitted, and it becomes a clickable dropdown while the filter is changeable. A refresh action
 * appears only when no sync is running and the user area check passes.
 */
package org.valnoria.areabook.feature.insights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.insights.InsightsIndicatorsTab.KeyIndicatorsTab
import org.valnoria.areabook.feature.insights.InsightsIndicatorsTab.SocialIndicatorsTab
import org.valnoria.areabook.feature.insights.keyindicators.KeyIndicatorsContent
import org.valnoria.areabook.feature.insights.socialindicators.SocialIndicatorsContent

@Composable
fun InsightsScreen(
    viewModel: InsightsViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.INSIGHTS,
        screenContent = { ScreenContent(viewModel) },
        title = { TitleContent(viewModel) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun InsightsTabs(
    viewModel: InsightsViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    // The page count comes from the tab enum, and each page index is matched against a tab's type.
    // Those type values must therefore equal the tabs' page positions.
    val pagerState = rememberPagerState(pageCount = { InsightsIndicatorsTab.entries.size })

    // The selected tab is derived from pagerState.currentPage instead of separate state, so
    // swiping the pager and tapping a tab always agree.
    AbpTabRow(
        selectedTabIndex = pagerState.currentPage,
    ) {
        Tab(
            selected = pagerState.currentPage == KeyIndicatorsTab.type,
            onClick = {
                coroutineScope.launch { pagerState.scrollToPage(KeyIndicatorsTab.type) }
                viewModel.onInsightsTabClicked()
            },
            text = { Text(stringResource(R.string.key_indicators)) },
        )
        Tab(
            selected = pagerState.currentPage == SocialIndicatorsTab.type,
            onClick = {
                coroutineScope.launch { pagerState.scrollToPage(SocialIndicatorsTab.type) }
                viewModel.onSocialMediaTabClicked()
            },
            text = { Text(stringResource(R.string.social_indicators)) },
        )
    }

    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { tabPage ->
        when (tabPage) {
            KeyIndicatorsTab.type -> {
                KeyIndicatorsContent(
                    viewModel = viewModel,
                )
            }
            SocialIndicatorsTab.type -> {
                SocialIndicatorsContent(
                    viewModel = viewModel,
                )
            }
        }
    }
}

@Composable
private fun ScreenContent(
    viewModel: InsightsViewModel,
) {
    DialogHandler(viewModel)

    // onViewStarted runs on every ON_START. onViewStopped runs on ON_STOP or when this leaves
    // composition. Keying on viewModel restarts the pair if a different instance is passed in.
    LifecycleStartEffect(viewModel) {
        viewModel.onViewStarted()
        onStopOrDispose { viewModel.onViewStopped() }
    }

    val isInteractionsEnabled by viewModel.isInteractionsEnabledFlow.collectAsStateWithLifecycle()
    val isInteractionInsightsEnabled by viewModel.isInteractionInsightsEnabledFlow.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tabs need both flags. For example, if interactions are enabled but interaction insights
        // are not, only key indicators show and there is no tab row.
        if (isInteractionInsightsEnabled && isInteractionsEnabled)
            InsightsTabs(viewModel)
        else
            KeyIndicatorsContent(viewModel)
    }
}

@Composable
private fun TitleContent(
    viewModel: InsightsViewModel,
) {
    // A null title returns early, so the toolbar title area stays empty until the flow emits a
    // value.
    val toolbarTitle = viewModel.toolbarTitleFlow.collectAsStateWithLifecycle().value ?: return
    val filterChangeable by viewModel.filterChangeableFlow.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    if (filterChangeable) {
        Row(
            modifier = Modifier.noRippleClickable {
                // Focus is cleared before the view model handles the click, so a focused field
                // gives up focus first.
                focusManager.clearFocus()
                viewModel.onToolbarClicked()
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(toolbarTitle)
            // The arrow has a null content description because it only decorates the title text
            // beside it.
            Icon(Icons.Rounded.ArrowDropDown, null)
        }
    } else {
        Text(toolbarTitle)
    }
}

@Composable
private fun ToolbarActions(
    viewModel: InsightsViewModel,
) {
    val isSyncing by viewModel.syncingDataFlow.collectAsStateWithLifecycle()

    ToolbarMenuItems(
        listOfNotNull(
            if (isSyncing || !viewModel.isUserAreaMissionOrMissionPresidency()) null
            else ToolbarMenuItem.Icon(
                icon = Icons.Rounded.Refresh,
                contentDescription = stringResource(id = R.string.refresh),
                onClick = viewModel::onRefreshData
            )
        )
    )
}
