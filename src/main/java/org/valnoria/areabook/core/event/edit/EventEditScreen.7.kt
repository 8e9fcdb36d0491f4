package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.StickyNote2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.event.getFilledStatusIconResId
import org.valnoria.areabook.core.ui.event.getStatusColor
import org.valnoria.areabook.core.ui.event.getEventStatusDisplayName
import org.valnoria.areabook.core.ui.util.getSideGutter

// Draws the reported-lesson section of the event edit screen: the status row, then the principles,
// commitments, notes and references, or the notes and attempted state when the lesson did not happen.
@Composable
private fun ReportedLessonReport(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    if (eventType != EventType.TEACHING)
        return
    val showEventReportStatus by model.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus)
        return
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    // Each guard returns before the next flow is collected, so the section shows only for teaching
    // events whose report status is visible and whose status is not Unreported.
    if (eventStatus == EventVerifyStatus.Unreported)
        return

    AbpSpacerDivider()

    SectionHeader(
        title = stringResource(R.string.lesson_report),
        showDivider = true
    )

    Spacer(modifier = Modifier.height(16.dp))

    // These saved selections are the committed ones, so the counts below do not track unsaved
    // picks.
    val commitmentsMap by model.savedSelectedCommitmentsMapFlow.collectAsStateWithLifecycle()
    val principlesMap by model.savedSelectedPrinciplesMapFlow.collectAsStateWithLifecycle()
    val contentMap by model.savedSelectedContentMapFlow.collectAsStateWithLifecycle()

    // The values from every map entry are merged, and duplicates are removed by id, keeping the
    // first occurrence. For example, entries [1, 2] and [2, 3] give [1, 2, 3], so the badge shows
    // 3, not 4.
    val commitmentsList = commitmentsMap.entries.fold(arrayListOf<TeachingItemInfo>()) { list, entry -> list.addAll(entry.value); list }.distinctBy { it.id }.toArrayList()
    val principlesList = principlesMap.entries.fold(arrayListOf<TeachingItemInfo>()) { list, entry -> list.addAll(entry.value); list }.distinctBy { it.id }.toArrayList()
    val contentList = contentMap.entries.fold(arrayListOf<TeachingItemInfo>()) { list, entry -> list.addAll(entry.value); list }.distinctBy { it.id }.toArrayList()

    val reportedNote by model.reportedNoteFlow.collectAsStateWithLifecycle()

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .clickable { model.onReportedLessonReportClick(eventStatus) }
            .padding(
                horizontal = getSideGutter(),
                vertical = 16.dp
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.surfaceContainerLowest, shape = RectangleShape)
                    .padding(8.dp)
                    .fillMaxWidth()
            ) {
                // The status icon and its tint come from the same status as the label. The icon
                // has no content description because the text beside it carries the meaning.
                Icon(
                    painter = painterResource(eventStatus.getFilledStatusIconResId()),
                    contentDescription = null,
                    tint = eventStatus.getStatusColor(),
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = eventStatus.getEventStatusDisplayName(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Lessons that happened show principle, commitment, note and reference counts. Any
            // other reported status shows the notes and attempted state instead.
            if (eventStatus.happened) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Both halves use weight 1 so the two cells split the row evenly and line up
                    // with the row below.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        CircleCountBadge(
                            count = principlesList.size,
                            color = MaterialTheme.colorScheme.primary,
                            size = 24.dp
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(R.string.principles),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        CircleCountBadge(
                            count = commitmentsList.size,
                            color = MaterialTheme.colorScheme.primary,
                            size = 24.dp
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(R.string.commitments),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.StickyNote2,
                            contentDescription = null,
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(if (reportedNote.isBlank()) R.string.no_notes else R.string.has_notes),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Book,
                            contentDescription = null
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        // An empty list uses its own string instead of the plural with zero. For 3
                        // references the size is passed as both the plural quantity and the format
                        // argument.
                        Text(
                            text = if (contentList.isEmpty())
                                stringResource(R.string.no_references)
                            else pluralStringResource(R.plurals.num_references, contentList.size, contentList.size),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            else {
                // This flow is collected only on this branch, so it is not observed while the
                // lesson status counts as happened.
                val isAttempted by model.isAttemptedFlow.collectAsStateWithLifecycle()

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.StickyNote2,
                            contentDescription = null,
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(if (reportedNote.isBlank()) R.string.no_notes else R.string.has_notes),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        // Comparing with true treats both null and false as not attempted.
                        Icon(
                            imageVector = if (isAttempted == true) Icons.Filled.Done else Icons.Filled.Close,
                            contentDescription = null
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(if (isAttempted == true) R.string.attempted else R.string.not_attempted),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.width(16.dp))

        // The arrow is decorative and has no content description, since the whole row is the click
        // target.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos, contentDescription = null)
    }

    Spacer(modifier = Modifier.height(16.dp))
}
