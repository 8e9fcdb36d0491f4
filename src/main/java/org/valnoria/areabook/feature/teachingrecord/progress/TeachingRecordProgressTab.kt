/*
 * Builds the Progress tab of a teaching record as one vertically scrolling column of Compose
 * sections, all fed by flows on a single TeachingRecordProgressViewModel. Each section collects
 * its own flow with collectAsStateWithLifecycle and returns early while that flow is still null,
 * so sections appear one by one as their data loads. User taps are sent back to the view-model as
 * plain callbacks. Which sections appear depends on the NEW_WEEKLY_PLANNING feature check and on
 * whether the person is an investigator or recent convert. Under that check, either the
 * banner-and-cards layout or the legacy summary, commitment and principle sections is chosen,
 * never both.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.color.ColorType
import org.valnoria.areabook.core.ui.commitment.filledStatusIconResId
import org.valnoria.areabook.core.ui.commitment.getCommitmentSubtitles
import org.valnoria.areabook.core.ui.commitment.getStatusColor
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.ChipList
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.memberForDaysString
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.person.progress.AttendanceItem
import org.valnoria.areabook.core.ui.person.progress.CommitmentSummary
import org.valnoria.areabook.core.ui.person.progress.PersonProgressionBar
import org.valnoria.areabook.core.ui.person.progress.PrinciplePercentTaughtProgressBar
import org.valnoria.areabook.core.ui.person.progress.PrincipleSummary
import org.valnoria.areabook.core.ui.person.progress.ProgressCard
import org.valnoria.areabook.core.ui.person.progress.ProgressSummaryBanner
import org.valnoria.areabook.core.ui.theme.Blue15
import org.valnoria.areabook.core.ui.theme.Gray05
import org.valnoria.areabook.core.ui.theme.Gray60
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.R

/**
 * Entry point for the tab. It shows a loading indicator until the person flow emits a non-null
 * Person, then lays out every section in a fixed order with dividers between them.
 * infoBannersContent is a caller-supplied slot placed at the top of the scrolling content.
 */
@Composable
fun TeachingRecordProgressTab(
    viewModel: TeachingRecordProgressViewModel,
    infoBannersContent: @Composable () -> Unit
) {
    // Called before the null check on person, so it is composed on every pass, including while the
    // page is still loading.
    DialogHandler(viewModel)

    val person by viewModel.personFlow.collectAsStateWithLifecycle()

    // Emits the loading indicator and leaves the composable. Nothing below is composed until the
    // person flow has a value, and recomposition picks the rest up once it does.
    val personNonNull = person ?: return PageLoadingProgressIndicator()


    // The bottom padding comes after verticalScroll in the modifier chain, so it is added inside
    // the scrolled content as extra space after the last section, not outside the viewport.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        infoBannersContent()

        // The new-style banner and progress cards appear only when both hold: the feature is on,
        // and the person is an investigator or a recent convert.
        if ((personNonNull.isInvestigator || personNonNull.isRecentConvert) && Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
            ProgressBannerSection(viewModel, personNonNull)

            ProgressInfo(viewModel)
        }

        // The feature check alone picks the compact row form of the report toggle or the older
        // header-plus-switch form. The person's status plays no part here.
        if (Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
            CovenantPathProgressReport(viewModel)
        } else {
            CovenantPathProgressReportOld(viewModel)
        }

        AbpSpacerDivider()

        // This condition is the exact negation of the one at the banner block. For example, with
        // the feature on and an investigator, the banner shows and this block is skipped. With the
        // feature off, this block always shows. With the feature on and a person who is neither
        // status, this block also shows.
        if (Feature.NEW_WEEKLY_PLANNING.isEnabled() == false || (!personNonNull.isInvestigator && !personNonNull.isRecentConvert)) {
            ProgressSummarySection(viewModel, personNonNull)
            AbpSpacerDivider()

            CommitmentsSection(viewModel, personNonNull)
            AbpSpacerDivider()

            // Within the legacy block, the planning-to-invite list is shown only when the feature
            // is off. A person who is neither investigator nor recent convert with the feature on
            // gets no planning section.
            if (!Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
                PlanningToInviteSection(viewModel)
                AbpSpacerDivider()
            }

            PrinciplesSection(viewModel, personNonNull)
            AbpSpacerDivider()
        }

        // The sections from here down are shown for every person and feature state, each subject
        // to its own data being loaded.
        SacramentAttendanceSection(viewModel)
        AbpSpacerDivider()

        FellowshippersSection(viewModel)
        AbpSpacerDivider()

        MembersAtEventsSection(viewModel)
        AbpSpacerDivider()

        HelpNeededTagsSection(viewModel)
        AbpSpacerDivider()

        NurtureSection(viewModel)
        AbpSpacerDivider()

        ContentSharedSection(viewModel)
    }
}

/**
 * Compact row form of the report toggle: a training icon button and a label on the left, and a
 * switch on the right.
 */
@Composable
private fun CovenantPathProgressReport(model: TeachingRecordProgressViewModel) {
    val showOnCovenantPathProgressInfo by model.showOnCovenantPathProgressFlow.collectAsStateWithLifecycle()

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the icon and label take all width the switch does not use, which pushes
        // the switch to the row's end.
        Row(
            modifier = Modifier
                .padding(horizontal = sideGutter)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = model::onShowProgressReportTrainingImageTapped,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_training_30dp),
                    contentDescription = null
                )
            }

            Text(
                text = stringResource(R.string.show_on_covenant_path_progress_report),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // When a disable reason exists, the switch is left out entirely rather than shown
        // disabled, and the reason text is not shown in this form.
        if (showOnCovenantPathProgressInfo.disableSwitchReason == null) {
            Switch(
                checked = showOnCovenantPathProgressInfo.willShowOnProgressRecord,
                onCheckedChange = { model.onShowProgressReportTapped(it) },
                modifier = Modifier.padding(start = 16.dp)
                    .padding(end = sideGutter)
            )
        }
    }
}

/**
 * Legacy form of the report toggle: a section header with the training image action, a labeled
 * switch, and the reason it is disabled.
 */
@Composable
private fun CovenantPathProgressReportOld(model: TeachingRecordProgressViewModel) {
    val showOnCovenantPathProgressInfo by model.showOnCovenantPathProgressFlow.collectAsStateWithLifecycle()
    SectionHeader(
        title = stringResource(R.string.covenant_path_progress_report),
        imageButtonResId = R.drawable.ic_training_30dp,
        imageButtonAction = { model.onShowProgressReportTrainingImageTapped() }
    )

    // Unlike the compact form, the switch is always present here. It is only greyed out when
    // disableSwitchReason is non-null.
    LabeledSwitch(
        label = stringResource(R.string.show_on_covenant_path_progress_report),
        checked = showOnCovenantPathProgressInfo.willShowOnProgressRecord,
        enabled = showOnCovenantPathProgressInfo.disableSwitchReason == null,
        onCheckedChange = { model.onShowProgressReportTapped(it) }
    )

    // The reason message shows only when a reason exists, which is also exactly when the switch
    // above is disabled.
    showOnCovenantPathProgressInfo.disableSwitchReason?.let { InfoMessage(it) }
}

/**
 * Banner for the new layout. It draws nothing until the progress summary loads, and it takes its
 * dates and highlight from the Person and that summary.
 */
@Composable
private fun ProgressBannerSection(model: TeachingRecordProgressViewModel, person: Person) {
    val progressInfo by model.progressSummaryFlow.collectAsStateWithLifecycle()
    val progressInfoNonNull = progressInfo ?: return
    // An actual baptism date wins. Otherwise the scheduled date is used only when
    // isScheduledBaptismOnDate is set, and null results if neither applies.
    val baptismDate = person.baptismDate ?: if (person.isScheduledBaptismOnDate) person.scheduledBaptismDate else null
    // Any confirmation date switches the track to Gray05; without one it is Blue15.
    val containerColor = if (person.confirmationDate != null) Gray05 else Blue15
    // completed is a percentage against a fixed total of 100, and a null progressPercent is drawn
    // as 0.
    ProgressSummaryBanner(
        trackColor = containerColor,
        progressColor = Gray60,
        completed = progressInfoNonNull.progressPercent ?: 0,
        total = 100,
        baptismDate = baptismDate,
        confirmedDate = person.confirmationDate,
        highlight = progressInfoNonNull.isAttendingOrPreparedToAttendTemple,
        onProgressBannerTapped = { model.onProgressBannerTapped() },
    )
}

/**
 * Legacy progress summary. It has a header with an add- or edit-date action, then either a member
 * line with a temple icon or a progression bar, depending on membership status.
 */
@Composable
private fun ProgressSummarySection(model: TeachingRecordProgressViewModel, person: Person) {
    // A do-not-contact person gets that color type whatever their status. Otherwise the color
    // follows the person's status.
    val colorType = if (person.isDoNotContact) {
        ColorType.DoNotContactColorType
    } else {
        ColorType.PersonStatusColorType(person.status)
    }
    val colorTheme = ColorSettingsService.getColorTheme(LocalContext.current)
    // The status color is collected as a flow, so a change to color settings recolors the bar
    // without reopening the tab.
    val statusColorState = ColorSettingsService.getColorFlow(colorType, colorTheme).collectAsStateWithLifecycle()

    // Date actions can show only for a primary steward who is not CMIS or is a non-member of
    // record. Even then they are hidden for a member whose loaded household is online. A null
    // household counts as not online, so the actions stay visible in that case.
    val hideDateActions = if ((!person.isCmis() || person.isNonMemberOfRecord()) && person.isPrimarySteward) {
        person.isMember && person.loadedHousehold?.isOnline == true
    } else {
        true
    }

    // At most one of these two texts ends up non-null, and both stay null when the date actions
    // are hidden. Both routes lead to onBaptismDateTapped.
    var addDateText: String? = null
    var editDateText: String? = null
    if (!hideDateActions) {
        // Any known date means the edit action is shown. Kotlin's && binds before ||, so a
        // scheduled date counts only when it is flagged as on-date, while a baptism or
        // confirmation date counts on its own.
        if (person.scheduledBaptismDate != null && person.isScheduledBaptismOnDate ||
            person.baptismDate != null || person.confirmationDate != null
        ) {
            editDateText = stringResource(R.string.edit_date)
        } else {
            addDateText = stringResource(R.string.add_date)
        }
    }

    val progressInfo by model.progressSummaryFlow.collectAsStateWithLifecycle()
    // This return comes after the date texts are resolved but before the header, so the whole
    // section, header included, stays hidden until the summary loads.
    val progressInfoNonNull = progressInfo ?: return
    SectionHeader(
        title = stringResource(R.string.progress_summary),
        afterTitleText = addDateText,
        afterTitleAction = { model.onBaptismDateTapped() },
        actionText = editDateText,
        onActionClick = { model.onBaptismDateTapped() }
    )

    if (person.status.isMember) {
        val memberForDaysString = person.confirmationDate?.let { memberForDaysString(it) }
        // The filled temple icon marks a member the summary reports as attending or prepared to
        // attend the temple.
        val iconRes = if (progressInfoNonNull.isAttendingOrPreparedToAttendTemple) R.drawable.ic_temple_filled else R.drawable.ic_temple
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = sideGutter, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a confirmation date there are no days to count, so the generic
            // member-for-unknown text is shown instead.
            Text(text = memberForDaysString ?: stringResource(R.string.member_for_unknown))
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, top = 5.dp, bottom = 5.dp)
                    .noRippleClickable { model.onProgressSummaryTapped() }
            )
        }
    } else {
        // Non-members get a bar colored by their status color. As in the banner, a null
        // progressPercent is drawn as 0 out of 100.
        PersonProgressionBar(
            progressColor = statusColorState.value,
            trackColor = Color.DarkGray,
            completed = progressInfoNonNull.progressPercent ?: 0,
            total = 100,
            isBaptized = person.status.isMember,
            onProgressBarTapped = { model.onProgressSummaryTapped() },
            modifier = Modifier
                .padding(horizontal = sideGutter, vertical = 8.dp)
        )
    }
}

/**
 * Extra line inside the commitments card. It shows each non-zero count, in order: follow-up
 * needed, not kept, then upcoming planned. If all three are zero, nothing is shown.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CommitmentSummaryInfo(model: TeachingRecordProgressViewModel) {
    val progressInfo by model.progressSummaryFlow.collectAsStateWithLifecycle()
    val progressInfoNonNull = progressInfo ?: return
    val upcomingPlannedCommitments by model.futurePlannedCommitmentsCountFlow.collectAsStateWithLifecycle()

    // For example, followupNeeded 2, notKept 0 and 1 upcoming give two texts, "2" then "1".
    // FlowRow wraps them onto another line if they run out of width.
    if (progressInfoNonNull.commitmentsSummary.followupNeeded != 0 ||
            progressInfoNonNull.commitmentsSummary.notKept != 0 ||
            upcomingPlannedCommitments != 0) {
        FlowRow(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val commitmentsSummary = progressInfoNonNull.commitmentsSummary
            if (commitmentsSummary.followupNeeded != 0) {
                Text(text = commitmentsSummary.followupNeeded.toString(), style = MaterialTheme.typography.bodySmall)
            }
            if (commitmentsSummary.notKept != 0) {
                Text(text = commitmentsSummary.notKept.toString(), style = MaterialTheme.typography.bodySmall)
            }
            if (upcomingPlannedCommitments != 0) {
                Text(text = upcomingPlannedCommitments.toString(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Legacy commitments section. The title depends on whether the person is a recent convert, and
 * View all opens the commitments summary with a null argument.
 */
@Composable
private fun CommitmentsSection(model: TeachingRecordProgressViewModel, person: Person) {
    // Collected before the header so both branches below can read it. It holds at most one
    // commitment.
    val myNewMemberCommitments by model.newMemberCommitmentsFlow.collectAsStateWithLifecycle()

    SectionHeader(
        title = stringResource(if (person.status == PersonStatus.RECENT_CONVERT) R.string.after_baptism_commitments else R.string.commitments),
        actionText = stringResource(R.string.view_all),
        onActionClick = { model.onCommitmentsSummaryTapped(null) }
    )

    val progressSummaryInfo by model.progressSummaryFlow.collectAsStateWithLifecycle()
    // Unlike the progress summary section, the header here is drawn first. Only the body waits for
    // the summary.
    val progressSummaryInfoNonNull = progressSummaryInfo ?: return
    // The service gives the first new-member commitment or null; null falls back to the summary
    // view, a commitment replaces the summary with its row.
    if (myNewMemberCommitments == null) {
        CommitmentSummary(
            commitmentsSummary = progressSummaryInfoNonNull.commitmentsSummary,
            onSummaryIconTapped = { model.onCommitmentsSummaryTapped(it) }
        )
    } else {
        // Properties delegated with "by" cannot be smart-cast. listOfNotNull therefore gives the
        // lambda a non-null commitment, and the loop body runs exactly once.
        listOfNotNull(myNewMemberCommitments).forEach { commitment ->
            ItemView(
                title = commitment.name!!,
                subtitles = getCommitmentSubtitles(commitment),
                onClick = { model.onCommitmentTapped(commitment) },
                leadingImageResId = commitment.status.filledStatusIconResId,
                leadingImageTint = commitment.status.getStatusColor(),
                startGutter = 8.dp,
                endGutter = 8.dp
            )
        }
    }
}

/**
 * Legacy principles section. Recent converts see a taught-percentage bar, and others see the
 * per-category principle summary.
 */
@Composable
private fun PrinciplesSection(model: TeachingRecordProgressViewModel, person: Person) {
    val progressSummaryInfo by model.progressSummaryFlow.collectAsStateWithLifecycle()
    val progressSummaryInfoNonNull = progressSummaryInfo ?: return
    val recentConvert = person.status == PersonStatus.RECENT_CONVERT
    SectionHeader(
        title = stringResource(if (recentConvert) R.string.after_baptism_principles else R.string.principles),
        actionText = stringResource(R.string.view_all),
        onActionClick = { model.onPrinciplesSummaryTapped(null, null, true) }
    )

    // This repeats the recentConvert test computed above. The header title and this body switch on
    // the same status.
    if (person.status == PersonStatus.RECENT_CONVERT) {
        PrinciplePercentTaughtProgressBar(
            taughtColor = LocalExtendedColorScheme.current.info.onColorContainer,
            notTaughtColor = LocalExtendedColorScheme.current.info.colorContainer,
            percent = progressSummaryInfoNonNull.principlesSummary.percentTaught,
            onProgressBarTapped = { model.onPrinciplesSummaryTapped(null, null, true) }
        )
    } else {
        // A summary icon tap passes its item with a null second argument. The header and bar taps
        // instead pass null, null and true.
        PrincipleSummary(
            principlesSummary = progressSummaryInfoNonNull.principlesSummary,
            onSummaryIconTapped = { model.onPrinciplesSummaryTapped(it, null) }
        )
    }
}

/**
 * Planning-to-invite section, used only when the feature is off. It shows an editable header, then
 * a bulleted list of planned commitments or an empty message.
 */
@Composable
private fun PlanningToInviteSection(model: TeachingRecordProgressViewModel) {
    SectionHeader(
        title = stringResource(R.string.planning_to_invite),
        actionText = stringResource(R.string.edit),
        onActionClick = { model.onEditPlannedCommitmentsTapped() }
    )

    val planningToInviteCommitments by model.planningToInviteCommitmentsFlow.collectAsStateWithLifecycle()
    // The header above is already drawn, so while the list is null only the header shows. An empty
    // list shows the empty text instead.
    val planningToInviteCommitmentsNonNull = planningToInviteCommitments ?: return
    if (planningToInviteCommitmentsNonNull.isEmpty()) {
        EmptySectionText(stringResource(R.string.no_invitations_planned))
    } else {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            planningToInviteCommitmentsNonNull.forEach {
                // clickable comes before padding, so the tap target includes the padded area
                // around the bullet and name.
                Row(
                    modifier = Modifier
                        .clickable { model.onCommitmentTapped(it) }
                        .padding(horizontal = sideGutter, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "\u2022",
                        modifier = Modifier
                            .padding(end = 4.dp),
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
                    )
                    Text(
                        text = it.name!!,
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
                    )
                }
            }
        }
    }
}

/**
 * Sacrament meeting section. It shows a count line and a row of attendance items that can be
 * tapped.
 */
@Composable
private fun SacramentAttendanceSection(model: TeachingRecordProgressViewModel) {
    val sacramentAttendance by model.personSacramentAttendanceFlow.collectAsStateWithLifecycle()
    // The return comes before the header, so unlike the sections below, this section, header
    // included, is absent until attendance loads.
    val sacramentAttendanceNonNull = sacramentAttendance ?: return
    SectionHeader(
        title = stringResource(R.string.sacrament_meeting),
        actionText = stringResource(R.string.view_all),
        onActionClick = { model.onViewAllSacramentAttendanceTapped() }
    )
    val attendanceCount by model.sacramentAttendanceCountFlow.collectAsStateWithLifecycle()

    // The count line is shown only when the count flow holds a value. The count picks the plural
    // form and also fills the number in the text.
    attendanceCount?.let {
        Text(
            text = pluralStringResource(
                id = R.plurals.attended_times,
                count = it,
                it
            ),
            modifier = Modifier.padding(horizontal = sideGutter),
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
        )
    }

    // SpaceBetween spreads the attendance items across the full width, with the first and last
    // against the side gutters.
    Row(
        modifier = Modifier
            .padding(
                start = sideGutter,
                end = sideGutter,
                bottom = 16.dp
            )
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        sacramentAttendanceNonNull.forEach {
            AttendanceItem(
                attendance = it,
                clickable = true,
                onAttendanceClicked = model::onSacramentAttendanceTapped
            )
        }
    }
}

/**
 * Fellowshippers section. The header with the edit action is always drawn, and the people below
 * appear once loaded.
 */
@Composable
private fun FellowshippersSection(model: TeachingRecordProgressViewModel) {
    SectionHeader(
        title = stringResource(R.string.fellowshippers),
        actionText = stringResource(R.string.edit),
        onActionClick = { model.onEditFellowshippersTapped() },
    )

    val fellowshipperPeople by model.fellowshipperPeopleFlow.collectAsStateWithLifecycle()
    // A null list leaves only the header. An empty list shows the empty text, and otherwise each
    // person becomes a chip that calls onPersonChipTapped.
    val fellowshipperPeopleNonNull = fellowshipperPeople ?: return
    if (fellowshipperPeopleNonNull.isEmpty()) {
        EmptySectionText(stringResource(R.string.no_fellowshippers))
    } else {
        PersonChipList(
            persons = fellowshipperPeopleNonNull,
            onPersonChipClicked = { model.onPersonChipTapped(it) },
            modifier = Modifier.padding(horizontal = sideGutter)
        )
    }
}

/**
 * Members-at-events section. It follows the fellowshippers pattern but has no header action.
 */
@Composable
private fun MembersAtEventsSection(model: TeachingRecordProgressViewModel) {
    SectionHeader(
        title = stringResource(R.string.members_at_events),
    )

    val membersAtEvents by model.membersAtEventsFlow.collectAsStateWithLifecycle()
    val membersAtEventsNonNull = membersAtEvents ?: return
    if (membersAtEventsNonNull.isEmpty()) {
        EmptySectionText(stringResource(R.string.no_members_at_events_added))
    } else {
        PersonChipList(
            persons = membersAtEventsNonNull,
            onPersonChipClicked = { model.onPersonChipTapped(it) },
            modifier = Modifier.padding(horizontal = sideGutter)
        )
    }
}

/**
 * Help-needed tags section. It has an editable header and chips labeled by displayString.
 */
@Composable
private fun HelpNeededTagsSection(model: TeachingRecordProgressViewModel) {
    SectionHeader(
        title = stringResource(R.string.help_needed_tags),
        actionText = stringResource(R.string.edit),
        onActionClick = { model.onEditHelpNeededTagsTapped() },
    )

    val helpNeededTags by model.personHelpNeededTagsFlow.collectAsStateWithLifecycle()
    val helpNeededTagsNonNull = helpNeededTags ?: return
    if (helpNeededTagsNonNull.isEmpty()) {
        EmptySectionText(stringResource(R.string.no_help_needed_tags))
    } else {
        ChipList(
            items = helpNeededTagsNonNull,
            modifier = Modifier.padding(horizontal = sideGutter),
            onChipClicked = null,
            itemDisplayName = { it.displayString }
        )
    }
}

/**
 * Nurturing content section. It shows chips of shared templates labeled by typeDescription, then a
 * share action row.
 */
@Composable
private fun NurtureSection(model: TeachingRecordProgressViewModel) {
    SectionHeader(
        title = stringResource(R.string.nurturing_content_shared),
    )

    val nurtureTemplatesShared by model.nurtureTemplatesSharedFlow.collectAsStateWithLifecycle()
    // Because this return exits the whole function, the share row below also stays hidden until
    // the shared list has loaded, even when that list turns out empty.
    val nurtureTemplatesSharedNonNull = nurtureTemplatesShared ?: return
    if (nurtureTemplatesSharedNonNull.isEmpty()) {
        EmptySectionText(stringResource(R.string.no_nurturing_content_shared))
    } else {
        ChipList(
            items = nurtureTemplatesSharedNonNull,
            modifier = Modifier.padding(horizontal = sideGutter),
            onChipClicked = model::onSharedNurtureContentTapped,
            itemDisplayName = { it.typeDescription }
        )
    }
    ItemView(
        title = stringResource(R.string.share_nurturing_content),
        onClick = model::onShareNurturingContentTapped,
        primaryImageContent = { Icon(imageVector = Icons.Filled.Share, contentDescription = null) },
    )
}

/**
 * Content-shared section. It has the same shape as the nurture section, with chips labeled by name
 * and a share row for library content.
 */
@Composable
private fun ContentSharedSection(model: TeachingRecordProgressViewModel) {
    SectionHeader(
        title = stringResource(R.string.content_shared),
    )

    val sharedContent by model.sharedContentFlow.collectAsStateWithLifecycle()
    // As in the nurture section, a null list hides the share row too, not just the chips.
    val sharedContentNonNull = sharedContent ?: return
    if (sharedContentNonNull.isEmpty()) {
        EmptySectionText(stringResource(R.string.no_content_shared))
    } else {
        ChipList(
            items = sharedContentNonNull,
            modifier = Modifier.padding(horizontal = sideGutter, vertical = 16.dp),
            onChipClicked = model::onSharedContentTapped,
            itemDisplayName = { it.name }
        )
    }
    ItemView(
        title = stringResource(R.string.share_gospel_library_content),
        onClick = model::onShareGospelLibraryContentTapped,
        primaryImageContent = { Icon(imageVector = Icons.Filled.Share, contentDescription = null) },
    )
}

/**
 * Wraps the common empty-message component with the fixed 8dp top and bottom padding used by every
 * empty section here.
 */
@Composable
private fun EmptySectionText(text: String) {
    EmptyMessage(
        text = text,
        topPadding = 8.dp,
        bottomPadding = 8.dp
    )
}

/**
 * Principles and commitments cards for the new layout. Each card shows a percent, a summary line,
 * and a tap route into its detailed view.
 */
@Composable
private fun ProgressInfo(model: TeachingRecordProgressViewModel) {
    val progressInfo by model.progressSummaryFlow.collectAsStateWithLifecycle()
    val progressInfoNonNull = progressInfo ?: return
    val commitmentProgressPercent by model.commitmentProgressPercentFlow.collectAsStateWithLifecycle()

    // The outer Box is filled with the surface color at 4dp elevation. The rounded card inside is
    // drawn on top of it.
    Box(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp), shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // offset moves the card 20dp up without changing the space it takes in layout, so it
        // overlaps the content above. The padding comes before background and border, so the card
        // is inset 16dp on each side.
        Column(
            modifier = Modifier
                .offset(y = (-20).dp)
                .padding(vertical = 0.dp, horizontal = 16.dp)
                .background(color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant,
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            // hasPlans is a count. When it is non-zero, the card aligns to the top and trims its
            // bottom padding to 4dp to make room for the extra line. With zero plans, the card
            // stays centered with 12dp of padding.
            val hasPlans = progressInfoNonNull.principlesSummary.hasPlans != 0
            ProgressCard(
                title = stringResource(R.string.principles),
                rowVerticalAlignment = if (hasPlans) Alignment.Top else Alignment.CenterVertically,
                bottomPadding = if (hasPlans) 4.dp else 12.dp,
                percent = progressInfoNonNull.principlesSummary.percentTaught.toFloat(),
                content = { PrincipleSummaryInfo(model) },
                onTap = { model.onPrinciplesSummaryTapped(null, null, true) }
            )
            HorizontalDivider()
            // Only follow-up-needed and not-kept choose this card's layout. For example, 0, 0 and
            // 3 upcoming keep the centered 12dp layout even though the summary line still shows
            // "3".
            val noCommitmentIssuesToManage = progressInfoNonNull.commitmentsSummary.followupNeeded == 0 &&
                    progressInfoNonNull.commitmentsSummary.notKept == 0
            ProgressCard(
                title = stringResource(R.string.commitments),
                rowVerticalAlignment = if (noCommitmentIssuesToManage) Alignment.CenterVertically else Alignment.Top,
                bottomPadding = if (noCommitmentIssuesToManage) 12.dp else 4.dp,
                percent = commitmentProgressPercent.toFloat(),
                content = { CommitmentSummaryInfo(model) },
                onTap = { model.onCommitmentsSummaryTapped(null) }
            )
        }
    }
}

/**
 * Extra line inside the principles card. It shows the hasPlans count when that count is non-zero
 * and nothing otherwise. This matches the alignment choice made by the card.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PrincipleSummaryInfo(model: TeachingRecordProgressViewModel) {
    val progressInfo by model.progressSummaryFlow.collectAsStateWithLifecycle()
    val progressInfoNonNull = progressInfo ?: return
    if (progressInfoNonNull.principlesSummary.hasPlans != 0) {
        FlowRow(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = progressInfoNonNull.principlesSummary.hasPlans.toString(),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
