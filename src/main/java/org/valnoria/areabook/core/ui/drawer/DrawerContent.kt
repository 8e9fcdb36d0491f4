/*
 * Builds the app's navigation drawer in Jetpack Compose from a DrawerViewModel: a header with
 * missionary names, user, area and mission labels, sync-mode exit buttons and optional build info,
 * followed by grouped navigation items. AppDrawer wraps DrawerContent and turns a DrawerState into
 * a closeDrawer callback. Every item passes that callback to its view-model click handler rather
 * than closing the drawer itself. Which groups appear depends on viewModel.prosAreaId and
 * userCanChooseMission, and single items depend on Feature flags and leader status. Highlighting
 * compares the current NavigationScreen, and for people-list filters the selected standard filter
 * type, with each item's target.
 */
package org.valnoria.areabook.core.ui.drawer

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.DrawerState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.branchName
import org.valnoria.areabook.core.buildNumber
import org.valnoria.areabook.core.commitHash
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.sync.SyncMode
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.navigation.NavigationScreen.AREA_NOTES
import org.valnoria.areabook.core.navigation.NavigationScreen.BAPTISM_FORM_ACTION_LIST
import org.valnoria.areabook.core.navigation.NavigationScreen.CHURCH_UNITS
import org.valnoria.areabook.core.navigation.NavigationScreen.FOLLOW_UP
import org.valnoria.areabook.core.navigation.NavigationScreen.INSIGHTS
import org.valnoria.areabook.core.navigation.NavigationScreen.INTERACTIONS
import org.valnoria.areabook.core.navigation.NavigationScreen.MESSAGES
import org.valnoria.areabook.core.navigation.NavigationScreen.MISSIONARIES
import org.valnoria.areabook.core.navigation.NavigationScreen.NOTICES
import org.valnoria.areabook.core.navigation.NavigationScreen.NURTURE
import org.valnoria.areabook.core.navigation.NavigationScreen.PEOPLE_LIST
import org.valnoria.areabook.core.navigation.NavigationScreen.QUICK_NOTE_LIST
import org.valnoria.areabook.core.navigation.NavigationScreen.SETTINGS
import org.valnoria.areabook.core.navigation.NavigationScreen.SYNC
import org.valnoria.areabook.core.navigation.NavigationScreen.TASKS
import org.valnoria.areabook.core.navigation.NavigationScreen.UNCONTACTED_REFERRALS
import org.valnoria.areabook.core.navigation.NavigationScreen.UNREPORTED
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.AbpSelectionContainer
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.versionName

/**
 * Lays out the sheet from top to bottom: a fixed 12 dp gap, the header, a divider, then the
 * navigation groups. The sheet scrolls vertically, so the header and a long item list can extend
 * past the screen height.
 */
@Composable
fun DrawerContent(
    viewModel: DrawerViewModel,
    screen: NavigationScreen,
    closeDrawer: () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberScrollState keeps the scroll position across recompositions while the drawer stays
    // composed.
    ModalDrawerSheet(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = sideGutter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            DrawerHeader(viewModel)

            HorizontalDivider(
                modifier = modifier.padding(vertical = 8.dp)
            )

            DrawerItems(viewModel, screen, closeDrawer)
        }
    }
}

/**
 * The navigation drawer of the app's screens; choosing an item closes the drawer.
 */
@Composable
fun AppDrawer(
    viewModel: DrawerViewModel,
    screen: NavigationScreen,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
) {
    // DrawerState.close() is a suspend function that animates the drawer shut, so it must be
    // launched in the caller's scope and cannot be called directly from a click lambda.
    DrawerContent(viewModel, screen, closeDrawer = { coroutineScope.launch { drawerState.close() } })
}

/**
 * Title and Name differ only in typography, titleMedium against titleLarge, so MissionaryNames can
 * draw the two parts at different sizes in whichever order the locale needs.
 */
@Composable
private fun Title(text: String) {
    Text(
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium,
        text = text
    )
}

@Composable
private fun Name(text: String) {
    Text(
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleLarge,
        text = text
    )
}

/**
 * Chooses the leave or return actions open to the user from the current sync mode. Modes not
 * listed fall to the else branch and draw nothing. Example: AREA_MISSION_PRESIDENCY_IN_OTHER_AREA
 * draws two buttons, leave area then leave mission, each padded 12 dp from the element above.
 */
@Composable
private fun SyncModeButtons(viewModel: DrawerViewModel) {
    when (viewModel.syncMode) {
        SyncMode.MISSION_LEADER_TRAINING_MODE -> {
            Button(
                modifier = Modifier
                    .padding(top = 12.dp),
                onClick = { viewModel.onLeaveTrainingModeClicked() }
            ) {
                // The label is built by inserting the localized "training" word into the
                // leave_format pattern, so translators control the word order.
                Text(stringResource(R.string.leave_format, stringResource(R.string.training)))
            }
        }

        // This mode and AREA_MISSION_PRESIDENCY_IN_OTHER_AREA share onLeaveAreaClicked. They
        // differ only in that the presidency mode also offers leaving the mission.
        SyncMode.MISSION_LEADER_IN_OTHER_AREA -> {
            Button(
                modifier = Modifier
                    .padding(top = 12.dp),
                onClick = { viewModel.onLeaveAreaClicked() }
            ) {
                Text(stringResource(R.string.leave_area))
            }
        }

        SyncMode.AREA_MISSION_PRESIDENCY_IN_OTHER_AREA -> {
            Button(
                modifier = Modifier
                    .padding(top = 12.dp),
                onClick = { viewModel.onLeaveAreaClicked() }
            ) {
                Text(stringResource(R.string.leave_area))
            }

            Button(
                modifier = Modifier
                    .padding(top = 12.dp),
                onClick = { viewModel.onLeaveMissionClicked() }
            ) {
                Text(stringResource(R.string.leave_mission))
            }
        }

        SyncMode.AREA_MISSION_PRESIDENCY_IN_OTHER_MISSION -> {
            Button(
                modifier = Modifier
                    .padding(top = 12.dp),
                onClick = { viewModel.onLeaveMissionClicked() }
            ) {
                Text(stringResource(R.string.leave_mission))
            }
        }

        SyncMode.YOUNG_MISSION_LEADER_IN_OTHER_AREA -> {
            Button(
                modifier = Modifier
                    .padding(top = 12.dp),
                onClick = { viewModel.onReturnToAreaClicked() }
            ) {
                Text(stringResource(R.string.return_to_area_mode))
            }
        }

        else -> {}
    }
}

/**
 * Order matters for the visual stack: names first, then the optional text labels, then the
 * sync-mode buttons and finally build info.
 */
@Composable
private fun DrawerHeader(viewModel: DrawerViewModel) {
    MissionaryNames(viewModel)

    // Each of username, areaName and missionName is skipped when null, so the header shrinks
    // without leaving blank rows.
    viewModel.username?.also {
        Text(
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
            fontSize = 14.sp,
            text = it
        )
    }
    viewModel.areaName?.also {
        Text(
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
            fontSize = 14.sp,
            text = it
        )
    }
    viewModel.missionName?.also {
        Text(
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
            fontSize = 14.sp,
            text = it
        )
    }
    SyncModeButtons(viewModel)
    BuildInfo(viewModel)
}

/**
 * Decides which groups to draw. When userCanChooseMission is true and prosAreaId is null, nothing
 * is drawn below the divider. When prosAreaId is null but the user cannot choose a mission, only
 * the mission group shows. A non-null prosAreaId adds the area and tools groups.
 */
@Composable
private fun DrawerItems(viewModel: DrawerViewModel, screen: NavigationScreen, closeDrawer: () -> Unit) {
    if (viewModel.userCanChooseMission && viewModel.prosAreaId == null) return

    MissionItems(viewModel, screen, closeDrawer)

    if (viewModel.prosAreaId != null) {
        AreaItems(viewModel, screen, closeDrawer)

        ToolsItems(viewModel, screen, closeDrawer)
    }
}

@Composable
private fun MissionItems(viewModel: DrawerViewModel, screen: NavigationScreen, closeDrawer: () -> Unit) {
    // A leader sees the heading, Missionaries and Insights. A non-leader with MISSIONARY_DIRECTORY
    // enabled sees only the heading and Missionaries. With neither, the group draws nothing.
    if (viewModel.isUserLeader || Feature.MISSIONARY_DIRECTORY.isEnabled()) {
        Text(
            text = stringResource(R.string.mission),
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(top = 8.dp)
        )

        NavigationDrawerItem(
            icon = { Icon(NavIcons.Drawer.missionaries, contentDescription = null) },
            label = { Text(stringResource(R.string.missionaries)) },
            selected = screen == MISSIONARIES,
            onClick = { viewModel.onMissionariesClicked(closeDrawer) },
        )

        if (viewModel.isUserLeader) {
            NavigationDrawerItem(
                icon = { Icon(NavIcons.Drawer.mission_insights, contentDescription = null) },
                label = { Text(stringResource(R.string.insights)) },
                selected = screen == INSIGHTS,
                onClick = { viewModel.onInsightsClicked(closeDrawer) },
            )
        }
    }
}

/**
 * Draws a heading, two area items, then the action, resource and quick-filter groups, each
 * followed by a divider. The last divider separates the area section from the tools group that
 * DrawerItems draws next.
 */
@Composable
private fun AreaItems(
    viewModel: DrawerViewModel,
    screen: NavigationScreen,
    closeDrawer: () -> Unit
) {
    // Shows prosAreaName only when the user is not synced into their own area and the name is
    // non-null. Otherwise it falls back to the my_area_heading string. Example: a user synced into
    // their own area always sees my_area_heading, even when a name is present.
    Text(
        text = viewModel.userDetails.prosAreaName?.takeIf { !viewModel.isUserSyncedIntoOwnArea } ?: stringResource(R.string.my_area_heading),
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(top = 8.dp)
    )

    // This item is never drawn as selected, whatever the current screen.
    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.missionaries, contentDescription = null) },
        label = { Text(stringResource(R.string.missionaries)) },
        selected = false,
        onClick = { viewModel.onMyAreaMissionariesClicked(closeDrawer) },
    )
    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.insights, contentDescription = null) },
        label = { Text(stringResource(R.string.insights)) },
        selected = screen == INSIGHTS,
        onClick = { viewModel.onMyAreaInsightsClicked(closeDrawer) },
    )

    ActionItems(viewModel, screen, closeDrawer)

    HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

    ResourceItems(viewModel, screen, closeDrawer)

    HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

    QuickFilterItems(viewModel, screen, closeDrawer)

    HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
}

/**
 * All four items lead to PEOPLE_LIST and are told apart by the selected standard filter type, so
 * at most one of them is highlighted. Example: on PEOPLE_LIST with RecentConverts selected, only
 * New members is highlighted; on any other screen, none is.
 */
@Composable
private fun QuickFilterItems(viewModel: DrawerViewModel, screen: NavigationScreen, closeDrawer: () -> Unit) {
    // Read once so that all four items compare against the same value during this composition.
    val selectedStandardFilterType = viewModel.selectedStandardFilterType

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.record, contentDescription = null) },
        label = { Text(stringResource(R.string.recent_referrals)) },
        selected = (screen == PEOPLE_LIST && selectedStandardFilterType == StandardFilterType.RecentReferrals),
        onClick = { viewModel.onRecentReferralsClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.record, contentDescription = null) },
        label = { Text(stringResource(R.string.reassigned_records)) },
        selected = (screen == PEOPLE_LIST && selectedStandardFilterType == StandardFilterType.RecentReassigned),
        onClick = { viewModel.onReassignedRecordsClicked(closeDrawer) },
    )

    // The flag changes only the label. The same onProgressRecordClicked handler and the
    // ProgressRecord filter apply either way.
    val progressRecordStringId = if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) R.string.covenant_path_progress_report else R.string.progress_record

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.record, contentDescription = null) },
        label = { Text(stringResource(progressRecordStringId)) },
        selected = (screen == PEOPLE_LIST && selectedStandardFilterType == StandardFilterType.ProgressRecord),
        onClick = { viewModel.onProgressRecordClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.member, contentDescription = null) },
        label = { Text(stringResource(R.string.new_members)) },
        selected = (screen == PEOPLE_LIST && selectedStandardFilterType == StandardFilterType.RecentConverts),
        onClick = { viewModel.onNewMembersClicked(closeDrawer) },
    )
}

/**
 * Uncontacted referrals, tasks, unreported, quick notes, follow up and notices always appear.
 * Baptismal forms appears only when the BAPTISM_FORM flag is enabled.
 */
@Composable
private fun ActionItems(
    viewModel: DrawerViewModel,
    screen: NavigationScreen,
    closeDrawer: () -> Unit
) {
    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.uncontacted_referrals, contentDescription = null) },
        label = { Text(stringResource(R.string.uncontacted_referrals)) },
        selected = screen == UNCONTACTED_REFERRALS,
        onClick = { viewModel.onUncontactedReferralsClicked(closeDrawer) },
    )

    if (Feature.BAPTISM_FORM.isEnabled()) {
        NavigationDrawerItem(
            icon = { Icon(NavIcons.Drawer.baptismal_forms, contentDescription = null) },
            label = { Text(stringResource(R.string.baptismal_forms)) },
            selected = screen == BAPTISM_FORM_ACTION_LIST,
            onClick = { viewModel.onBaptismFormsClicked(closeDrawer) },
        )
    }

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.tasks, contentDescription = null) },
        label = { Text(stringResource(R.string.tasks)) },
        selected = screen == TASKS,
        onClick = { viewModel.onTasksClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.unreported, contentDescription = null) },
        label = { Text(stringResource(R.string.unreported)) },
        selected = screen == UNREPORTED,
        onClick = { viewModel.onUnreportedClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.quick_notes, contentDescription = null) },
        label = { Text(stringResource(R.string.quick_notes)) },
        selected = screen == QUICK_NOTE_LIST,
        onClick = { viewModel.onQuickNotesClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.followup, contentDescription = null) },
        label = { Text(stringResource(R.string.follow_up)) },
        selected = screen == FOLLOW_UP,
        onClick = { viewModel.onFollowupClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.notices, contentDescription = null) },
        label = { Text(stringResource(R.string.notices)) },
        selected = screen == NOTICES,
        onClick = { viewModel.onNoticesClicked(closeDrawer) },
    )
}

/**
 * Send inspiration uses the general mail icon and is highlighted on the NURTURE screen.
 * Interactions appears only when its feature flag is enabled.
 */
@Composable
private fun ResourceItems(viewModel: DrawerViewModel, screen: NavigationScreen, closeDrawer: () -> Unit) {
    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.area_notes, contentDescription = null) },
        label = { Text(stringResource(R.string.area_notes)) },
        selected = screen == AREA_NOTES,
        onClick = { viewModel.onAreaNotesClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.church_units, contentDescription = null) },
        label = { Text(stringResource(R.string.church_units)) },
        selected = screen == CHURCH_UNITS,
        onClick = { viewModel.onUnitsClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.General.mail, contentDescription = null) },
        label = { Text(stringResource(R.string.send_inspiration)) },
        selected = screen == NURTURE,
        onClick = { viewModel.onSendInspirationClicked(closeDrawer) },
    )

    if (Feature.INTERACTIONS.isEnabled()) {
        NavigationDrawerItem(
            icon = { Icon(NavIcons.Drawer.interactions, contentDescription = null) },
            label = { Text(stringResource(R.string.interactions)) },
            selected = screen == INTERACTIONS,
            onClick = { viewModel.onInteractionsClicked(closeDrawer) },
        )
    }
}

/**
 * The tools group sits under its own heading. Settings, sync and messages highlight on their
 * matching screens, while report a problem and suggest a feature are never drawn as selected.
 */
@Composable
private fun ToolsItems(viewModel: DrawerViewModel, screen: NavigationScreen, closeDrawer: () -> Unit) {
    Text(
        text = stringResource(R.string.tools),
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(top = 8.dp)
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.settings, contentDescription = null) },
        label = { Text(stringResource(R.string.settings)) },
        selected = screen == SETTINGS,
        onClick = { viewModel.onSettingsClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.sync, contentDescription = null) },
        label = { Text(stringResource(R.string.sync)) },
        selected = screen == SYNC,
        onClick = { viewModel.onSyncClicked(closeDrawer) },
    )

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.messages, contentDescription = null) },
        label = { Text(stringResource(R.string.messages)) },
        selected = screen == MESSAGES,
        onClick = { viewModel.onMessagesClicked(closeDrawer) },
    )

    // The Box stacks a progress spinner over the report-a-problem item. Because the Box sizes
    // itself to the item, Alignment.Center places the spinner in the middle of that row.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        NavigationDrawerItem(
            icon = { Icon(NavIcons.Drawer.report_a_problem, contentDescription = null) },
            label = { Text(stringResource(R.string.report_a_problem)) },
            selected = false,
            onClick = { viewModel.onReportProblemClicked(closeDrawer) },
        )

        // Collecting with lifecycle awareness recomposes this block whenever
        // loadingReportProblemFlow emits. The spinner then appears while the value is true and is
        // removed when it becomes false.
        if (viewModel.loadingReportProblemFlow.collectAsStateWithLifecycle().value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }

    NavigationDrawerItem(
        icon = { Icon(NavIcons.Drawer.suggest_a_feature, contentDescription = null) },
        label = { Text(stringResource(R.string.suggest_a_feature)) },
        selected = false,
        onClick = { viewModel.onSuggestFeatureClicked(closeDrawer) },
    )

    // Adds space below the last tools item so it does not sit flush against the bottom of the
    // scrolled sheet.
    Spacer(modifier = Modifier.padding(vertical = 8.dp))
}

/**
 * Draws one name and title pair for each entry from namesWithTitlesFlow. A null or empty list
 * draws nothing, which leaves the header starting with the optional text labels.
 */
@Composable
internal fun MissionaryNames(viewModel: DrawerViewModel) {
    val namesWithTitles = viewModel.namesWithTitlesFlow.collectAsStateWithLifecycle().value

    if (!namesWithTitles.isNullOrEmpty()) {
        namesWithTitles.forEach {
            // The formatted string is never shown. It only serves to find where the locale puts
            // the name relative to the title. Example: when the pattern puts the title first, the
            // title's index is smaller, so the else branch draws Title and then Name.
            val formatString =
                stringResource(R.string.title_and_name_different_lines, it.title, it.name)

            // The localized format decides whether the name or the title comes first
            if (formatString.indexOf(it.name) < formatString.indexOf(it.title)) {
                Name(it.name)
                Title(it.title)
            } else {
                Title(it.title)
                Name(it.name)
            }
        }
    }
}

/**
 * Runs only when isShowBuildInfo is true. It first prints the lane, build number, commit hash,
 * branch and version, then the IDs read from the view model.
 */
@Composable
private fun BuildInfo(viewModel: DrawerViewModel) {
    if (viewModel.isShowBuildInfo) {
        Text(
            text = "${viewModel.lane} Lane",
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp)
        )

        Text(
            text = "Build: $buildNumber",
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp)
        )

        Text(
            text = "Commit: $commitHash",
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp)
        )

        Text(
            text = "Branch: $branchName",
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp)
        )

        Text(
            text = "Version: $versionName",
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp)
        )

        // Only the four ID lines sit inside AbpSelectionContainer; the build lines above stay
        // outside it. Kotlin string templates print a null value as the text null, so a missing
        // area gives "Area ID: null".
        AbpSelectionContainer {
            Text(
                text = "Area ID: ${viewModel.prosAreaId}",
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 8.dp)
            )

            Text(
                text = "Mission ID: ${viewModel.missionId}",
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 8.dp)
            )

            Text(
                text = "Push ID: ${viewModel.pushAppInstanceId}",
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 8.dp)
            )

            Text(
                text = "Firebase Token: ${viewModel.firebaseToken}",
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
