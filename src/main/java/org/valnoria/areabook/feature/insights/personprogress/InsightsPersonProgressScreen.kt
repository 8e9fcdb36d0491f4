/*
 * Renders one person's progress screen inside the app's drawer scaffold, reading every value from
 * InsightsPersonProgressViewModel and sending every tap back to it. The entry composable fills
 * three scaffold slots: the body, a title from the person's name, and the toolbar actions. The
 * body collects the view model's flows as lifecycle-aware state and draws the teaching area, a
 * progression bar, commitment and principle summaries, and sacrament meeting attendance. While the
 * progress summary is null, each section falls back to an empty summary or zero. The downloading
 * flow is read in two places: it lays a loading indicator over the body and it hides the refresh
 * action.
 */
package org.valnoria.areabook.feature.insights.personprogress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.core.data.dto.principle.PrinciplesSummary
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.color.ColorType
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.progress.AttendanceItem
import org.valnoria.areabook.core.ui.person.progress.CommitmentSummary
import org.valnoria.areabook.core.ui.person.progress.PersonProgressionBar
import org.valnoria.areabook.core.ui.person.progress.PrincipleSummary
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.insights.R

@Composable
fun InsightsPersonProgressScreen(
    viewModel: InsightsPersonProgressViewModel,
    drawerViewModel: DrawerViewModel,
    ) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.INSIGHTS_PERSON_PROGRESS,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(viewModel.personName) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    model: InsightsPersonProgressViewModel,
    ) {
    DialogHandler(viewModel = model)

    val isShowingLoadingIndicator by model.downloadingDataFlow.collectAsStateWithLifecycle()

    // The Box stacks the loading indicator on top of the scrolling column, so the content stays
    // drawn underneath while data downloads.
    Box(contentAlignment = Alignment.TopStart) {
        Column (modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            ScrollableContent(model)
        }

        if (isShowingLoadingIndicator) {
            PageLoadingProgressIndicator()
        }
    }
}

@Composable
private fun ScrollableContent(model: InsightsPersonProgressViewModel, ) {
    // Show teaching area, if there is one
    model.prosAreaNameFlow.collectAsStateWithLifecycle().value?.let { areaName ->
        LabelValueItem(label = stringResource(R.string.teaching_area), value = areaName)
        // The divider sits inside the let block, so no stray divider is drawn when the area name
        // is null.
        AbpSpacerDivider()
    }

    // The summary is null until the view model emits one, so each section below supplies its own
    // default instead of being skipped.
    val progressSummary by model.progressSummaryFlow.collectAsStateWithLifecycle()

    // Investigators get the progress summary heading and everyone else gets the covenant path
    // heading, while the sections below stay the same.
    SectionHeader(
        stringResource(if (model.personStatus.isInvestigator) R.string.progress_summary else R.string.covenant_path)
    )

    // The bar measures a percentage against a fixed total of 100. A progressPercent of 40 fills 40
    // of 100, and a missing summary shows 0. The fill color comes from a flow keyed by the
    // person's status and the current theme, so it follows color setting changes.
    PersonProgressionBar(
        progressColor = ColorSettingsService.getColorFlow(
            type = ColorType.PersonStatusColorType(model.personStatus),
            theme = ColorSettingsService.getColorTheme(LocalContext.current)
        ).collectAsStateWithLifecycle().value,
        trackColor = Color.DarkGray,
        completed = progressSummary?.progressPercent ?: 0,
        total = 100,
        isBaptized = model.personStatus.isMember,
        onProgressBarTapped = model::onPersonProgressionBarClicked,
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 16.dp)
    )

    AbpSpacerDivider()

    SectionHeader(
        title = stringResource(R.string.commitments),
        actionText = stringResource(R.string.view_all),
        onActionClick = { model.onCommitmentSummaryViewAllButtonClicked() }
    )

    // When the summary is missing, an empty CommitmentsSummary keeps the section and its View all
    // action on screen.
    CommitmentSummary(
        commitmentsSummary = progressSummary?.commitmentsSummary ?: CommitmentsSummary(),
        onSummaryIconTapped = model::onCommitmentItemClicked
    )

    AbpSpacerDivider()

    SectionHeader(
        title = stringResource(R.string.principles),
        actionText = stringResource(R.string.view_all),
        onActionClick = { model.onPrincipleSummaryViewAllButtonClicked() }
    )

    PrincipleSummary(
        principlesSummary = progressSummary?.principlesSummary ?: PrinciplesSummary(),
        onSummaryIconTapped = { model.onPrincipleItemClicked(it) }
    )

    AbpSpacerDivider()

    SectionHeader(
        title = stringResource(R.string.sacrament_meeting),
        actionText = stringResource(R.string.view_all),
        onActionClick = { model.onSacramentViewAllClicked() }
    )

    // The same count selects the plural form and fills in the number. For example, 1 picks the
    // singular text, and a missing summary reads as 0 attendances.
    val attendances = progressSummary?.attendances ?: 0
    Text(
        pluralStringResource(R.plurals.attended_times, attendances, attendances),
        modifier = Modifier.padding(horizontal = sideGutter),
        style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
    )
    // SpaceBetween spreads the attendance items across the full width. Each item gets false and a
    // no-op click handler, so tapping one here does nothing.
    Row (
        modifier = Modifier
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        progressSummary?.sacramentAttendance?.forEach {
            AttendanceItem(it, false, {})
        }
    }
}

@Composable
private fun ToolbarActions(model: InsightsPersonProgressViewModel) {
    val isDownloadingData by model.downloadingDataFlow.collectAsStateWithLifecycle()

    // The list is rebuilt on every recomposition, so it always matches the current downloading and
    // following state.
    val menuItems = mutableListOf<ToolbarMenuItem>()

    // The refresh icon is left out while a download is running, which stops the user from starting
    // a second refresh mid-download.
    if (!isDownloadingData) {
        menuItems.add(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Refresh,
                contentDescription = stringResource(R.string.refresh),
                onClick = model::onRefreshClicked
            )
        )
    }

    // The follow entry appears only for a user synced into their own area and only once the
    // following state is known. A null state adds no entry, and the label switches between follow
    // and unfollow.
    if (model.userSyncedIntoOwnArea) {
        model.followingPersonFlow.collectAsStateWithLifecycle().value?.let { following ->
            menuItems.add(ToolbarMenuItem.OverflowMenuItem(
                text = stringResource(if (following) R.string.unfollow else R.string.follow),
                action = model::onFollowMenuItemClicked
            ))
        }
    }

    ToolbarMenuItems(menuItems)
}
