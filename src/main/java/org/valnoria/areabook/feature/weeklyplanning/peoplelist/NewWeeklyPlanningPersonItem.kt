/*
 * Draws one expandable person card for the weekly planning people list, along with private pieces
 * for the next lesson, principle and commitment progress, and the expand/collapse bar. Expansion
 * lives in expandedPersonIdState, which holds at most one person id, so cards sharing that state
 * show at most one expanded card at a time. Per-person data sits in SnapshotStateMaps passed in by
 * the caller. The card starts effects that ask the view model to fill those maps, then reads from
 * them, so each write to a map recomposes the card. PrinciplesAndCommitments turns the loaded
 * lists and the caller's counts into percentages and hands them to either the expanded or the
 * collapsed layout.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.Instant
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.core.data.dto.WeeklyPlanningPrincipleInfo
import org.valnoria.areabook.core.data.dto.commitments.CalculatedCommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentType
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.event.LessonInfoCard
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.commitment.containerColor
import org.valnoria.areabook.core.ui.commitment.onContainerColor
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.common.CirclePercentProgress
import org.valnoria.areabook.core.ui.common.ExpandCircleIcon
import org.valnoria.areabook.core.ui.common.OutlinedAddButton
import org.valnoria.areabook.core.ui.common.StatusChip
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.preBaptismOnlyTeachingItemIds
import org.valnoria.areabook.feature.weeklyplanning.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NewWeeklyPlanningPersonItem(
    filterSettings: PersonFilterSettings,
    person: ListPerson,
    personItemViewModel: PersonItemViewModel,
    viewModel: WeeklyPlanningPeopleListViewModel,
    showPrinciplesAndCommitments: Boolean,
    requiredCommitmentCount: Int,
    commitmentCount: Int,
    principleCount: Int,
    commitmentsMap: SnapshotStateMap<String, List<CommitmentInfo>>,
    principlesMap: SnapshotStateMap<String, List<WeeklyPlanningPrincipleInfo>>,
    nextLessonMap: SnapshotStateMap<String, Event?>,
    futurePlansCountMap: SnapshotStateMap<String, Int>,
    sacramentAttendanceCountMap: SnapshotStateMap<String, Int>,
    memberFriendCountMap: SnapshotStateMap<String, Int>,
    expandedPersonIdState: MutableState<String?>,
    content: (@Composable (ListPerson) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Both calls are remembered on filterSettings and person, so the view model is asked again
    // only when one of those changes, not on every recomposition.
    val personFieldFlow = remember(filterSettings, person) { personItemViewModel.getAdditionalFields(filterSettings, person) }
    val onDemandFieldFlow = remember(filterSettings, person) { personItemViewModel.getOnDemandAdditionalFields(filterSettings, person) }

    // Adds the latest value of the on-demand flow to the first result. The on-demand value is
    // collected with lifecycle awareness, so it stops updating while the screen's lifecycle is
    // below the collector's active state.
    var fields = personFieldFlow + onDemandFieldFlow.collectAsStateWithLifecycle().value

    // The card is expanded only when the shared state holds exactly this person's id. Null means
    // no card is expanded.
    val expanded = expandedPersonIdState.value == person.id
    // An expanded card gets a square background and no card-level click. A collapsed card is a
    // rounded, bordered tile that expands itself when tapped.
    Column(
        modifier = if (expanded) {
            modifier.background(color = MaterialTheme.colorScheme.surfaceContainerLowest, shape = RectangleShape)
        } else {
            modifier
                .clickable {
                    // Tells the view model before changing the shared id. Writing the id makes
                    // this card, and any card that was expanded, recompose.
                    viewModel.onCardExpanded()
                    expandedPersonIdState.value = person.id
                }
                .background(color = MaterialTheme.colorScheme.surfaceContainerLowest, shape = RoundedCornerShape(12.dp))
                .border(width = 1.dp, color = MaterialTheme.colorScheme.outlineVariant, shape = RoundedCornerShape(12.dp))
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (expanded) {
            HorizontalDivider()
        }

        // The header opens the person only while the card is expanded. On a collapsed card the tap
        // falls through to the Column's clickable and expands the card instead.
        PersonItem(
            person = person,
            fieldValues = fields,
            onClick = if (expanded) { { viewModel.onPersonClicked(person) } } else null,
            verticalPadding = 8.dp,
            verticalAlignment = Alignment.Top,
        )


        // The lesson, principle and commitment sections appear only when the flag is on and the
        // person is an investigator or recent convert. Everyone else gets the 16dp spacer in the
        // else branch.
        if (showPrinciplesAndCommitments && (person.isInvestigator || person.isRecentConvert)) {
            // Keyed on this person's current map entry, so the load runs on first composition and
            // runs again whenever that entry changes. withContext moves the work off the main
            // thread.
            LaunchedEffect(commitmentsMap[person.id]) {
                withContext(Dispatchers.Default) {
                    viewModel.loadCommitments(person, commitmentsMap)
                }
            }
            // Same pattern as the commitments load: the effect restarts whenever this person's
            // principle list in principlesMap changes.
            LaunchedEffect(principlesMap[person.id]) {
                withContext(Dispatchers.Default) {
                    viewModel.loadWeeklyPlanningPrinciples(person, principlesMap)
                }
            }
            // map[id] returns null both when nothing is stored and when a null lesson is stored.
            // Adding containsKey lets the effect tell "loaded, no next lesson" apart from "not
            // loaded yet", and restart when the null is written.
            LaunchedEffect(nextLessonMap[person.id], nextLessonMap.containsKey(person.id)) {
                withContext(Dispatchers.Default) {
                    viewModel.loadNextLesson(person, nextLessonMap)
                }
            }
            // These reads go through the snapshot maps, so a later write by the loaders recomposes
            // this card with the new values.
            val event = nextLessonMap[person.id]
            val commitments = commitmentsMap[person.id]
            val principles = principlesMap[person.id]

            // Holds the next lesson's commitment count, which loadCommitmentCount writes. It shows
            // 0 until that load finishes.
            val nextLessonCommitmentCount = remember { mutableIntStateOf(0) }
            // Restarts when the number of commitments changes or the next lesson's id changes. A
            // commitment whose contents change while the list size stays the same does not trigger
            // a reload.
            LaunchedEffect(commitments?.size ?: 0, event?.id) {
                withContext(Dispatchers.Default) {
                    viewModel.loadCommitmentCount(event, person, nextLessonCommitmentCount)
                }
            }

            // Counts loaded principles tied to the next lesson's event. For example, five
            // principles with two carrying event.id give 2. If either the principles or the event
            // is missing, the count is 0.
            val nextLessonPrincipleCount = when {
                principles != null && event != null -> principles.count { it.eventId == event.id }
                else -> 0
            }

            // Counts commitments needing follow-up, judged against the person's scheduled baptism
            // date. It is 0 until commitments are loaded.
            val followupCount = commitments?.count { it.isFollowupNeeded(person.scheduledBaptismDate, person.isScheduledBaptismOnDate) } ?: 0

            // The method references are remembered per view model so their instances stay the same
            // across recompositions, instead of a new function object being passed on every pass.
            LessonPlans(
                personId = person.id,
                event = event,
                onEventClick = remember(viewModel) { viewModel::onEventClicked },
                onAddPlansClick = remember(viewModel) { viewModel::onNoLessonAddPlansClicked },
                expanded = expanded,
                principleCount = nextLessonPrincipleCount,
                commitmentCount = nextLessonCommitmentCount.intValue,
                followupCount = followupCount,
            )


            // The full progress section waits until both lists are loaded. Until then, a
            // placeholder row shows grey circles where the progress rings will go.
            if (commitments != null && principles != null) {
                PrinciplesAndCommitments(
                    person = person,
                    date = person.confirmationDate,
                    requiredCommitmentCount = requiredCommitmentCount,
                    commitmentCount = commitmentCount,
                    commitments = commitments.toImmutableList(),
                    principleCount = principleCount,
                    principles = principles.toImmutableList(),
                    onPersonCommitmentsClick = remember(viewModel) { viewModel::onPersonCommitmentsClicked },
                    onPersonPrinciplesClick = remember(viewModel) { viewModel::onPersonPrinciplesClicked },
                    expanded = expanded,
                )
            } else {
                // The placeholder copies the collapsed layout's labels, so the row keeps roughly
                // the same shape when the real percentages arrive.
                Row(modifier = Modifier.padding(vertical = 16.dp, horizontal = sideGutter), verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .background(color = MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp), shape = CircleShape)
                            .size(32.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = stringResource(R.string.principles), style = MaterialTheme.typography.titleSmall)
                    Spacer(modifier = Modifier.width(32.dp))
                    Box(
                        modifier = Modifier
                            .background(color = MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp), shape = CircleShape)
                            .size(32.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = stringResource(R.string.commitments), style = MaterialTheme.typography.titleSmall)
                }
            }
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The caller's optional content slot is drawn in both states, below the plans section and
        // above the expanded-only badges.
        content?.invoke(person)

        // These three counts are loaded only while the card is expanded. Each effect is keyed on
        // the value currently read, so it restarts when its map entry changes.
        if (expanded) {
            val sacramentAttendanceCount = sacramentAttendanceCountMap[person.id]
            val memberFriendCount = memberFriendCountMap[person.id]
            val futurePlansCount = futurePlansCountMap[person.id]
            LaunchedEffect(sacramentAttendanceCount) {
                withContext(Dispatchers.Default) {
                    viewModel.loadSacramentAttendanceCount(sacramentAttendanceCountMap, person)
                }
            }
            LaunchedEffect(memberFriendCount) {
                withContext(Dispatchers.Default) {
                    viewModel.loadMemberFriendCount(memberFriendCountMap, person)
                }
            }
            LaunchedEffect(futurePlansCount) {
                withContext(Dispatchers.Default) {
                    viewModel.loadFuturePlansCount(futurePlansCountMap, person)
                }
            }
            // Each badge shows 0 while its count is still missing from the map.
            FlowRow(
                modifier = Modifier.padding(bottom = 16.dp, start = sideGutter, end = sideGutter),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                CircleCountBadge(
                    count = sacramentAttendanceCount ?: 0,
                    color = MaterialTheme.colorScheme.primary,
                    size = 20.dp,
                )

                CircleCountBadge(
                    count = memberFriendCount ?: 0,
                    color = MaterialTheme.colorScheme.primary,
                    size = 20.dp,
                )

                CircleCountBadge(
                    count = futurePlansCount ?: 0,
                    color = MaterialTheme.colorScheme.primary,
                    size = 20.dp,
                )
            }
        }

        // The expand/collapse bar is always at the bottom. The extra divider when expanded matches
        // the divider drawn above the header.
        HorizontalDivider()
        CollapseExpandBar(
            expanded = expanded,
            expandedPersonIdState = expandedPersonIdState,
            text = person.id
        )
        if (expanded) {
            HorizontalDivider()
        }
    }
}

@Composable
private fun ActionChip(
    count: Int,
    text: String,
    onClick: () -> Unit,
) {
    // A positive count gives a filled pill. A zero count gives only an outline, so empty actions
    // look lighter.
    val modifier = if (count > 0) {
        Modifier
            .background(
                color = MaterialTheme.colorScheme.surfaceColorAtElevation(5.dp),
                shape = RoundedCornerShape(50),
            )
    } else {
        Modifier
            .border(width = 1.dp, color = MaterialTheme.colorScheme.outlineVariant, shape = RoundedCornerShape(50))
    }
    Box(
        modifier = modifier
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
           // The badge and label sit in one row inside the clickable box, so tapping either one
           // calls onClick.
           CircleCountBadge(
               count = count,
               color = MaterialTheme.colorScheme.primary,
               size = 32.dp,
           )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                modifier = Modifier.padding(end = 12.dp),
                text = text,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

@Composable
private fun CollapseExpandBar(
    expanded: Boolean,
    expandedPersonIdState: MutableState<String?>,
    text: String
) {
    // Collapsing writes null, which leaves no card expanded. Expanding writes this card's id,
    // which replaces whichever id was there before. The lambda is remembered on all three inputs,
    // so it is rebuilt whenever expanded flips.
    val onClick = remember(expanded, expandedPersonIdState, text) { { expandedPersonIdState.value = (if (expanded) null else text) } }
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(vertical = 8.dp, horizontal = sideGutter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes the remaining width, which pushes the icon to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(if (expanded) {
                R.string.collapse
            } else {
                R.string.expand
            }),
            style = MaterialTheme.typography.titleSmall,
        )
        ExpandCircleIcon(expanded = expanded)
    }
}

@Composable
private fun CollapsedPrincipleAndCommitmentPercentages(
    percentPrinciples: Float,
    percentCommitments: Float,
) {
    // The outer horizontal padding is sideGutter minus 8dp, and each inner row adds 8dp back. The
    // rings therefore start exactly at sideGutter, while the inner padding gives a larger area
    // around each group.
    Row(
        modifier = Modifier.padding(vertical = 8.dp, horizontal = sideGutter - 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Small rings are used here, so the text size stays 11sp even at 0 percent.
            WeeklyPlanningPercentProgress(percentPrinciples, false)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.principles),
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            WeeklyPlanningPercentProgress(percentCommitments, false)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = stringResource(R.string.commitments), style = MaterialTheme.typography.titleSmall)
        }
    }
}

@Composable
private fun CommitmentStatusCountChip(
    text: String,
    calculatedStatus: CalculatedCommitmentStatus,
) {
    // The chip's colors come from the status's containerColor and onContainerColor extension
    // properties, so chips for the same status look the same wherever they appear.
    StatusChip(
        text = text,
        containerColor = calculatedStatus.containerColor,
        contentColor = calculatedStatus.onContainerColor
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ExpandedCommitments(
    person: ListPerson,
    commitments: ImmutableList<CommitmentInfo>,
    onPersonClick: (ListPerson) -> Unit,
    percent: Float,
) {
    // The whole row is clickable and calls onPersonClick with this person. The lambda is
    // remembered on both inputs.
    Row(
        modifier = Modifier
            .clickable(onClick = remember(person, onPersonClick) { { onPersonClick(person) } })
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        WeeklyPlanningPercentProgress(percent, true)
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.commitments),
                style = MaterialTheme.typography.titleSmall,
            )
            // The three counts come from separate passes over the same list. Each chip appears
            // only when its own count is above zero.
            val commitmentsHasPlansCount = commitments.count { it.isStatusHasPlans() }
            val commitmentFollowupCount = commitments.count { it.isFollowupNeeded(person.scheduledBaptismDate, person.isScheduledBaptismOnDate) }
            val commitmentsNotKeepingCount = commitments.count { it.isStatusNotKeeping() }
            // The spacer and chip row are left out entirely when all three counts are zero, so the
            // label stays vertically centred next to the ring.
            if (commitmentsHasPlansCount > 0 || commitmentFollowupCount > 0 || commitmentsNotKeepingCount > 0) {
                Spacer(modifier = Modifier.height(8.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    if (commitmentsHasPlansCount > 0) {
                        CommitmentStatusCountChip(
                            text = stringResource(R.string.num_has_plans, commitmentsHasPlansCount),
                            calculatedStatus = CalculatedCommitmentStatus.HasPlans,
                        )
                    }
                    if (commitmentFollowupCount > 0) {
                        CommitmentStatusCountChip(
                            text = stringResource(R.string.num_follow_up, commitmentFollowupCount),
                            calculatedStatus = CalculatedCommitmentStatus.FollowUp,
                        )
                    }
                    if (commitmentsNotKeepingCount > 0) {
                        CommitmentStatusCountChip(
                            text = stringResource(R.string.num_not_keeping, commitmentsNotKeepingCount),
                            calculatedStatus = CalculatedCommitmentStatus.NotKeeping,
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ExpandedPrinciples(
    person: ListPerson,
    principles: ImmutableList<WeeklyPlanningPrincipleInfo>,
    onPersonClick: (ListPerson) -> Unit,
    percent: Float,
    minEventStart: Long?,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = remember(person, onPersonClick) { { onPersonClick(person) } })
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        WeeklyPlanningPercentProgress(percent, true)
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.principles),
                style = MaterialTheme.typography.titleSmall,
            )
            // Counts teaching items that have no start time or start after now. An item planned in
            // several future events is counted once. For example, item A planned in two future
            // lessons plus item B with no time gives 2.
            val futurePlansCount = principles
                .filter { it.eventStartTime == null || it.eventStartTime!! > Instant.now().toEpochMilli() }
                .distinctBy { it.teachingItemId }
                .count()

            // Keeps only entries that have a start time, whose event happened, and that started no
            // earlier than minEventStart when one is given. It then picks the latest entry per
            // teaching item. The !! cannot fail because entries without a start time were already
            // filtered out.
            val latestPrinciples = principles
                .filter {
                    (it.eventStartTime ?: return@filter false).let { startTime ->
                        it.eventStatus.happened && (minEventStart == null || startTime >= minEventStart)
                    }
                }
                .groupBy { it.teachingItemId }
                .map { group -> group.value.maxBy { it.eventStartTime!! } }
            // Only the latest happened entry per item decides whether it is incomplete. An item
            // marked REVISIT on Monday and TAUGHT on Thursday is not counted. The reverse order is
            // counted.
            val incompleteCount = latestPrinciples.count { it.taughtLevel == TaughtLevel.REVISIT }

            // As with commitments, the chip row appears only when at least one count is positive.
            if (futurePlansCount > 0 || incompleteCount > 0) {
                Spacer(modifier = Modifier.height(8.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    if (futurePlansCount > 0) {
                        // Future-plans chips use the extended theme's info colors rather than a
                        // commitment status color.
                        StatusChip(
                            text = stringResource(R.string.num_has_plans, futurePlansCount),
                            containerColor = LocalExtendedColorScheme.current.info.colorContainer,
                            contentColor = LocalExtendedColorScheme.current.info.onColorContainer,
                        )
                    }
                    if (incompleteCount > 0) {
                        StatusChip(
                            text = stringResource(R.string.num_incomplete, incompleteCount),
                            containerColor = MaterialTheme.colorScheme.surface,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun LessonPlans(
    personId: String,
    event: Event?,
    onEventClick: (Event) -> Unit,
    onAddPlansClick: (String) -> Unit,
    expanded: Boolean,
    principleCount: Int,
    commitmentCount: Int,
    followupCount: Int,
) {
    // When a next lesson exists, its card is shown. Otherwise a "no lesson plans" box is shown,
    // with personId already bound into the add-plans callback.
    if (event != null) {
        NextLessonSection(
            expanded = expanded,
            event = event,
            followupCount = followupCount,
            principleCount = principleCount,
            commitmentCount = commitmentCount,
            onEventClick = onEventClick,
        )
    } else {
        NoLessonPlanSection(
            expanded = expanded,
            followupCount = followupCount,
            onAddPlans = remember(onAddPlansClick, personId) { { onAddPlansClick(personId) } },
        )
    }
}

@Composable
private fun NextLessonFollowupCountSection(
    count: Int,
) {
    // A full-width tinted band that holds one follow-up chip. NextLessonSection uses it only on
    // collapsed cards.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(color = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp), shape = RectangleShape)
            .padding(horizontal = sideGutter, vertical = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CommitmentStatusCountChip(
            text = stringResource(R.string.num_follow_up, count),
            calculatedStatus = CalculatedCommitmentStatus.FollowUp,
        )
    }
}

@Composable
private fun NextLessonPrincipleAndCommitmentCounts(
    principleCount: Int,
    commitmentCount: Int,
) {
    Row(
        modifier = Modifier
            .padding(start = sideGutter, top = 6.dp, end = sideGutter, bottom = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each badge and label pair appears only when its count is positive. The 24dp gap is added
        // only when both pairs are shown, so a single pair is not pushed to the right.
        if (principleCount > 0) {
            CircleCountBadge(
                count = principleCount,
                color = MaterialTheme.colorScheme.primary,
                size = 20.dp,
            )
            Text(modifier = Modifier.padding(start = 4.dp), text = stringResource(R.string.principles), style = MaterialTheme.typography.titleSmall,)
        }

        if (principleCount > 0 && commitmentCount > 0) {
            Spacer(modifier = Modifier.width(24.dp))
        }

        if (commitmentCount > 0) {
            CircleCountBadge(
                count = commitmentCount,
                color = MaterialTheme.colorScheme.primary,
                size = 20.dp,
            )
            Text(modifier = Modifier.padding(start = 4.dp), text = stringResource(R.string.commitments), style = MaterialTheme.typography.titleSmall,)
        }
    }
}

@Composable
private fun NextLessonSection(
    expanded: Boolean,
    event: Event,
    followupCount: Int,
    principleCount: Int,
    commitmentCount: Int,
    onEventClick: (Event) -> Unit
) {
    // The primary-colored border sets a scheduled lesson apart from the outlined no-lesson box.
    Box(
        modifier = Modifier
            .padding(start = sideGutter, top = 16.dp, end = sideGutter)
            .background(color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(8.dp))
            .border(width = 1.dp, color = MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // A click handler is passed only when the card is expanded, so tapping a collapsed card's
        // lesson reaches the outer expand click instead of opening the event.
        Column(
            modifier = Modifier.conditionalClick(
                if (expanded) {
                    remember(event, onEventClick) { { onEventClick(event) } }
                } else {
                    null
                }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LessonInfoCard(
                event = event,
            )
            // Principle and commitment counts for the lesson appear only when expanded. The
            // follow-up band below appears only when collapsed, because the expanded card shows
            // follow-ups in ExpandedCommitments.
            if (expanded && (principleCount > 0 || commitmentCount > 0)) {
                NextLessonPrincipleAndCommitmentCounts(
                    principleCount = principleCount,
                    commitmentCount = commitmentCount,
                )
            }
            if (!expanded && followupCount > 0) {
                HorizontalDivider()
                NextLessonFollowupCountSection(
                    count = followupCount,
                )
            }
        }

    }
}

@Composable
private fun NoLessonPlanSection(
    expanded: Boolean,
    followupCount: Int,
    onAddPlans: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(start = sideGutter, top = 16.dp, end = sideGutter)
            .background(color = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp), shape = RoundedCornerShape(8.dp))
            .border(width = 1.dp, color = MaterialTheme.colorScheme.outlineVariant, shape = RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Expanded cards use sideGutter padding to make room for the add button. Collapsed cards
        // use a tighter 10dp.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = if (expanded) sideGutter else 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.no_lesson_plans),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall
            )

            // An expanded card offers the add-lesson button. A collapsed card shows the follow-up
            // chip only when there are follow-ups, and otherwise shows just the text.
            if (expanded) {
                OutlinedAddButton(
                    buttonText = stringResource(R.string.lesson),
                    onClick = onAddPlans,
                )
            } else if (followupCount > 0) {
                CommitmentStatusCountChip(
                    text = stringResource(R.string.num_follow_up, followupCount),
                    calculatedStatus = CalculatedCommitmentStatus.FollowUp,
                )
            }
        }
    }
}

/**
 * With no confirmation date, only commitments required for baptism count. With a date, only
 * post-baptism commitments count, and the priesthood commitment counts only for males. Either way
 * the status must be keeping or no-follow-up-needed. For example, a female with a date and a kept
 * ReceivePriesthood commitment is excluded.
 */
@Composable
private fun includeCommitmentInCompletedCount(date: LocalDate?, commitmentInfo: CommitmentInfo, gender: PersonGender?): Boolean =
    (
        (date == null && commitmentInfo.isRequiredForBaptism) ||
            (date != null && commitmentInfo.isPostBaptismCommitment &&
                (gender == PersonGender.MALE || commitmentInfo.teachingItemId != CommitmentType.ReceivePriesthood.teachingItemId))
        ) &&
        (commitmentInfo.isStatusKeeping() || commitmentInfo.isStatusNoFollowupNeeded())

@Composable
private fun PrinciplesAndCommitments(
    person: ListPerson,
    date: LocalDate?,
    requiredCommitmentCount: Int,
    commitmentCount: Int,
    commitments: ImmutableList<CommitmentInfo>,
    principleCount: Int,
    principles: ImmutableList<WeeklyPlanningPrincipleInfo>,
    onPersonCommitmentsClick: (ListPerson) -> Unit,
    onPersonPrinciplesClick: (ListPerson) -> Unit,
    expanded: Boolean,
) {
    // The day after the confirmation date, in milliseconds. With a date set, only principles
    // taught on or after that day count toward progress. It is null when there is no date.
    val principlesMinimumStartTimeMillis = date?.plusDays(1)?.toMilliseconds()

    val completedCommitmentCount = commitments.count {
        includeCommitmentInCompletedCount(date, it, person.gender)
    }
    // Before confirmation, the denominator is the caller's required count. After confirmation it
    // is commitmentCount, reduced by one for anyone not recorded as male, including a null gender.
    // For example, 6 becomes 5 for a female, and 3 completed then gives 60.
    val totalCommitmentCount: Int = if (date == null) requiredCommitmentCount else {
        var examTotalCommitmentCount = commitmentCount
        // the priesthood commitment does not count for non-male persons
        if (person.gender != PersonGender.MALE) {
            examTotalCommitmentCount -= 1
        }
        examTotalCommitmentCount
    }
    // Float division gives a 0 to 100 scale. The result is passed straight to the rings with no
    // rounding.
    val weeklyPlanningPercentCommitments = completedCommitmentCount.toFloat() / totalCommitmentCount * 100

    // For example, a principleCount of 12 with 3 pre-baptism-only items gives 9 once a
    // confirmation date exists.
    val examPrincipleCount = if (date != null) {
        // Exclude pre-baptism-only items
        principleCount - preBaptismOnlyTeachingItemIds.size
    } else {
        principleCount
    }

    // Uses the same latest-per-item rule as ExpandedPrinciples, and also drops pre-baptism-only
    // items when a date is set. An item counts only if its latest happened entry is TAUGHT. If it
    // was TAUGHT and then later REVISIT, it is not complete.
    val completedPrincipleCount = principles
        .filter {
            (it.eventStartTime ?: return@filter false).let { startTime ->
                it.eventStatus.happened &&
                    (principlesMinimumStartTimeMillis == null || startTime >= principlesMinimumStartTimeMillis) &&
                    (date == null || it.teachingItemId !in preBaptismOnlyTeachingItemIds)
            }
        }
        .groupBy { it.teachingItemId }
        .map { group -> group.value.maxBy { it.eventStartTime!! } }
        .count { it.eventStatus.happened && it.taughtLevel == TaughtLevel.TAUGHT }
    // Divides by the adjusted principle total, so after confirmation the removed pre-baptism items
    // count in neither the numerator nor the denominator.
    val weeklyPlanningPercentPrinciples = completedPrincipleCount.toFloat() / examPrincipleCount * 100

    // Expanded cards stack principles and commitments in one bordered column with a divider
    // between them. Collapsed cards show only the two small rings.
    if (expanded) {
        Column(
            modifier = Modifier
                .padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 16.dp)
                .background(color = Color.Transparent, shape = RoundedCornerShape(8.dp))
                .border(width = 1.dp, color = MaterialTheme.colorScheme.outlineVariant, shape = RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // minEventStart is passed so the incomplete count uses the same post-confirmation
            // cutoff as the percentage.
            ExpandedPrinciples(
                person = person,
                principles = principles,
                onPersonClick = onPersonPrinciplesClick,
                percent = weeklyPlanningPercentPrinciples,
                minEventStart = principlesMinimumStartTimeMillis,
            )
            HorizontalDivider()
            ExpandedCommitments(
                person = person,
                commitments = commitments,
                onPersonClick = onPersonCommitmentsClick,
                percent = weeklyPlanningPercentCommitments,
            )
        }
    } else {
        CollapsedPrincipleAndCommitmentPercentages(
            percentPrinciples = weeklyPlanningPercentPrinciples,
            percentCommitments = weeklyPlanningPercentCommitments
        )
    }
}

@Composable
private fun WeeklyPlanningPercentProgress(
    percent: Float,
    isLarge: Boolean,
) {
    // Large rings are 40dp and small rings are 32dp. The text is 16sp only for a large ring at
    // exactly 0 percent, and 11sp in every other case.
    CirclePercentProgress(
        size = if (isLarge) 40.dp else 32.dp,
        percent = percent,
        textSize = if (isLarge && percent == 0f) 16.sp else 11.sp,
    )
}
