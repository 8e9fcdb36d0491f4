package org.valnoria.areabook.feature.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.banner.Banner
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.OnboardingTooltipBox
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.multifab.ExplodingFab
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.multifab.MultiFabState
import org.valnoria.areabook.core.ui.scaffold.AppTopLevelDrawerScaffold

@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    personItemViewModel: PersonItemViewModel,
    drawerViewModel: DrawerViewModel
) {
    AppTopLevelDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.HOME,
        onDrawerMenuStateChanged = { viewModel.onDrawerMenuStateChanged(it) },
        fab = { fabState ->
            FloatingActionButtonContent(
                fabState = fabState,
                viewModel = viewModel,
            )
        },
        actions = {
            ToolbarActions(
                viewModel = viewModel,
            )
        },
        // The marble image sits behind the top of the content.
        screenContent = {
            Box {
                Image(painter = painterResource(id = R.drawable.marble), contentDescription = null)
                ScreenContent(
                    viewModel = viewModel,
                    personItemViewModel = personItemViewModel,
                )
            }
        },
    )
}

@Composable
private fun FloatingActionButtonContent(
    fabState: MutableState<MultiFabState>,
    viewModel: HomeViewModel
) {
    // The menu items are passed to ExplodingFab in this order.
    val items = listOf(
        ExplodingFabItem.SACRAMENT,
        ExplodingFabItem.TASK,
        ExplodingFabItem.PERSON,
        ExplodingFabItem.TEACHING_REPORT,
        ExplodingFabItem.CONTACT_ATTEMPT,
    )

    // Collection pauses below STARTED and resumes with the latest value.
    val isRealTimeSyncEnabled by Feature.REAL_TIME_SYNC.isEnabledFlow().collectAsStateWithLifecycle()
    val hideLiveSyncHomeScreenTip by viewModel.hideLiveSyncHomeScreenTipFlow.collectAsStateWithLifecycle()

    // The tip shows only when real-time sync is on and the user has not hidden it. Dismissing it
    // goes through the view model, which updates the hide flag.
    OnboardingTooltipBox(
        showTooltip = (isRealTimeSyncEnabled && !hideLiveSyncHomeScreenTip),
        false,
        tooltipPadding = 16.dp,
        tooltipContent = { LiveSyncHomeScreenPlusButtonTipContent() },
        onDismiss = { viewModel.hideLiveSyncHomeScreenTip() },
    ) {
        ExplodingFab(
            items = items,
            fabState = fabState,
            onFabItemClicked = { viewModel.onFabItemClicked(it) },
        )
    }
}

@Composable
private fun ScreenContent(
    viewModel: HomeViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // The dialog handler and the start effect sit above the early return, so they stay active
    // while the initial data is still loading.
    DialogHandler(viewModel = viewModel)

    // Runs each time the screen reaches STARTED, including on return from the background, not only
    // on first composition.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_START,
    ) {
        viewModel.onViewStarted()
    }

    // Until this is true, nothing below is composed, so no banner, section or divider shows on a
    // half-loaded page.
    val initialFlowsLoaded by viewModel.initialFlowsLoadedFlow.collectAsStateWithLifecycle()

    if (!initialFlowsLoaded)  // Wait for initial data to load before showing the page
        return

    // The column scrolls vertically, so its children get unbounded height. A vertically scrolling
    // lazy list nested inside would throw.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(
            viewModel = viewModel,
            personItemViewModel = personItemViewModel,
        )
    }
}

@Composable
private fun ScrollableContent(
    viewModel: HomeViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val syncNotAllowed by viewModel.isSyncNotAllowedFlow.collectAsStateWithLifecycle()
    if (syncNotAllowed) {
        Banner(
            title = stringResource(R.string.sync_not_available),
            text = stringResource(R.string.leader_unable_to_sync),
            onActionClicked = { viewModel.onSyncNotAllowedBannerDismissed() }
        )
    }

    val isPendingTransfer by viewModel.pendingTransferFlow.collectAsStateWithLifecycle()
    // This banner needs both the real-time sync feature and a pending transfer. The
    // sync-not-allowed banner above has no feature check.
    if (isEnabled(Feature.REAL_TIME_SYNC) && isPendingTransfer) {
        // The banner's dismiss callback is bound to the transfer action, so acting on this banner
        // calls onTransferClicked.
        Banner(
            title = stringResource(R.string.transfer_detected),
            text = stringResource(R.string.transfer_message),
            buttonText = stringResource(R.string.transfer),
            onActionClicked = { viewModel.onTransferClicked() }
        )
    }

    val isKeyIndicatorsEnabled by viewModel.isKeyIndicatorsEnabledFlow.collectAsStateWithLifecycle()
    // The divider belongs to the indicators, so turning them off does not leave two dividers in a
    // row.
    if (isKeyIndicatorsEnabled) {
        HomeKeyIndicators(viewModel = viewModel)
        AbpSpacerDivider()
    }

    HomeProgressingPeople(
        viewModel = viewModel,
        personItemViewModel = personItemViewModel
    )
    // From here on, each section is followed by a divider except the last, HomeGroups.
    AbpSpacerDivider()

    HomeActionItems(viewModel = viewModel, modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 16.dp))
    AbpSpacerDivider()

    HomeResourceItems(viewModel = viewModel, modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 16.dp))
    AbpSpacerDivider()

    HomeQuickFilterItems(viewModel = viewModel, modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 16.dp))
    AbpSpacerDivider()

    HomeGroups(viewModel = viewModel, modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 16.dp))
}

@Composable
private fun ToolbarActions(viewModel: HomeViewModel) {
    // The badge follows the flow, so it clears on its own once the view model emits false.
    val showMessagesBadge by viewModel.showMessagesBadgeFlow.collectAsStateWithLifecycle()

    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Outlined.Notifications,
                contentDescription = stringResource(R.string.messages),
                showBadge = showMessagesBadge,
                onClick = { viewModel.onMessagesMenuItemClicked() },
            ),
        ),
    )
}

/**
 * The tip beside the add button that introduces live sync; shown until the user dismisses it.
 */
@Composable
private fun LiveSyncHomeScreenPlusButtonTipContent() {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.new_live_sync), style = MaterialTheme.typography.titleSmall)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(R.string.live_sync_help), style = MaterialTheme.typography.bodyMedium)
    }
}
