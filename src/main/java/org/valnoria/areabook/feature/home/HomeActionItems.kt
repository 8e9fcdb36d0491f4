/*
 * Builds the home screen's action items section: a header and a wrapping row of tappable tiles.
 * Each tile calls a view-model click handler, and most show a badge count collected from a
 * view-model flow. The church invitations tile appears only while its feature flag is on. It can
 * carry an onboarding tooltip that opens once the tile is positioned near the screen, offers two
 * video links, and asks the view model to hide the tip when dismissed. The video links only raise
 * view-model flags, and HomeActionItems watches those flags to show the matching video dialog,
 * clearing the flag on cancel.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SmartDisplay
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.ui.common.DismissibleRichTooltip
import org.valnoria.areabook.core.ui.common.OnboardingDismissibleTooltipBox
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.rememberDismissibleTooltipState
import org.valnoria.areabook.core.ui.sacrament.InvitingPeopleToChurchVideoDialog
import org.valnoria.areabook.core.ui.video.VideoDialog

/**
 * Shows the church invitations tile together with its onboarding tooltip. The tooltip waits until
 * the tile has been positioned, and it stays closed while the drawer is open or once the tip is
 * hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChurchInvitationsIcon(
    viewModel: HomeViewModel,
) {
    val drawerOpen by viewModel.isDrawerOpenFlow.collectAsStateWithLifecycle()
    val isEnabled by Feature.SACRAMENT_FOLLOW_UP.isEnabledFlow().collectAsStateWithLifecycle()
    // With the flag off nothing is emitted, so the tile takes no slot or spacing in the parent
    // FlowRow.
    if (!isEnabled) return

    // When true, position tracking is skipped and the tooltip is never requested.
    val hideTip by viewModel.hideChurchInvitationsHomeScreenTipFlow.collectAsStateWithLifecycle()
    // Starts false, turns true only after the tile is seen, and goes back to false on dismiss.
    var showToolTip by remember { mutableStateOf(false) }

    // Only ever set to true here; it is never reset, so the tooltip opens at most once per
    // remembered instance.
    var churchInvitationsIconVisible by remember { mutableStateOf(false) }

    val screenHeight = LocalConfiguration.current.screenHeightDp
    // A plain Modifier when the tip is hidden, so no layout callback is attached.
    val modifier = when {
        hideTip -> {
            Modifier
        }
        else -> {
            // The icon counts as visible once it is laid out within twice the screen height
            Modifier.onGloballyPositioned { coordinates ->
                if (coordinates.localToWindow(Offset.Zero).y.toInt() <= screenHeight * 2) {
                    // Worked example: with screenHeight 800 the limit is 1600, so a tile at y 1200
                    // sets the flag and a tile at y 1700 does not. Later layouts cannot clear it
                    // again.
                    churchInvitationsIconVisible = true
                }
            }
        }
    }

    // Keyed on the visibility flag, so the effect runs again when it flips. At first composition
    // the key is false and nothing happens.
    LaunchedEffect(churchInvitationsIconVisible) {
        if (churchInvitationsIconVisible) {
            showToolTip = true
        }
    }

    val tooltipState = rememberDismissibleTooltipState(true, true)

    // All three conditions must hold at once. Opening the drawer hides a pending tooltip, and
    // closing it shows the tooltip again if it was not dismissed.
    OnboardingDismissibleTooltipBox(
        showTooltip = !hideTip && showToolTip && !drawerOpen,
        state = tooltipState,
        tooltipContent = {
            DismissibleRichTooltip(
                title = { Text(stringResource(R.string.church_invitations)) },
                text = {
                    Column {
                        Text(stringResource(R.string.new_feature_church_invitations_message_paragraph1))
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(stringResource(R.string.new_feature_church_invitations_message_paragraph2))
                        Spacer(modifier = Modifier.height(16.dp))
                        // Logs an analytic event and then raises a view-model flag.
                        // HomeActionItems reacts to that flag by showing the dialog, so the
                        // tooltip itself holds no dialog state.
                        VideoLink(
                            text = stringResource(R.string.inviting_people_to_church),
                            onClick = {
                                viewModel.onViewChurchInviteOnboardingVideoClickedAnalyticEvent()
                                viewModel.showInvitingPeopleToChurchVideoDialogFlow.value = true
                            }
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Same pattern as the first link, for the follow-up video and its own
                        // flag.
                        VideoLink(
                            text = stringResource(R.string.following_up_on_church_invites),
                            onClick = {
                                viewModel.onViewFollowingUpOnChurchInviteVideoClickedAnalyticEvent()
                                viewModel.showFollowingUpOnChurchInvitesVideoDialogFlow.value = true
                            }
                        )
                        Spacer(modifier = Modifier.height(8.dp))

                        val textToDisplay = stringResource( R.string.people_who_attend_church_message)
                        val moreLikelyInvitationText = stringResource(R.string.people_who_attend_church_message_more_likely)
                        // Splits the message around its first "%s" so the inserted phrase can be
                        // styled on its own. The +2 below skips the two placeholder characters.
                        // For "A %s B", startIndex is 2, so the prefix is "A " and the suffix is "
                        // B".
                        val startIndex = textToDisplay.indexOf("%s")
                        val annotatedString = buildAnnotatedString {
                            append(textToDisplay.substring(0, startIndex))

                            // The inserted phrase is drawn bold in the theme's primary colour; the
                            // surrounding text keeps the default style.
                            withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)) {
                                append(moreLikelyInvitationText)
                            }

                            append(textToDisplay.substring(startIndex + 2))
                        }

                        Text(annotatedString)
                    }
                },
                action = {
                    val scope = rememberCoroutineScope()

                    Text(
                        stringResource(R.string.dismiss),
                        modifier = Modifier.clickable {
                            // dismiss is a suspend call, so it runs in a coroutine scope
                            // remembered by the action slot.
                            scope.launch {
                                tooltipState.dismiss()
                            }
                            // Clearing the local flag closes the tooltip at once, without waiting
                            // on the view-model flow. The next call asks the view model to hide
                            // the tip.
                            showToolTip = false
                            viewModel.hideChurchInvitationsHomeScreenTip()
                        }
                    )
                },
            )
        },
        content = {
            HomeActionItem(
                stringResource(R.string.church_invitations),
                R.drawable.ic_general_graphics_spot_church_invitations,
                onClick = { viewModel.onChurchInvitationsActionItemClicked() },
                modifier = modifier
            )
        }
    )
}

/**
 * The video dialogs are declared before the tiles and are driven by view-model flags. Tiles sit in
 * the FlowRow in call order, and conditional tiles that are skipped leave no gap.
 */
@Composable
fun HomeActionItems(viewModel: HomeViewModel, modifier: Modifier = Modifier) {
    // The dialog is shown while the flag is true. Cancelling sets the flag to false, which removes
    // the dialog on the next recomposition.
    val showInvitingPeopleToChurchVideoDialog by viewModel.showInvitingPeopleToChurchVideoDialogFlow.collectAsStateWithLifecycle()
    if (showInvitingPeopleToChurchVideoDialog) {
        InvitingPeopleToChurchVideoDialog(
            onCancelled = { viewModel.showInvitingPeopleToChurchVideoDialogFlow.value = false },
            onVideoPlayerError = viewModel::onVideoPlayerError,
        )
    }

    val showFollowingUpOnChurchInvitesVideoDialog by viewModel.showFollowingUpOnChurchInvitesVideoDialogFlow.collectAsStateWithLifecycle()
    if (showFollowingUpOnChurchInvitesVideoDialog) {
        // Uses the general VideoDialog with a fixed title and URL. Unlike the dialog above, it
        // receives this function's modifier.
        VideoDialog(
            onCancelled = { viewModel.showFollowingUpOnChurchInvitesVideoDialogFlow.value = false },
            onVideoPlayerError = viewModel::onVideoPlayerError,
            title = stringResource(R.string.following_up_on_church_invites),
            videoUrl = "https://assets.example/video-1080p-en.mp4",
            modifier = modifier
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(stringResource(R.string.action_items))

        Spacer(modifier = Modifier.height(8.dp))

        // Tiles wrap onto new lines as the width runs out, with an 8dp horizontal gap between
        // them.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Emits nothing while the church invitations feature flag is off.
            ChurchInvitationsIcon(viewModel)

            val unreadReferralsCount by viewModel.unreadReferralsCountFlow
                .collectAsStateWithLifecycle()
            HomeActionItem(
                stringResource(R.string.referrals),
                R.drawable.ic_general_graphics_spot_uncontacted,
                onClick = { viewModel.onReferralsActionItemClicked() },
                badgeCount = unreadReferralsCount,
            )

            // The baptism forms tile needs both the flag and a positive combined count; its three
            // count flows are only collected while the flag is on.
            val isBaptismFormsEnabled by viewModel.isBaptismFormsEnabledFlow.collectAsStateWithLifecycle()
            if (isBaptismFormsEnabled) {
                val unitRequestCount by viewModel.unitRequestCountFlow.collectAsStateWithLifecycle()
                val upcomingBaptismsCount by viewModel.upcomingBaptismsCountFlow.collectAsStateWithLifecycle()
                val overdueBaptismsCount by viewModel.overdueBaptismsCountFlow.collectAsStateWithLifecycle()

                // Null counts are treated as zero. For example, 2 requests, null upcoming and 1
                // overdue give 3, so the tile shows with badge 3. If all are null or zero, the
                // tile is hidden.
                val badgeCount = (unitRequestCount ?: 0) + (upcomingBaptismsCount ?: 0) + (overdueBaptismsCount ?: 0)

                if (badgeCount > 0) {
                    HomeActionItem(
                        stringResource(R.string.baptism_forms),
                        R.drawable.ic_unit_requests_56dp,
                        onClick = { viewModel.onUnitRequestsActionItemClicked() },
                        badgeCount = badgeCount,
                    )
                }
            }

            val overdueIncompleteTasksCount by viewModel.overdueIncompleteTasksCountFlow.collectAsStateWithLifecycle()
            HomeActionItem(
                stringResource(R.string.tasks),
                R.drawable.ic_general_graphics_spot_tasks,
                onClick = { viewModel.onTasksActionItemClicked() },
                badgeCount = overdueIncompleteTasksCount,
            )

            val unreportedLessonsCount by viewModel.unreportedLessonsCountFlow.collectAsStateWithLifecycle()
            val unreportedContactsCount by viewModel.unreportedContactsCountFlow.collectAsStateWithLifecycle()
            // Only the commitments count falls back to 0 on null; the lessons and contacts counts
            // above are used as they are.
            val unreportedCommitmentsCount = viewModel.unreportedCommitmentsCountFlow.collectAsStateWithLifecycle().value ?: 0
            // The click passes the three separate counts from this composition, while the badge
            // shows their sum. For example, 1 lesson, 2 contacts and 0 commitments show a badge of
            // 3.
            HomeActionItem(
                stringResource(R.string.unreported),
                R.drawable.ic_general_graphics_unreported,
                onClick = {
                    viewModel.onUnreportedActionItemClicked(
                        unreportedLessonsCount,
                        unreportedContactsCount,
                        unreportedCommitmentsCount
                    )
                },
                badgeCount = unreportedLessonsCount + unreportedContactsCount + unreportedCommitmentsCount,
            )

            val quickNoteBadgeCount by viewModel.quickNoteBadgeCountFlow.collectAsStateWithLifecycle()
            HomeActionItem(
                stringResource(R.string.quick_notes),
                R.drawable.ic_general_graphics_spot_quick_notes,
                onClick = { viewModel.onQuickNotesActionItemClicked() },
                badgeCount = quickNoteBadgeCount,
            )

            val uncontactedFollowUpsCount by viewModel.uncontactedFollowupsCountFlow.collectAsStateWithLifecycle()
            HomeActionItem(
                stringResource(R.string.follow_up),
                R.drawable.ic_general_graphics_spot_follow_up,
                onClick = { viewModel.onFollowUpActionItemClicked() },
                badgeCount = uncontactedFollowUpsCount,
            )

            val notSentNoticesCount by viewModel.notSentNoticesCountFlow.collectAsStateWithLifecycle()
            val pendingNoticesCount by viewModel.pendingNoticesCountFlow.collectAsStateWithLifecycle()
            // The tile is shown only when both counts are non-null and at least one is positive.
            // The badge below shows just the not-sent count, so not-sent 0 with pending 3 shows
            // the tile with badge 0.
            val showNoticesBadge = (notSentNoticesCount != null && pendingNoticesCount != null) &&
                    (notSentNoticesCount!! > 0 || pendingNoticesCount!! > 0
                    )

            if (showNoticesBadge) {
                HomeActionItem(
                    stringResource(R.string.notices),
                    R.drawable.ic_privacy_notice_56dp,
                    onClick = { viewModel.onNoticesActionItemClicked() },
                    badgeCount = notSentNoticesCount!!,
                )
            }

            // Nurture is always shown and has no badge.
            HomeActionItem(
                stringResource(R.string.nurture),
                R.drawable.ic_general_graphics_spot_nurture,
                onClick = { viewModel.onNurtureActionItemClicked() },
            )

            val uncompletedTrainingItemsCount by viewModel.uncompletedTrainingItemsCountFlow.collectAsStateWithLifecycle()
            HomeActionItem(
                stringResource(R.string.tips),
                R.drawable.ic_general_graphics_spot_training,
                onClick = { viewModel.onTipsActionItemClicked() },
                badgeCount = uncompletedTrainingItemsCount,
            )
        }
    }
}

/**
 * A tappable row pairing a video icon with a label, used for the tooltip's video links.
 */
@Composable
internal fun VideoLink(
    text: String,
    onClick: () -> Unit,
) {
    // The clickable comes before the padding, so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services announce only the text label.
        Icon(
            imageVector = Icons.Filled.SmartDisplay,
            tint = MaterialTheme.colorScheme.primary,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text, style = MaterialTheme.typography.bodyLarge,)
    }
}
