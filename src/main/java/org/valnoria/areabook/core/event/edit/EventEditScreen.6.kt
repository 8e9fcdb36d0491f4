package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.automirrored.filled.StickyNote2
import androidx.compose.material.icons.filled.Book
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.util.sideGutter

// Lesson outline section, shown only for teaching events that have not happened yet.
@Composable
private fun LessonOutline(model: EventEditViewModel) {
    // The outline applies only to teaching events that have not happened yet. Returning here also
    // skips collecting the flows below.
    if (model.eventTypeFlow.collectAsStateWithLifecycle().value != EventType.TEACHING) return
    if (model.eventStatusFlow.collectAsStateWithLifecycle().value.happened) return

    val savedSelectedCommitmentsMap = model.savedSelectedCommitmentsMapFlow.collectAsStateWithLifecycle()
    val savedSelectedPrinciplesMap = model.savedSelectedPrinciplesMapFlow.collectAsStateWithLifecycle()
    val savedSelectedContentMap = model.savedSelectedContentMapFlow.collectAsStateWithLifecycle()

    // The maps can hold the same item under more than one key, so the lists are merged and
    // de-duplicated by id before counting. For example, {a: [p1, p2], b: [p2]} gives two items,
    // not three.
    val selectedCommitments = savedSelectedCommitmentsMap.value.values
        .flatten()
        .distinctBy { it.id }
        .toArrayList()

    val selectedPrinciples = savedSelectedPrinciplesMap.value.values
        .flatten()
        .distinctBy { it.id }
        .toArrayList()

    val selectedContent = savedSelectedContentMap.value.values
        .flatten()
        .distinctBy { it.id }
        .toArrayList()

    val unreportedNote = model.unreportedNoteFlow.collectAsStateWithLifecycle()
    // A single selected item, or a note with any non-whitespace text, is enough to show the
    // summary instead of the create button. A whitespace-only note counts as no note.
    val hasOutline = ((
        selectedCommitments.isNotEmpty() ||
            selectedPrinciples.isNotEmpty() ||
            selectedContent.isNotEmpty() ||
            unreportedNote.value.isNotBlank()
        ))

    AbpSpacerDivider()

    SectionHeader(stringResource(R.string.lesson_outline), Modifier, true)

    Spacer(modifier = Modifier.height(16.dp))

    // Both branches lead to the same screen. The summary row opens an existing outline, and the
    // button starts a new one.
    if (hasOutline) {
        Row(
            modifier = Modifier
                .clickable { model.moveToLessonOutline() }
                .padding(horizontal = sideGutter, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Column and each half-row below take weight(1f), so every row splits its width
            // evenly. This keeps principles above notes and commitments above references.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The counts come from the de-duplicated lists. They can be 0 while the
                        // summary is shown, because a note alone is enough to show it.
                        CircleCountBadge(
                            count = selectedPrinciples.size,
                            badgeColor = MaterialTheme.colorScheme.primary,
                            badgeSize = 24.dp
                        )

                        Spacer(Modifier.width(8.dp))

                        Text(
                            stringResource(R.string.principles),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircleCountBadge(
                            count = selectedCommitments.size,
                            badgeColor = MaterialTheme.colorScheme.primary,
                            badgeSize = 24.dp
                        )

                        Spacer(Modifier.width(8.dp))

                        Text(
                            text = stringResource(R.string.commitments),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is decorative because the text next to it carries the meaning,
                        // so it has no content description.
                        Icon(imageVector = Icons.AutoMirrored.Filled.StickyNote2, contentDescription = null)

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(
                                if (unreportedNote.value.isBlank()) {
                                    R.string.no_notes
                                } else {
                                    R.string.has_notes
                                }
                            ),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(imageVector = Icons.Filled.Book, contentDescription = null)

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = if (selectedContent.isEmpty()) {
                                stringResource(R.string.no_references)
                            } else {
                                // The first size picks the plural form and the second fills the
                                // format argument, so both must stay the same value.
                                pluralStringResource(
                                    R.plurals.num_references,
                                    selectedContent.size,
                                    selectedContent.size
                                )
                            },
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            Spacer(Modifier.width(16.dp))

            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                contentDescription = null
            )
        }

    } else {
        AddButtonFullWidth(
            text = stringResource(R.string.create_lesson_outline),
            onClick = model::moveToLessonOutline
        )
    }

    Spacer(modifier = Modifier.height(16.dp))
}
