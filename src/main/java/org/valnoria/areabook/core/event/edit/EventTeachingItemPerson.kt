/*
 * Renders the editing block for one person in an event: a person row whose tap removes the person,
 * then principle, commitment and content sections chosen by the event type.
 * EventTeachingItemPerson decides which sections appear and hands each one the person's own list
 * plus the matching callbacks. The private section composables only display their lists and report
 * taps, so every change goes back to the caller through a callback that carries the person. The
 * one piece of local state is the principles section's remembered id of the principle whose
 * taught-level chooser is open. Each click lambda sits in remember, keyed on the values it
 * captures, so the same instance is reused until those values change.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.principle.getColor
import org.valnoria.areabook.core.ui.principle.getDrawableResourceId
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton

/**
 * Builds one vertical column in a fixed order: person row, then principles and commitments, then
 * content items. Principles and commitments appear only when eventType is TEACHING. The content
 * section has its own check on isOtherType, separate from the TEACHING check, so each section's
 * visibility is decided on its own.
 */
@Composable
fun EventTeachingItemPerson(
    eventType: EventType,
    eventStatus: EventVerifyStatus,
    teachingItemPerson: TeachingItemPerson,
    onAddPrinciplesClicked: (TeachingItemPerson) -> Unit,
    onEditPrinciplesClicked: (TeachingItemPerson, List<TeachingItemInfo>) -> Unit,
    onTeachingLevelClicked: (TeachingItemPerson, TeachingItemInfo, TaughtLevel?) -> Unit,
    onAddCommitmentsClicked: (TeachingItemPerson) -> Unit,
    onEditCommitmentsClicked: (TeachingItemPerson, List<TeachingItemInfo>) -> Unit,
    onAddContentClicked: (TeachingItemPerson) -> Unit,
    onRemoveContentItemClicked: (TeachingItemPerson, TeachingItemInfo) -> Unit,
    onRemovePersonClicked: (TeachingItemPerson) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The row's click action is removal. A tap calls onRemovePersonClicked with this person
        // straight away, and the delete icon in the error color marks the row as a removal
        // control.
        PersonItem(
            person = teachingItemPerson.person,
            trailingIconRes = R.drawable.ic_lds_action_delete_icon_error_24dp,
            trailingIconColor = MaterialTheme.colorScheme.error,
            onClick = remember(onRemovePersonClicked, teachingItemPerson) {
                {
                    onRemovePersonClicked(teachingItemPerson)
                }
            },
            topPadding = 8.dp,
        )

        if (eventType == EventType.TEACHING) {
            // Principles
            Principles(
                teachingItemPerson = teachingItemPerson,
                status = eventStatus,
                list = teachingItemPerson.principles,
                onAddClicked = onAddPrinciplesClicked,
                onEditClicked = onEditPrinciplesClicked,
                onTeachingLevelClicked = onTeachingLevelClicked,
            )

            // Commitments
            Commitments(
                person = teachingItemPerson,
                list = teachingItemPerson.commitments,
                onAddClicked = onAddCommitmentsClicked,
                onEditClicked = onEditCommitmentsClicked,
            )
        }

        // Content Items
        if (!eventType.isOtherType) {
            // Unlike principles and commitments, this section always ends with an add button, even
            // when the person has no content items.
            ContentItems(
                person = teachingItemPerson,
                list = teachingItemPerson.contentItems,
                onAddClicked = onAddContentClicked,
                onRemoveClicked = onRemoveContentItemClicked,
            )
        }
    }
}

/**
 * Shows one of two layouts. With no principles, it shows only a full-width add button. Otherwise
 * it shows a label, one tappable row per principle that can open an inline taught-level chooser,
 * and an Edit button.
 */
@Composable
private fun Principles(
    teachingItemPerson: TeachingItemPerson,
    status: EventVerifyStatus,
    list: List<TeachingItemInfo>,
    onAddClicked: (TeachingItemPerson) -> Unit,
    onEditClicked: (TeachingItemPerson, List<TeachingItemInfo>) -> Unit,
    onTeachingLevelClicked: (TeachingItemPerson, TeachingItemInfo, TaughtLevel?) -> Unit,
) {
    // An empty list means there is nothing to edit or rate, so the add button replaces the label,
    // the rows and the Edit button.
    if (list.isEmpty()) {
        AddButtonFullWidth(
            stringResource(R.string.principles),
            onClick = remember(teachingItemPerson, onAddClicked) {
                {
                    onAddClicked(teachingItemPerson)
                }
            },
        )

    } else {
        Spacer(
            modifier = Modifier.height(4.dp),
        )

        TinyLabel(
            text = stringResource(R.string.principles),
            modifier = Modifier
                .padding(
                    horizontal = sideGutter,
                    vertical = 4.dp,
                )
        )

        // Id of the principle whose taught level chooser is shown
        val showTaughtLevelChooserPrincipleId = remember { mutableStateOf<String?>(null) }

        // One nullable id holds the open chooser, so at most one distinct principle id has its
        // chooser open. Tapping another principle moves the chooser to that row.
        for (principle in list) {
            // The Box stacks the chooser card over the principle row instead of adding it below,
            // so the row's height does not change when the chooser opens.
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // The taught-level icon and tint appear only once status.happened is true. Before
                // that, both are null, so the row shows just the name, whatever taughtLevel holds.
                ItemView(
                    primaryImageResId = if (status.happened) {
                        principle.taughtLevel.getDrawableResourceId()
                    } else {
                        null
                    },
                    primaryImageTint = if (status.happened) {
                        principle.taughtLevel.getColor()
                    } else {
                        null
                    },
                    title = principle.name,
                    onClick = remember(principle) {
                        {
                            // Tapping only opens this row's chooser. Tapping the same row again
                            // writes the same id, so it never closes the chooser; only a choice
                            // inside it does.
                            showTaughtLevelChooserPrincipleId.value = principle.id
                        }
                    },
                    titleMaxLines = 2,
                    topPadding = 4.dp,
                    bottomPadding = 4.dp,
                )

                // The match is by id. If two principles in the list share an id, both rows show a
                // chooser at the same time.
                if (showTaughtLevelChooserPrincipleId.value == principle.id) {

                    // The card sits at CenterEnd inside the Box, so it overlays the end side of
                    // the row it belongs to.
                    Card (
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The three buttons map, in order, to null (not taught),
                            // TaughtLevel.REVISIT and TaughtLevel.TAUGHT, and each passes that
                            // value as the third argument of onTeachingLevelClicked.
                            IconButton(
                                onClick = remember(teachingItemPerson, principle, onTeachingLevelClicked) {
                                    {
                                        // The id is cleared before the callback runs, so the
                                        // chooser closes on any choice, whatever the caller then
                                        // does with the level.
                                        showTaughtLevelChooserPrincipleId.value = null
                                        // Null is the not-taught choice. The callback receives no
                                        // TaughtLevel value for it, only the absence of one.
                                        onTeachingLevelClicked(teachingItemPerson, principle, null)
                                    }
                                },
                                content = {
                                    PutawayIcon(
                                        contentDescription = stringResource(R.string.principle_not_taught),
                                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                                        modifier = Modifier,
                                    )
                                },
                            )
                            IconButton(
                                onClick = remember(teachingItemPerson, principle, onTeachingLevelClicked) {
                                    {
                                        showTaughtLevelChooserPrincipleId.value = null
                                        onTeachingLevelClicked(teachingItemPerson, principle, TaughtLevel.REVISIT)
                                    }
                                },
                                content = {
                                    RevisitPrincipleIcon(
                                        contentDescription = stringResource(R.string.principle_revisit),
                                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                                        modifier = Modifier,
                                    )
                                },
                            )
                            IconButton(
                                onClick = remember(teachingItemPerson, principle, onTeachingLevelClicked) {
                                    {
                                        showTaughtLevelChooserPrincipleId.value = null
                                        onTeachingLevelClicked(teachingItemPerson, principle, TaughtLevel.TAUGHT)
                                    }
                                },
                                content = {
                                    TaughtIcon(
                                        contentDescription = stringResource(R.string.principle_taught),
                                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                                        modifier = Modifier,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
        // Edit passes the list exactly as it is rendered in this composition. The list is a
        // remember key, so a new list gives a new lambda rather than a stale snapshot.
        TextButton(
            onClick = remember(teachingItemPerson, list, onEditClicked) {
                {
                    onEditClicked(teachingItemPerson, list)
                }
            },
            modifier = Modifier.padding(
                start = sideGutterForButton,
                end = sideGutterForButton,
                bottom = 4.dp,
            ),
            content = {
                Text(
                    text = stringResource(R.string.edit),
                )
            },
        )
    }
}

/**
 * Uses the same add-or-list shape as principles, but the commitment rows are display only. They
 * have no click, no icon and no chooser, so the Edit button is the only way to change them.
 */
@Composable
private fun Commitments(
    person: TeachingItemPerson,
    list: List<TeachingItemInfo>,
    onAddClicked: (TeachingItemPerson) -> Unit,
    onEditClicked: (TeachingItemPerson, List<TeachingItemInfo>) -> Unit,
) {
    // With no commitments, only the add button shows, with no label and no Edit button.
    if (list.isEmpty()) {
        AddButtonFullWidth(
            stringResource(R.string.commitments),
            onClick = remember(person, onAddClicked) {
                {
                    onAddClicked(person)
                }
            },
        )

    } else {
        Spacer(
            modifier = Modifier.height(4.dp),
        )

        TinyLabel(
            text = stringResource(R.string.commitments),
            modifier = Modifier
                .padding(
                    horizontal = sideGutter,
                    vertical = 4.dp,
                )
        )

        // These rows pass no onClick, so tapping a commitment does nothing. Changes go through the
        // Edit button below.
        for (commitment in list) {
            ItemView(
                title = commitment.name,
                titleMaxLines = 2,
                topPadding = 4.dp,
                bottomPadding = 4.dp,
            )
        }
        // Person and list are both keys, so the lambda hands onEditClicked the current person and
        // the current list.
        TextButton(
            onClick = remember(list, onEditClicked, person) {
                {
                    onEditClicked(person, list)
                }
            },
            modifier = Modifier.padding(
                start = sideGutterForButton,
                end = sideGutterForButton,
                bottom = 4.dp,
            ),
            content = {
                Text(
                    text = stringResource(R.string.edit),
                )
            },
        )
    }
}

/**
 * Lists content items as removable rows with a label, and shows an add button after them in every
 * case. The label and rows appear only when the list is not empty.
 */
@Composable
private fun ContentItems(
    person: TeachingItemPerson,
    list: List<TeachingItemInfo>,
    onAddClicked: (TeachingItemPerson) -> Unit,
    onRemoveClicked: (TeachingItemPerson, TeachingItemInfo) -> Unit,
) {
    // For an empty list, this whole block is skipped and only the add button below renders.
    if (list.isNotEmpty()) {

        Spacer(
            modifier = Modifier.height(4.dp),
        )

        TinyLabel(
            text = stringResource(R.string.content),
            modifier = Modifier
                .padding(
                    horizontal = sideGutter,
                    vertical = 4.dp,
                )
        )

        for (contentItem in list) {
            // A tap anywhere on the row removes that content item at once. The delete image in the
            // error color, shown as the row's primary image, marks this, and the link icon leads
            // the row.
            ItemView(
                title = contentItem.name,
                leadingImageResId = R.drawable.ic_link_24dp,
                leadingImageEndPadding = 16.dp,
                leadingImageTint = MaterialTheme.colorScheme.onSurface,
                primaryImageResId = R.drawable.ic_lds_action_delete_icon_error_24dp,
                primaryImageTint = MaterialTheme.colorScheme.error,
                onClick = remember(contentItem, person, onRemoveClicked) {
                    {
                        onRemoveClicked(person, contentItem)
                    }
                },
                topPadding = 4.dp,
                bottomPadding = 4.dp,
            )
        }
    }

    // This sits outside the isNotEmpty check, so content can always be added. For an empty list,
    // it is the only thing the section shows.
    AddButtonFullWidth(
        stringResource(R.string.content),
        onClick = remember(person, onAddClicked) {
            {
                onAddClicked(person)
            }
        },
    )
}
