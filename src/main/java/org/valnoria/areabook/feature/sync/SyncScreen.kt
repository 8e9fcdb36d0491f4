/*
 * Renders the sync screen inside the drawer scaffold and picks one of two layouts from the
 * REAL_TIME_SYNC feature flag. Each value shown comes from a SyncViewModel flow collected with
 * collectAsStateWithLifecycle, and each tap is passed back to a SyncViewModel method. The
 * composables keep no sync state of their own, only two local UI toggles. ScreenContent tells the
 * view model when the screen starts and stops. Both layouts share SyncMessages, SyncButton and
 * SyncOptions, and the real-time layout adds the user details and the LiveSyncBox status panel,
 * built from LiveSyncRow and LiveSyncDateRow.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.text.BasicText
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Help
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.outlined.CloudDone
import androidx.compose.material.icons.outlined.CloudQueue
import androidx.compose.material.icons.outlined.CloudUpload
import androidx.compose.material.icons.outlined.NetworkWifi3Bar
import androidx.compose.material.icons.outlined.SignalWifiStatusbarConnectedNoInternet4
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valentinilk.shimmer.shimmer
import org.valnoria.areabook.core.data.dto.sync.AreaBookSyncStatusDto
import org.valnoria.areabook.core.data.dto.sync.MemberListSyncFrequency
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.ErrorMessage
import org.valnoria.areabook.core.ui.common.ExpandIcon
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.OnboardingTooltipBox
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.dialog.dialogs.ContentDialog
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.dateAtTimeString
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.scaffold.AppTopLevelDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton

/**
 * Public entry point for the sync destination. It passes the same view model to the scaffold and
 * to the screen body, and tags the scaffold with NavigationScreen.SYNC.
 */
@Composable
fun SyncScreen(
    viewModel: SyncViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppTopLevelDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.SYNC,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(text = stringResource(R.string.sync)) },
    )
}

/**
 * Body of the screen. It hooks the view model into the lifecycle, then hands the scroll column to
 * whichever layout the feature flag picks.
 */
@Composable
private fun ScreenContent(viewModel: SyncViewModel) {
    DialogHandler(viewModel)
    // Keyed on viewModel, so the effect restarts if a different view model instance is passed in.
    // onViewStarted runs each time the lifecycle reaches STARTED.
    LifecycleStartEffect(viewModel) {
        viewModel.onViewStarted()
        // Runs on ON_STOP and also when the effect leaves composition, so each onViewStarted call
        // is paired with an onViewStopped call even if the screen is removed while started.
        onStopOrDispose { viewModel.onViewStopped() }
    }

    // The flag is collected as state, so switching it while the screen is visible recomposes into
    // the other layout without leaving the screen.
    val realTimeSync by Feature.REAL_TIME_SYNC.isEnabledFlow().collectAsStateWithLifecycle()

    // One scroll state covers the whole body, so the header, messages, live sync box and options
    // all scroll as a single column.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        if (realTimeSync) {
            ScrollableContent(viewModel)
        } else {
            OldScrollableContent(viewModel)
        }
    }
}

/**
 * Layout used when REAL_TIME_SYNC is off. showFakeDataButton is fixed at true, so SyncMessages
 * always tries to draw the primary SyncButton here, and the fake-data button still needs
 * isMtcSyncMode as well.
 */
@Composable
private fun OldScrollableContent(viewModel: SyncViewModel) {
    val missionaryNameAndTitleList by viewModel.missionaryNameAndTitleListFlow.collectAsStateWithLifecycle()
    val lastSyncTimestamp by viewModel.lastSyncTimestampFlow.collectAsStateWithLifecycle()
    SyncUserHeader(missionaryNameAndTitleList, lastSyncTimestamp)
    SyncMessages(viewModel, showFakeDataButton = true)
    SyncOptions(viewModel)
}

/**
 * Layout used when REAL_TIME_SYNC is on. Example: outside MTC mode, with the user synced into
 * their own area, SyncMessages draws no primary SyncButton and this method adds the secondary one
 * under the live sync box. Outside MTC mode, when the user is not synced into their own area,
 * neither branch draws a sync button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScrollableContent(viewModel: SyncViewModel) {
    UserDetails(viewModel)
    Spacer(Modifier.height(8.dp))
    // Passing isMtcSyncMode means the primary SyncButton inside SyncMessages appears only in MTC
    // mode. The non-MTC case gets its button further down.
    SyncMessages(viewModel, showFakeDataButton = viewModel.isMtcSyncMode)

    // The live sync panel and the secondary button only make sense for a user syncing their own
    // area outside MTC mode, so both sit behind the same condition.
    if (!viewModel.isMtcSyncMode && viewModel.isUserSyncedIntoOwnArea) {
        Spacer(Modifier.height(16.dp))
        val hideLiveSyncSyncScreenTip by viewModel.hideLiveSyncSyncScreenTipFlow.collectAsStateWithLifecycle()
        // The tooltip shows while the hide flag is false. Dismissing it calls the view model,
        // which is expected to flip the flow so the tip stays hidden on later visits.
        OnboardingTooltipBox(
            showTooltip = hideLiveSyncSyncScreenTip.not(),
            tooltipPadding = 8.dp,
            onDismiss = { viewModel.hideLiveSyncSyncScreenTip() },
            tooltipContent = { Text(text = stringResource(R.string.live_sync_help)) },
        ) {
            LiveSyncBox(viewModel)
        }

        // The same flow also drives the transfer warning in SyncMessages, so the button label and
        // the warning change together.
        val isTransferDetected by viewModel.isTransferDetectedFlow.collectAsStateWithLifecycle()

        SyncButton(
            viewModel = viewModel,
            modifier = Modifier.padding(top = 16.dp),
            text = if (isTransferDetected) {
                stringResource(R.string.transfer)
            } else {
                stringResource(R.string.manual_sync)
            },
            isSecondary = true,
        )

        Spacer(Modifier.height(16.dp))
    }

    SyncOptions(viewModel)
}

/**
 * Draws the sync action in one of four states, checked in this order: nothing, a spinner, a
 * syncing notice, or a button. The early returns mean the flows below a return are not collected
 * in that composition. The caller's modifier reaches only the two button branches. The spinner and
 * the syncing notice use their own padding.
 */
@Composable
private fun SyncButton(
    viewModel: SyncViewModel,
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.sync),
    isSecondary: Boolean = false,
) {
    val isAutoUpdateSyncRunning by viewModel.isAutoUpdateSyncRunningFlow.collectAsStateWithLifecycle()
    // While an auto update sync runs, the button is hidden entirely. SyncMessages shows the
    // matching wait notice from the same flow instead.
    if (viewModel.hideSyncButton || isAutoUpdateSyncRunning) return

    val isCheckingTransfer by viewModel.isCheckingTransferFlow.collectAsStateWithLifecycle()
    // The transfer check takes priority over the syncing state, so a spinner replaces the button
    // until the check finishes.
    if (isCheckingTransfer) {
        Box(Modifier.fillMaxWidth()) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 32.dp),
                color = MaterialTheme.colorScheme.primary,
            )
        }
        return
    }

    val isSyncing by viewModel.isSyncingFlow.collectAsStateWithLifecycle()
    // During a sync, the button becomes an info notice, so a second sync cannot be started from
    // this screen.
    if (isSyncing) {
        InfoMessage(
            text = stringResource(R.string.syncing_in_background),
            modifier = Modifier.padding(top = 16.dp),
        )

    } else if (isSecondary) {
        // Secondary style, used by the real-time layout: a full-width Button inside the side
        // gutters that shows the caller's text, such as transfer or manual sync.
        Button(
            onClick = { viewModel.onSyncButtonClicked() },
            modifier = modifier
                .padding(horizontal = sideGutter)
                .fillMaxWidth(),
        ) {
            Text(text = text)
        }

    } else {
        // Default style, used from SyncMessages, with the default sync label.
        CenterButton(
            text = text,
            onClick = { viewModel.onSyncButtonClicked() },
            modifier = modifier,
        )
    }
}

/**
 * Stacks the status notices in a fixed order: area notice, MTC controls, primary button, then
 * warnings and errors. Each notice appears only while its own flag is true, so several can show at
 * once and none shows when all flags are false.
 */
@Composable
private fun SyncMessages(viewModel: SyncViewModel, showFakeDataButton: Boolean) {
    if (!viewModel.isUserSyncedIntoOwnArea) {
        InfoMessage(
            text = stringResource(R.string.leader_unable_to_sync),
            modifier = Modifier.padding(top = 16.dp),
        )
    }

    // The fake-data button needs both MTC mode and the caller's flag. Since the real-time layout
    // passes isMtcSyncMode as the flag, only the old layout can ever pass true here without MTC
    // mode, and the button still stays hidden there.
    if (viewModel.isMtcSyncMode && showFakeDataButton) {
        CenterButton(
            text = stringResource(R.string.sync_fake_data),
            onClick = { viewModel.onSyncFakeDataButtonClicked() },
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
        )
    }

    if (viewModel.isMtcMissionarySyncMode) {
        InfoMessage(
            text = stringResource(R.string.mtc_sync_info),
            modifier = Modifier.padding(top = 16.dp),
        )
    }

    // The same flag that gates the fake-data button decides whether the primary SyncButton is
    // drawn here. SyncButton may still draw nothing, depending on its own checks.
    if (showFakeDataButton) {
        SyncButton(
            viewModel = viewModel,
            modifier = Modifier.padding(top = 56.dp, bottom = 16.dp),
        )
    }

    val isAutoUpdateSyncRunning by viewModel.isAutoUpdateSyncRunningFlow.collectAsStateWithLifecycle()
    if (isAutoUpdateSyncRunning) {
        InfoMessage(text = stringResource(R.string.wait_for_auto_update_to_complete))
    }

    val isUpgradeNeeded by viewModel.isUpgradeNeededFlow.collectAsStateWithLifecycle()
    if (isUpgradeNeeded) {
        WarningMessage(text = stringResource(R.string.update_needed_text))
    }

    val isAuthenticationNeeded by viewModel.isAuthenticationNeededFlow.collectAsStateWithLifecycle()
    if (isAuthenticationNeeded) {
        WarningMessage(text = stringResource(R.string.sign_in_before_sync))
    }

    val isTransferDetected by viewModel.isTransferDetectedFlow.collectAsStateWithLifecycle()
    if (isTransferDetected) {
        WarningMessage(text = stringResource(R.string.transfer_detected))
    }

    val syncActionsCount by viewModel.syncActionsCountFlow.collectAsStateWithLifecycle()
    // Only a positive count shows the message. Tapping anywhere on it asks the view model to show
    // the sync action messages.
    if (syncActionsCount > 0) {
        ErrorMessage(
            text = stringResource(R.string.tap_for_sync_action_messages),
            modifier = Modifier.clickable { viewModel.onSyncActionMessagesClicked() }
        )
    }

    // Each failure flag below gets its own error line, so a general failure and a member, key
    // indicator, places, messages or auto-update failure can all be listed together.
    val isSyncFailed by viewModel.isSyncFailedFlow.collectAsStateWithLifecycle()
    if (isSyncFailed) {
        ErrorMessage(text = stringResource(R.string.sync_error_subtitle))
    }

    val isMemberSyncFailed by viewModel.isMemberSyncFailedFlow.collectAsStateWithLifecycle()
    if (isMemberSyncFailed) {
        ErrorMessage(text = stringResource(R.string.sync_member_error_subtitle))
    }

    val isKeyIndicatorSyncFailed by viewModel.isKeyIndicatorSyncFailedFlow.collectAsStateWithLifecycle()
    if (isKeyIndicatorSyncFailed) {
        ErrorMessage(text = stringResource(R.string.sync_key_indicator_error_subtitle))
    }

    val isPlacesSyncFailed by viewModel.isPlacesSyncFailedFlow.collectAsStateWithLifecycle()
    if (isPlacesSyncFailed) {
        ErrorMessage(text = stringResource(R.string.sync_places_error_subtitle))
    }

    val isMessagesSyncFailed by viewModel.isMessagesSyncFailedFlow.collectAsStateWithLifecycle()
    if (isMessagesSyncFailed) {
        ErrorMessage(text = stringResource(R.string.sync_messages_error_subtitle))
    }

    val isAutoSyncFailed by viewModel.isAutoSyncFailedFlow.collectAsStateWithLifecycle()
    if (isAutoSyncFailed) {
        ErrorMessage(text = stringResource(R.string.auto_updates_error))
    }
}

/**
 * Options section shared by both layouts: the member list frequency, the member photo switch, and
 * a row that opens the auto updates settings through the view model.
 */
@Composable
private fun SyncOptions(viewModel: SyncViewModel) {
    Text(
        text = stringResource(R.string.options),
        modifier = Modifier.padding(
            start = sideGutter,
            top = 8.dp,
            end = sideGutter,
            bottom = 16.dp,
        ),
        style = MaterialTheme.typography.titleSmall,
    )

    val memberSyncFrequency by viewModel.memberSyncFrequencyFlow.collectAsStateWithLifecycle()
    // Offers every MemberListSyncFrequency entry. An item counts as selected when it equals the
    // current value, and a choice goes straight to onMemberSyncFrequencyChanged, which is expected
    // to update the flow that feeds this dropdown.
    Dropdown(
        label = stringResource(R.string.member_list),
        items = MemberListSyncFrequency.entries,
        text = memberSyncFrequency.displayName,
        itemSelected = { it == memberSyncFrequency },
        itemDisplayName = { it.displayName },
        onItemSelected = viewModel::onMemberSyncFrequencyChanged,
    )

    val isMemberPhotosLoading by viewModel.isMemberPhotosLoadingFlow.collectAsStateWithLifecycle()
    // While photos are loading, the secondary label changes from the frequency text to a syncing
    // notice.
    val infoText = if (isMemberPhotosLoading) R.string.photos_syncing else R.string.member_photos_frequency
    val isMemberPhotoSyncEnabled by viewModel.isMemberPhotoSyncEnabledFlow.collectAsStateWithLifecycle()

    // While loading, the switch is disabled and shimmers, so the user cannot toggle photo sync
    // during a photo sync.
    LabeledSwitch(
        label = stringResource(R.string.member_photos),
        secondaryLabel = stringResource(infoText),
        checked = isMemberPhotoSyncEnabled,
        enabled = isMemberPhotosLoading.not(),
        modifier = Modifier.conditionalShimmer(isMemberPhotosLoading),
        onCheckedChange = { isChecked ->
            viewModel.onMemberPhotoToggleChanged(isChecked)
        }
    )

    // The whole row is one TextButton, so a tap anywhere on the label, description or arrow calls
    // onAutoUpdateItemViewClicked.
    TextButton(
        onClick = viewModel::onAutoUpdateItemViewClicked,
        modifier = Modifier.padding(horizontal = sideGutterForButton),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            Spacer(Modifier.width(16.dp))
            // The weighted column takes the width the arrow leaves over, which keeps the arrow
            // pinned to the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                Row {
                    Text(
                        text = stringResource(R.string.auto_updates),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }

                // material3's Text has no autoSize at this version; BasicText from foundation has.
                val autoUpdatesDescColor = MaterialTheme.colorScheme.onSurfaceVariant
                // The color lambda is not a composable scope, so the theme color is read
                // beforehand and captured. Autosize steps the font between 6 and 24 sp until the
                // text fits in two lines, and text that still overflows at 6 sp ends with an
                // ellipsis.
                BasicText(
                    text = stringResource(R.string.auto_updates_desc),
                    color = { autoUpdatesDescColor },
                    style = MaterialTheme.typography.bodySmall,
                    autoSize = TextAutoSize.StepBased(minFontSize = 6.sp, maxFontSize = 24.sp),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp
                )
            ) {
                Icon(
                    Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                    modifier = Modifier.size(32.dp),
                    tint = MaterialTheme.colorScheme.surfaceDim,
                    contentDescription = stringResource(R.string.cd_arrow)
                )
            }
        }
    }
}

/**
 * Bordered status panel for real-time sync. It shows the sync status, auth mode, network state and
 * last sync times, plus the expandable periodic list at the bottom.
 */
@Composable
private fun LiveSyncBox(viewModel: SyncViewModel) {
    // Plain remember, unlike the saveable state in PeriodicSyncs, so an open info dialog does not
    // survive activity recreation.
    val showInfoDialog = remember { mutableStateOf(false) }

    // Must be called on every recomposition, because the dialog itself returns early while the
    // flag is false.
    LiveSyncInfoDialog(showInfoDialog)

    Surface(
        modifier = Modifier.padding(horizontal = sideGutter),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceContainerLow,
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.outlineVariant,
        ),
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Tapping the title row, label or help icon opens the info dialog. The dialog's
            // confirm and cancel actions close it again.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable {
                    showInfoDialog.value = true
                },
            ) {
                Text(
                    text = stringResource(R.string.auto_sync_active),
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.weight(1f),
                )

                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.Help,
                    contentDescription = stringResource(R.string.help),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.size(16.dp),
                )
            }

            // When real-time sync is not valid, the description turns to the error-container color
            // and a reset notice is added below it.
            val isRealTimeSyncValid by viewModel.isRealTimeSyncValidFlow.collectAsStateWithLifecycle()
            Text(
                text = stringResource(R.string.auto_sync_active_desc),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(top = 10.dp),
                color = if (isRealTimeSyncValid.not()) {
                    MaterialTheme.colorScheme.onErrorContainer
                } else {
                    Color.Unspecified
                }
            )

            if (isRealTimeSyncValid.not()) {
                Text(
                    text = stringResource(R.string.auto_sync_reset_required_text),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = 10.dp),
                )
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))

            val areaBookSyncStatus by viewModel.areaBookSyncStatusFlow.collectAsStateWithLifecycle()
            // Maps the six statuses to three icons: queued, synced or uploading. Since the when is
            // used as an expression, adding a status to the enum will not compile until it gets a
            // branch here.
            val icon = when (areaBookSyncStatus) {
                AreaBookSyncStatusDto.ALL_QUEUED_FOR_SYNC,
                AreaBookSyncStatusDto.INITIAL_QUEUED_FOR_SYNC,
                -> Icons.Outlined.CloudQueue

                AreaBookSyncStatusDto.ALL_SYNCED,
                AreaBookSyncStatusDto.INITIAL_SYNCED,
                -> Icons.Outlined.CloudDone

                AreaBookSyncStatusDto.SYNCING,
                AreaBookSyncStatusDto.INITIAL_SYNCING,
                -> Icons.Outlined.CloudUpload

            }

            LiveSyncRow(labelRes = R.string.sync_status) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = areaBookSyncStatus.displayName,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // The spinner fades in only for the two syncing statuses, next to the upload
                    // icon that the same statuses select.
                    AnimatedVisibility(
                        visible = areaBookSyncStatus == AreaBookSyncStatusDto.SYNCING
                                || areaBookSyncStatus == AreaBookSyncStatusDto.INITIAL_SYNCING
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp,
                        )
                    }

                    Icon(
                        imageVector = icon,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                    )
                }
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))

            LiveSyncRow(labelRes = R.string.auth_mode) {
                // description is passed to stringResource, so it must be a string resource id.
                val missionaryGroupedListStatus by viewModel.missionaryGroupedListStatusFlow.collectAsStateWithLifecycle()

                Text(
                    text = stringResource(missionaryGroupedListStatus.description),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.noRippleClickable {
                        // Passes the current status to the view model, so the handler can respond
                        // to the status shown at the time of the tap.
                        viewModel.onMissionaryGroupedListStatusClick(missionaryGroupedListStatus)
                    },
                    color = if (viewModel.isAccessOrRefreshTokenExpired) {
                        MaterialTheme.colorScheme.onErrorContainer
                    } else {
                        Color.Unspecified
                    }
                )
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))

            val isOnline by viewModel.onlineFlow.collectAsStateWithLifecycle()
            // One isOnline value drives both the icon and the online or offline label, so the two
            // always agree.
            val networkIcon = if (isOnline) {
                Icons.Outlined.NetworkWifi3Bar
            } else {
                Icons.Outlined.SignalWifiStatusbarConnectedNoInternet4
            }

            LiveSyncRow(labelRes = R.string.network_status) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = stringResource(
                            if (isOnline) {
                                R.string.online
                            } else {
                                R.string.offline
                            }
                        ),
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    Icon(
                        imageVector = networkIcon,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                    )
                }
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))

            val lastTimeSyncTimestamp by viewModel.lastTimeSyncTimestampFlow.collectAsStateWithLifecycle()
            LiveSyncDateRow(R.string.last_ntp_sync, lastTimeSyncTimestamp)

            HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))

            val lastChimeSyncTimestamp by viewModel.lastChimeSyncTimestampFlow.collectAsStateWithLifecycle()
            LiveSyncDateRow(R.string.last_chime_sync, lastChimeSyncTimestamp)

            HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))

            val lastAreaBookSyncTimestamp by viewModel.lastAreaBookSyncTimestampFlow.collectAsStateWithLifecycle()
            LiveSyncDateRow(R.string.last_area_book_sync, lastAreaBookSyncTimestamp)

            // The chime flush time is listed only for hosted pros areas or hosted mission wards.
            // Other areas end the panel at the area book sync row.
            if (viewModel.isHostedProsArea || viewModel.isHostedMissionWards) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))

                val lastChimeFlushTimestamp by viewModel.lastChimeFlushTimestampFlow.collectAsStateWithLifecycle()
                LiveSyncDateRow(R.string.last_chime_flush, lastChimeFlushTimestamp)
            }

            PeriodicSyncs(viewModel)
        }
    }
}

// Expandable list of the last periodic sync times
@Composable
private fun PeriodicSyncs(viewModel: SyncViewModel) {
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.noRippleClickable { isExpanded = !isExpanded },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.periodic_syncs),
                style = MaterialTheme.typography.bodySmall,
            )

            ExpandIcon(
                isExpanded,
                modifier = Modifier.padding(start = 8.dp, end = 16.dp),
            )
        }

        // Collapsed by default. Each tap on the header row flips the flag, and the same flag
        // drives the ExpandIcon.
        if (isExpanded) {
            Surface(
                modifier = Modifier.padding(top = 16.dp),
                shape = RoundedCornerShape(10.dp),
                color = MaterialTheme.colorScheme.surfaceDim,
            ) {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    val lastKeyIndicatorsSyncTimestamp by viewModel.lastKeyIndicatorsSyncTimestampFlow.collectAsStateWithLifecycle()
                    LiveSyncDateRow(R.string.key_indicators, lastKeyIndicatorsSyncTimestamp)

                    HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp))

                    val lastInsightsSyncTimestamp by viewModel.lastInsightsSyncTimestampFlow.collectAsStateWithLifecycle()
                    LiveSyncDateRow(R.string.insights, lastInsightsSyncTimestamp)

                    HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp))

                    val lastMemberSyncTimestamp by viewModel.lastMemberSyncTimestampFlow.collectAsStateWithLifecycle()
                    LiveSyncDateRow(R.string.members, lastMemberSyncTimestamp)
                }
            }
        }
    }
}

/**
 * Header for the real-time layout. It shows the full name and then, when present, the pros area
 * and mission names.
 */
@Composable
private fun UserDetails(viewModel: SyncViewModel) {
    // Read directly from the view model rather than collected from a flow.
    val userDetails = viewModel.userDetails

    Column(
        modifier = Modifier.padding(horizontal = sideGutter),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = userDetails.fullName,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge,
        )

        Spacer(Modifier.height(4.dp))

        // A null area name or mission name drops that line. The two are independent, so either,
        // both or neither may show.
        userDetails.prosAreaName?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        userDetails.missionName?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Label-and-time row. A null timestamp shows the "never" string, while any non-null value, zero
 * included, goes through dateAtTimeString.
 */
@Composable
private fun LiveSyncDateRow(
    @StringRes labelRes: Int,
    timestamp: Long?,
) {
    LiveSyncRow(labelRes) {
        Text(
            text = timestamp?.let { dateAtTimeString(it) } ?: stringResource(R.string.never),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Shared row layout: the label sits at the start and the caller's content at the end.
 */
@Composable
private fun LiveSyncRow(
    @StringRes labelRes: Int,
    content: @Composable () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(labelRes),
            style = MaterialTheme.typography.labelLarge,
        )

        // The weight makes the spacer absorb all leftover width, which pushes content to the
        // trailing edge however long the label is.
        Spacer(Modifier.width(16.dp).weight(1f))
        content()
    }
}

/**
 * Shows the live sync help dialog while the shared flag is true. Both the confirm and cancel paths
 * write false back into the same state object the caller owns, which removes the dialog on the
 * next recomposition.
 */
@Composable
private fun LiveSyncInfoDialog(showInfoDialog: MutableState<Boolean>) {
    if (!showInfoDialog.value) return

    ContentDialog(
        title = stringResource(R.string.new_live_sync),
        confirmButtonText = stringResource(R.string.got_it),
        onConfirmed = { showInfoDialog.value = false },
        onCancelled = { showInfoDialog.value = false },
        dialogContent = {
            Column {
                Text(
                    text = stringResource(R.string.missionary_list_sync_help),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    text = stringResource(R.string.detailed_network_test_help),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    )
}

/**
 * Public helper that applies the shimmer only when condition is true. Otherwise it returns the
 * receiver unchanged, so callers can chain it without branching.
 */
@Composable
fun Modifier.conditionalShimmer(
    condition: Boolean
): Modifier {
    return if (condition) {
        this.shimmer()
    } else {
        this
    }
}
