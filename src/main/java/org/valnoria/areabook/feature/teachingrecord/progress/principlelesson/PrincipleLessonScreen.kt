/*
 * Renders a lesson's principle list, its commitments and detail bottom sheets, all driven by
 * PrincipleLessonViewModel. PrincipleLessonScreen gives AppScaffold a top bar and ScreenContent.
 * ScreenContent waits for the principle lists, then adds back handling, the bottom sheet and a
 * scrolling list chosen by the model's beforeBaptism flag. Every value is read from view-model
 * flows collected with lifecycle awareness. User actions go back only as view-model calls. A
 * bottom sheet is shown while the selected principle flow or the selected commitment flow holds a
 * value, so the view model decides when sheets open and close.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.commitment.CommitmentStatusChip
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.event.CommitmentHistoryInfo
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.event.LessonInfoCard
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.CirclePercentProgress
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.StatusChip
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.scaffold.AppScaffold
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.teachingrecord.R
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.CommitmentItem
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrincipleItem

/**
 * Lists the person's commitments under a header, but returns before drawing anything once the
 * loaded person is a member. While the person is still null the section is drawn, and each item
 * gets null for the baptism date and on-date flag.
 */
@Composable
private fun AssociatedCommitments(model: PrincipleLessonViewModel, list: List<CommitmentInfo>) {
    val state = model.personFlow.collectAsStateWithLifecycle()

    val person = state.value
    if (person != null && person.isMember) return

    SectionHeader(
        title = stringResource(R.string.associated_commitments),
    )
    list.forEach {
        // The click lambda is remembered per model and commitment, so it is rebuilt only when the
        // commitment object changes. The lambda ignores its argument and reports the captured
        // commitment.
        CommitmentItem(
            commitment = it,
            onCommitmentClicked = remember(model, it) { { _ -> model.onCommitmentTapped(it) } },
            date = state.value?.scheduledBaptismDate,
            isScheduledBaptismOnDate = state.value?.let { person ->
                person.isScheduledBaptismOnDate
            },
            modifier = Modifier.padding(horizontal = getSideGutter(), vertical = 8.dp)
        )
    }
}

/**
 * Hosts the shared modal sheet for either a selected principle or a selected commitment.
 */
@Composable
private fun BottomSheetContent(viewModel: PrincipleLessonViewModel) {
    // The sheet state is remembered on every composition, even when no sheet is shown. Each
    // requested change of sheet value is passed to the view model, which may accept or reject it.
    val bottomSheetState = rememberModalBottomSheetState(confirmValueChange = viewModel::confirmBottomSheetValueChange)
    val selectedPrincipleInfo = viewModel.selectedPrincipleInfoFlow.collectAsStateWithLifecycle().value
    val selectCommitmentInfo = viewModel.selectedCommitmentInfoFlow.collectAsStateWithLifecycle().value

    // With neither selection set, no sheet is composed. If both are set, both bodies are stacked
    // in one scrolling column, principle first.
    if (selectedPrincipleInfo != null || selectCommitmentInfo != null)
        AbpModalBottomSheet(
            sheetState = bottomSheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            content = {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    selectedPrincipleInfo?.let { PrincipleInfoBottomSheet(viewModel, it) }
                    selectCommitmentInfo?.let { CommitmentInfoBottomSheet(viewModel, it) }
                }
            }
        )
}

/**
 * Draws one history entry as a rounded, outlined card: the event start date formatted medium, then
 * the commitment detail text in a smaller style.
 */
@Composable
private fun CommitmentHistoryItem(info: CommitmentHistoryInfo) {
    Box(
        Modifier
            .background(MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(8.dp)
            ), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = getSideGutter(), vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = info.eventStartTime.formatDateMedium(),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium),
            )
            Text(
                text = info.commitmentDetail,
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Body of the commitment sheet: title, computed status chip with a Change link, and, for
 * invite-type commitments, the upcoming lessons tied to it.
 */
@Composable
private fun CommitmentInfoBottomSheet(model: PrincipleLessonViewModel, info: CommitmentInfo) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The commitment name must be non-null here; the !! throws if a commitment without a name
        // is selected.
        Text(
            text = info.name!!,
            modifier = Modifier.padding(horizontal = getSideGutter(), vertical = 8.dp),
            style = MaterialTheme.typography.headlineSmall
        )

        val state = model.personFlow.collectAsStateWithLifecycle()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = getSideGutter(), vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status is computed from the commitment together with the person's scheduled
            // baptism date and on-date flag. Both are null while the person flow has not produced
            // a value.
            CommitmentStatusChip(
                status = info.getCalculatedCommitmentStatus(
                    scheduledBaptismDate = state.value?.scheduledBaptismDate,
                    isScheduledBaptismOnDate = state.value?.isScheduledBaptismOnDate
                )
            ) {
                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            }
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.change),
                modifier = Modifier.clickable {
                    // Editing is delegated to the view model with the commitment as shown in this
                    // sheet.
                    model.onEditSelectedCommitment(info)
                },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }

        // Upcoming lessons are only collected and shown when the commitment reports that an invite
        // applies.
        if (info.isInviteApplicable()) {
            val upcomingEvents = model.selectedCommitmentUpcomingEventsFlow.collectAsStateWithLifecycle().value

            // A null list means not yet loaded, and the whole section, header included, is left
            // out. An empty list shows the header with an Add action plus the no-plans message.
            upcomingEvents?.let {
                SectionHeader(
                    title = stringResource(R.string.upcoming_lessons),
                    modifier = Modifier.padding(top = 8.dp),
                    actionText = if (upcomingEvents.isEmpty()) stringResource(R.string.add) else null,
                    onActionClick = { model.onAddUpcomingLessonForCommitment(info) }
                )

                upcomingEvents.forEach {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = getSideGutter())
                            .background(MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(8.dp))
                            .border(width = 1.dp, color = MaterialTheme.colorScheme.outline, shape = RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only the card whose event id equals loadedNextLessonEventId gets the
                        // commitment detail as secondary text. For example, with upcoming ids 5
                        // and 7 and a next-lesson id of 7, card 7 shows the detail and card 5
                        // shows none.
                        LessonInfoCard(
                            event = it,
                            secondaryText = info.loadedCommitmentDetail.takeIf { _ -> it.id == info.loadedNextLessonEventId },
                            onClick = { model.onEventClicked(it) }
                        )
                    }
                }

                if (upcomingEvents.isEmpty())
                    EmptyMessage(stringResource(R.string.no_lesson_plans))
            }
        }
    }
}

/**
 * Body of the principle sheet. It has the name, a status chip, upcoming lessons with an Add
 * action, and past lessons for taught principles. Future and past events come from their own
 * flows, where null means not loaded.
 */
@Composable
private fun PrincipleInfoBottomSheet(model: PrincipleLessonViewModel, info: PrincipleInfo) {
    val futureEvents = model.principleFutureEventsFlow.collectAsStateWithLifecycle().value
    val pastEvents = model.principlePastEventsFlow.collectAsStateWithLifecycle().value

    info.name?.let {
        Text(
            text = it,
            modifier = Modifier.padding(start = getSideGutter(), top = 8.dp, end = getSideGutter(), bottom = 20.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall
        )
    }

    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = getSideGutter(), vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the first matching branch is used. A taught principle shows the taught chip
            // even when it also has future plans. An untaught one with at least one future event
            // shows has-plans. Otherwise the row stays empty.
            when {
                info.taughtLevel == TaughtLevel.TAUGHT
                    -> StatusChip(stringResource(R.string.taught), LocalExtendedColorScheme.current.success.colorContainer, LocalExtendedColorScheme.current.success.onColorContainer)
                !futureEvents.isNullOrEmpty()
                    -> StatusChip(stringResource(R.string.has_plans), LocalExtendedColorScheme.current.info.colorContainer, LocalExtendedColorScheme.current.info.onColorContainer)
            }
        }

        // The Add action text appears only when the future events have loaded and are empty. While
        // loading (null) there is no action text and no empty message.
        SectionHeader(
            title = stringResource(R.string.upcoming_lessons),
            modifier = Modifier.padding(bottom = 4.dp),
            actionText = if (futureEvents != null && futureEvents.isEmpty()) stringResource(R.string.add) else null,
            onActionClick = {
                model.onAddPrincipleEventTapped(info)
            }

        )
        if (futureEvents != null && futureEvents.isEmpty())
            EmptyMessage(stringResource(R.string.no_lesson_plans))
        Column(
            modifier = Modifier
                .padding(horizontal = getSideGutter()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each future event is drawn as an outlined card, and tapping it forwards that event
            // to the view model.
            futureEvents?.forEach {
                Box(
                    modifier = Modifier
                        .padding(horizontal = getSideGutter())
                        .padding(bottom = 8.dp)
                        .background(MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(8.dp))
                        .border(width = 1.dp, color = MaterialTheme.colorScheme.outline, shape = RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    LessonInfoCard(
                        event = it,
                        onClick = { model.onEventClicked(it) }
                    )
                }
            }
        }

        // The past-lessons header needs both a taught principle and at least one loaded past
        // event, so untaught principles never show it.
        if (info.taughtLevel == TaughtLevel.TAUGHT && !pastEvents.isNullOrEmpty()) {
            SectionHeader(
                title = stringResource(R.string.past_lessons),
                modifier = Modifier.padding(bottom = 4.dp)
            )
        }

        Column(
            modifier = Modifier
                .padding(horizontal = getSideGutter(), vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Past events are listed only for taught principles, matching the header condition
            // above.
            if (info.taughtLevel == TaughtLevel.TAUGHT) {
                pastEvents?.forEach {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = getSideGutter())
                            .padding(bottom = 8.dp)
                            .background(MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(8.dp))
                            .border(width = 1.dp, color = MaterialTheme.colorScheme.outline, shape = RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        LessonInfoCard(
                            event = it,
                            onClick = { model.onEventClicked(it) }
                        )
                    }

                }
            }
        }
    }
}

/**
 * Public entry point: wires the view model into the app scaffold for the principle-lesson
 * navigation screen, with the custom top bar and content.
 */
@Composable
fun PrincipleLessonScreen(viewModel: PrincipleLessonViewModel) {
    AppScaffold(
        viewModel = viewModel,
        navigationIconContent = {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        },
        screen = NavigationScreen.PRINCIPLE_LESSON,
        topAppBarContent = {
            TopAppBarContent(viewModel)
        },
        screenContent = {
            ScreenContent(viewModel)
        }
    )
}

/**
 * Lists each principle with its latest planned and taught event info, then the person's sorted
 * core commitments. Both maps are keyed by teachingItemId.
 */
@Composable
private fun Principles(model: PrincipleLessonViewModel, list: List<PrincipleInfo>) {
    val futureEventInfoMap = model.lessonPrinciplesFutureEventInfoMapFlow.collectAsStateWithLifecycle().value
    val pastEventInfoMap = model.lessonPrinciplesPastEventInfoMapFlow.collectAsStateWithLifecycle().value
    val commitments = model.personCoreCommitmentsSortedFlow.collectAsStateWithLifecycle().value

    // An empty principle list shows the no-results text and returns, so the commitments section is
    // skipped as well. The flows above are still collected on every composition.
    if (list.isEmpty()) {
        PrinciplesTabEmpty()
        return
    }

    list.forEach {
        // Because && binds tighter than ||, this reads as taught OR (map non-empty AND an entry
        // for this item). Example: an untaught principle with id 12 shows info only if
        // futureEventInfoMap has key 12.
        val addedFutureEvent = it.taughtLevel == TaughtLevel.TAUGHT ||
                !futureEventInfoMap.isNullOrEmpty() && futureEventInfoMap[it.teachingItemId] != null

        // The tap lambda is remembered per model only. It takes the tapped info as its argument
        // instead of capturing the loop item, so one instance serves every row.
        PrincipleItem(
            principleInfo = it,
            onPrincipleTapped = remember(model) { { info -> model.onPrincipleTapped(info) } },
            showInfo = addedFutureEvent,
            lastPrinciplePlan = futureEventInfoMap?.get(it.teachingItemId),
            lastPrincipleTaught = pastEventInfoMap?.get(it.teachingItemId),
        )
    }

    // Commitments appear only after the sorted list has loaded and holds at least one entry.
    if (commitments != null && commitments.isNotEmpty())
        AssociatedCommitments(model, commitments)
}

@Composable
private fun PrinciplesTabEmpty() {
    Text(
        text = stringResource(R.string.no_results),
        modifier = Modifier.padding(top = 40.dp),
    )
}

/**
 * Chooses between a loading indicator and the principle list. The dialog handler comes first, so
 * dialogs can show during loading too.
 */
@Composable
private fun ScreenContent(model: PrincipleLessonViewModel) {
    DialogHandler(viewModel = model)

    val preBaptismList = model.lessonPrinciplesBeforeBaptismFlow.collectAsStateWithLifecycle().value
    val postBaptismList = model.lessonPrinciplesAfterBaptismFlow.collectAsStateWithLifecycle().value

    // The pre-baptism list is always required. The post-baptism list is required only when not in
    // the before-baptism view. Example: beforeBaptism true, pre list loaded, post list null gives
    // the content, not the spinner.
    if (preBaptismList == null || (postBaptismList == null && !model.beforeBaptism)) {
        PageLoadingProgressIndicator()
    } else {
        // System back goes to onBackPressed only once content is shown. While loading, no handler
        // from this screen is registered.
        BackHandler {
            model.onBackPressed()
        }

        BottomSheetContent(model)

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list sits in a vertically scrolling column so long principle and commitment
            // lists can scroll.
            ScrollableContent(model, preBaptismList, postBaptismList)
        }
    }
}

/**
 * Picks the principle list for the current view. The !! assertions rely on ScreenContent's loading
 * check: the pre list is non-null whenever this runs, and the post list is non-null whenever
 * beforeBaptism is false.
 */
@Composable
private fun ScrollableContent(
    model: PrincipleLessonViewModel,
    preBaptismList: List<PrincipleInfo>?,
    postBaptismList: List<PrincipleInfo>?,
) {
    if (model.beforeBaptism) {
        // The uppercase before-baptism banner is shown only in that view and only when the model
        // has a confirmation date.
        if (model.confirmationDate != null) {
            Text(
                text = stringResource(R.string.before_baptism_view).uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                ),
            )
        }
        Principles(
            model,
            preBaptismList!!
        )
    } else {
        Principles(
            model,
            postBaptismList!!
        )
    }
}

/**
 * Top bar row with a back arrow, the lesson name and a circular completion indicator.
 */
@Composable
private fun TopAppBarContent(model: PrincipleLessonViewModel) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = getSideGutter(),
                vertical = 16.dp,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier
                .noRippleClickable {
                    // The top-bar arrow calls leaveWithAnimation, which is a separate call from
                    // onBackPressed used by the system back handler.
                    model.leaveWithAnimation()
                }
                .padding(end = 16.dp)
        )

        // The weight lets the title take the remaining width, pushing the progress circle to the
        // end of the row.
        Text(
            model.lessonName,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall
        )

        Box(
            modifier = Modifier
                .padding(start = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The percent is collected inside the box, so it is read only where the circle is
            // drawn. The text is 16sp when the value is exactly 0 and 11sp for any other value.
            val percentProgress = model.principleLessonPercentProgressFlow.collectAsStateWithLifecycle().value
            CirclePercentProgress(
                size = 40.dp,
                percent = percentProgress.toFloat(),
                textSize = if (percentProgress == 0) 16.sp else 11.sp
            )
        }
    }
}
