/*
 * Shows the commitments tab of a person's teaching progress. It waits for the view model's sorted
 * commitment list, then draws a modal bottom sheet and the scrolling tab body from that same list.
 * The tab body splits the list into a main section and an additional section. The main section
 * holds required-for-baptism commitments, or post-baptism ones once a confirmation date exists and
 * the before-baptism view is off. The additional section is filtered by invited and planned dates
 * relative to that confirmation date. Selection, sheet visibility and every tap belong to the view
 * model; these composables only remember scroll positions and the sheet state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.commitment.CommitmentStatusChip
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.event.CommitmentHistoryInfo
import org.valnoria.areabook.core.event.LessonInfoCard
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.CirclePercentProgress
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
internal fun CommitmentsTab(viewModel: PrinciplesAndCommitmentsViewModel) {
    // While the flow still holds null, the loading indicator is returned in place of the tab.
    // Neither the sheet nor the body is composed until a list arrives.
    val commitments = viewModel.sortedCommitmentsFlow.collectAsStateWithLifecycle().value
        ?: return PageLoadingProgressIndicator()

    // The sheet is composed before the body, and both receive the same list. BottomSheetContent
    // returns at once when there is nothing to show, so calling it on every recomposition is
    // cheap.
    BottomSheetContent(viewModel, commitments)
    TabContent(viewModel, commitments)
}

@Composable
private fun BottomSheetContent(viewModel: PrinciplesAndCommitmentsViewModel, commitments: List<CommitmentInfo>) {
    // The sheet state is remembered before the early return below, so the same state object
    // survives while the sheet is hidden. Every requested state change, such as a swipe to hide,
    // is first passed to the view model, and its Boolean result decides whether the change is
    // allowed.
    val commitmentsSheetState = rememberModalBottomSheetState(confirmValueChange = { viewModel.confirmCommitmentsBottomSheetStateChange(it) })
    val showBottomSheet = viewModel.showAdditionalCommitmentsBottomSheetFlow.collectAsStateWithLifecycle().value
    val selectedCommitmentInfo = viewModel.selectedCommitmentInfoFlow.collectAsStateWithLifecycle().value
    // The sheet is composed only when the view-all flag is set or a commitment is selected. When
    // both hold, the selected commitment wins (see the branch below).
    if (!showBottomSheet && selectedCommitmentInfo == null) return

    // The person may still be null, and then both baptism values passed down are null as well.
    val person = viewModel.personFlow.collectAsStateWithLifecycle().value
    val scheduledBaptismDate = person?.scheduledBaptismDate
    val isScheduledBaptismOnDate = person?.isScheduledBaptismOnDate

    AbpModalBottomSheet(
        sheetState = commitmentsSheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        if (selectedCommitmentInfo != null) {
            SelectedCommitmentBottomSheetContent(viewModel, selectedCommitmentInfo)
        } else {
            // The sheet lists every commitment that is neither required for baptism nor
            // post-baptism, whatever its status or dates. The tab's additional section also drops
            // uninvited, unplanned items and filters by confirmation date, so the sheet can hold
            // more than the tab shows.
            AdditionalCommitmentsBottomSheetContent(
                commitments = commitments.filter { !it.isRequiredForBaptism && !it.isPostBaptismCommitment },
                onCommitmentClicked = viewModel::onCommitmentClicked,
                scheduledBaptismDate = scheduledBaptismDate,
                isScheduledBaptismOnDate = isScheduledBaptismOnDate
            )
        }
    }
}

/**
 * Detail view for one selected commitment: its name, a status chip, an edit button and, where
 * inviting applies, the upcoming lessons linked to it.
 */
@Composable
private fun SelectedCommitmentBottomSheetContent(
    viewModel: PrinciplesAndCommitmentsViewModel,
    selectedCommitmentInfo: CommitmentInfo
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        // Assumes the selected commitment has a non-null name.
        Text(
            text = selectedCommitmentInfo.name!!,
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(horizontal = getSideGutter(), vertical = 8.dp)
        )

        // The person is read again here rather than passed in, so the chip's status follows the
        // same baptism data as the list rows.
        val person = viewModel.personFlow.collectAsStateWithLifecycle().value
        val scheduledBaptismDate = person?.scheduledBaptismDate
        val isScheduledBaptismOnDate = person?.isScheduledBaptismOnDate

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = getSideGutter(), vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The chip shows a status computed from the person's scheduled baptism date and
            // on-date flag, not the raw stored status. When the person is null, both inputs are
            // null.
            CommitmentStatusChip(selectedCommitmentInfo.getCalculatedCommitmentStatus(scheduledBaptismDate, isScheduledBaptismOnDate)) {
                    Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null)
                }

            Spacer(Modifier.width(8.dp))

            // The edit request carries the commitment itself, so the view model does not depend on
            // its own selection state to know which one to edit.
            TextButton(onClick = { viewModel.onEditSelectedCommitment(selectedCommitmentInfo) }) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }
        }

        // Upcoming lessons are shown only for commitments where inviting applies. A null flow
        // value means the lessons are not available yet, and then the whole section, header
        // included, is left out.
        if (selectedCommitmentInfo.isInviteApplicable()) {
            val upcomingLessonCommitments = viewModel.selectedCommitmentUpcomingEventsFlow.collectAsStateWithLifecycle().value
            if (upcomingLessonCommitments != null) {
                // The Add label is supplied only when the list is empty. With lessons present,
                // actionText is null even though the click handler is still passed.
                SectionHeader(
                    title = stringResource(R.string.upcoming_lessons),
                    onActionClick = { viewModel.onAddUpcomingLessonForCommitment(selectedCommitmentInfo) },
                    actionText = if (upcomingLessonCommitments.isEmpty()) stringResource(R.string.add) else null,
                    modifier = Modifier.padding(top = 8.dp),
                )

                upcomingLessonCommitments.forEach {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = getSideGutter())
                            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
                    ) {
                        // Only the card whose event id matches the commitment's loaded next-lesson
                        // id gets the commitment detail as secondary text. Every other card gets
                        // null.
                        LessonInfoCard(
                            event = it,
                            secondaryText = if (it.id == selectedCommitmentInfo.loadedNextLessonEventId) selectedCommitmentInfo.loadedCommitmentDetail else null,
                            onClick = { viewModel.onEventClicked(it) }
                        )
                    }
                }

                // An empty but loaded list shows the header with Add plus this message. A null
                // list shows nothing at all.
                if (upcomingLessonCommitments.isEmpty()) {
                    EmptyMessage(
                        text = stringResource(R.string.no_lesson_plans)
                    )
                }
            }
        }
    }
}

/**
 * The view-all sheet body. The side gutter is applied once on the column, so each row adds only
 * top spacing, unlike the tab rows, which each carry their own gutters.
 */
@Composable
private fun AdditionalCommitmentsBottomSheetContent(
    commitments: List<CommitmentInfo>,
    onCommitmentClicked: (CommitmentInfo) -> Unit,
    scheduledBaptismDate: LocalDate?,
    isScheduledBaptismOnDate: Boolean?,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = getSideGutter(), vertical = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.commitments_additional),
            modifier = Modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.headlineSmall
        )

        commitments.forEach {
            CommitmentItem(
                commitment = it,
                onCommitmentClicked = onCommitmentClicked,
                modifier = Modifier.padding(top = 8.dp),
                date = scheduledBaptismDate,
                isScheduledBaptismOnDate = isScheduledBaptismOnDate,
            )
        }
    }
}

/**
 * Picks one of three layouts. With no confirmation date, it shows required commitments. With a
 * confirmation date and the before-baptism view on, it shows a banner plus required commitments.
 * With a confirmation date and that view off, it shows post-baptism commitments. The additional
 * section follows in every case.
 */
@Composable
private fun TabContent(
    viewModel: PrinciplesAndCommitmentsViewModel,
    commitments: List<CommitmentInfo>
) {
    val isBeforeBaptismSection = viewModel.beforeBaptismFlow.collectAsStateWithLifecycle().value
    val person = viewModel.personFlow.collectAsStateWithLifecycle().value
    val scheduledBaptismDate = person?.scheduledBaptismDate
    val isScheduledBaptismOnDate = person?.isScheduledBaptismOnDate

    // The after-baptism case keeps only items that includePostBaptismCommitment accepts, given the
    // person's gender and recent-convert flag. A null person counts as not a recent convert. Every
    // other case keeps the required-for-baptism items.
    val commitmentsToDisplay = if (viewModel.confirmationDate != null && !isBeforeBaptismSection) {
        commitments.filter { it.includePostBaptismCommitment(it.isPostBaptismCommitment, person?.gender, person?.isMissionaryServiceRecentConvert() ?: false) }
    } else {
        commitments.filter { it.isRequiredForBaptism }
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp)
    ) {
        // The banner appears only when a confirmation date exists and the before-baptism view is
        // on, marking that the baptism-era list is being shown after confirmation.
        if (viewModel.confirmationDate != null && isBeforeBaptismSection) {
            Text(
                text = stringResource(R.string.before_baptism_view).uppercase(),
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium, fontSize = 13.sp)
            )
        }

        // Same condition as the filter above, so the after-baptism section always receives the
        // post-baptism filtered list, and the required section receives the required list.
        if (viewModel.confirmationDate != null && !isBeforeBaptismSection) {
            AfterBaptismCommitments(
                commitments = commitmentsToDisplay,
                onCommitmentClicked = viewModel::onCommitmentClicked,
                scheduledBaptismDate = scheduledBaptismDate,
                isScheduledBaptismOnDate = isScheduledBaptismOnDate,
            )
        } else {
            RequiredForBaptismCommitments(
                commitments = commitmentsToDisplay,
                onCommitmentClicked = viewModel::onCommitmentClicked,
                scheduledBaptismDate = scheduledBaptismDate,
                isScheduledBaptismOnDate = isScheduledBaptismOnDate,
            )
        }

        // The additional list follows the same split. Example with confirmation at millis C: an
        // item invited at C or earlier goes to the before-baptism list. An item invited or planned
        // after C goes to the after-baptism list. With no confirmation date, the before-baptism
        // filter applies with no date check.
        val additionalCommitments = if (viewModel.confirmationDate != null && !isBeforeBaptismSection) {
            commitments.filter { it.includeInAfterBaptismAdditionalCommitments(confirmationDate = viewModel.confirmationDate) }
        } else {
            commitments.filter { it.includeInBeforeBaptismAdditionalCommitments(confirmationDate = viewModel.confirmationDate) }
        }

        AdditionalCommitments(
            commitments = additionalCommitments,
            onCommitmentClicked = viewModel::onCommitmentClicked,
            onViewAllClicked = viewModel::onViewAllCommitmentsClicked,
            scheduledBaptismDate = scheduledBaptismDate,
            isScheduledBaptismOnDate = isScheduledBaptismOnDate,
        )
    }
}

/**
 * The post-baptism section. Its header has no action and no progress indicator, unlike the
 * required section.
 */
@Composable
private fun AfterBaptismCommitments(
    commitments: List<CommitmentInfo>,
    onCommitmentClicked: (CommitmentInfo) -> Unit,
    scheduledBaptismDate: LocalDate?,
    isScheduledBaptismOnDate: Boolean?,
) {
    SectionHeader(
        title = stringResource(R.string.after_baptism_commitments),
    )

    commitments.forEach {
        CommitmentItem(
            commitment = it,
            onCommitmentClicked = onCommitmentClicked,
            modifier = Modifier
                .padding(start = getSideGutter(), end = getSideGutter(), top = 8.dp),
            date = scheduledBaptismDate,
            isScheduledBaptismOnDate = isScheduledBaptismOnDate,
        )
    }
}

/**
 * The required section. Its header shows the share of these same commitments that are kept or need
 * no follow-up.
 */
@Composable
private fun RequiredForBaptismCommitments(
    commitments: List<CommitmentInfo>,
    onCommitmentClicked: (CommitmentInfo) -> Unit,
    scheduledBaptismDate: LocalDate?,
    isScheduledBaptismOnDate: Boolean?,
) {
    RequiredForBaptismHeader(commitments)

    commitments.forEach {
        CommitmentItem(
            commitment = it,
            onCommitmentClicked = onCommitmentClicked,
            modifier = Modifier
                .padding(start = getSideGutter(), end = getSideGutter(), top = 8.dp),
            date = scheduledBaptismDate,
            isScheduledBaptismOnDate = isScheduledBaptismOnDate,
        )
    }
}

@Composable
private fun RequiredForBaptismHeader(commitments: List<CommitmentInfo>) {
    // Percentage (0-100) of required commitments being kept or needing no follow-up
    val progressFraction = 100f * commitments.count { it.isStatusKeeping() || it.isStatusNoFollowupNeeded() }.toFloat() / commitments.count().toFloat()

    SectionHeader(
        title = stringResource(R.string.commitments_required),
        modifier = Modifier.padding(top = 16.dp),
        contentBefore = {
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
        },
        contentAfter = {
            Box(
                modifier = Modifier.padding(bottom = 4.dp)
            ) {
                CirclePercentProgress(
                    size = 40.dp,
                    percent = progressFraction,
                    textSize = if (progressFraction == 0f) 16.sp else 11.sp
                )
            }
        },
    )
}

/**
 * The additional section always offers View all, whose click goes to the view model's view-all
 * handler. An empty list shows a message instead of rows.
 */
@Composable
private fun AdditionalCommitments(
    commitments: List<CommitmentInfo>,
    onCommitmentClicked: (CommitmentInfo) -> Unit,
    onViewAllClicked: () -> Unit,
    scheduledBaptismDate: LocalDate?,
    isScheduledBaptismOnDate: Boolean?,
) {
    SectionHeader(
        title = stringResource(R.string.commitments_additional),
        onActionClick = onViewAllClicked,
        actionText = stringResource(R.string.view_all),
    )

    commitments.forEach {
        CommitmentItem(
            commitment = it,
            onCommitmentClicked = onCommitmentClicked,
            modifier = Modifier
                .padding(start = getSideGutter(), end = getSideGutter(), top = 8.dp),
            date = scheduledBaptismDate,
            isScheduledBaptismOnDate = isScheduledBaptismOnDate,
        )
    }

    if (commitments.isEmpty()) {
        EmptyMessage(text = stringResource(R.string.no_additional_commitments_invited))
    }
}

/**
 * A commitment counts as additional material once it has any status other than NOT_INVITED, or
 * once it has a planned date, even if it is still uninvited.
 */
private fun CommitmentInfo.includeInAdditionalCommitments(): Boolean {
    return this.status != CommitmentStatus.NOT_INVITED || this.plannedDate != null
}

/**
 * Requires the item not to be required for baptism and to pass the invited-or-planned check. With
 * a confirmation date, its invitedDate must also be at or before that date converted to
 * milliseconds. A null invitedDate then excludes it, even when a plannedDate is set.
 */
private fun CommitmentInfo.includeInBeforeBaptismAdditionalCommitments(confirmationDate: LocalDate?): Boolean {
    return !this.isRequiredForBaptism &&
            this.includeInAdditionalCommitments() &&
            (
                confirmationDate == null || (
                    this.invitedDate?.let { it <= confirmationDate.toMilliseconds() } ?: false
                )
            )
}

/**
 * Only called when the confirmation date is non-null (see the branch in TabContent). An item
 * qualifies when it is not post-baptism, passes the invited-or-planned check, and was invited or
 * planned strictly after confirmation. A required-for-baptism item can therefore appear here. An
 * item with no invitedDate and a planned date at or before confirmation appears in neither list.
 */
private fun CommitmentInfo.includeInAfterBaptismAdditionalCommitments(confirmationDate: LocalDate?): Boolean {
    return !this.isPostBaptismCommitment &&
            this.includeInAdditionalCommitments() &&
            (
                (this.invitedDate?.let { it > confirmationDate!!.toMilliseconds() } ?: false) ||
                    (this.plannedDate?.let { it > confirmationDate!!.toMilliseconds() } ?: false)
            )
}

/**
 * A bordered card showing one history entry: the event's start time formatted as a medium date,
 * with the commitment detail below it.
 */
@Composable
private fun CommitmentHistoryItem(commitmentHistoryInfo: CommitmentHistoryInfo) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = getSideGutter(), vertical = 16.dp)
        ) {
            Text(
                text = commitmentHistoryInfo.eventStartTime.formatDateMedium(),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium)
            )
            Text(
                text = commitmentHistoryInfo.commitmentDetail,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
