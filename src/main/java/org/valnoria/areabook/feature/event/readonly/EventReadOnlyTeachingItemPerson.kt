/*
 * Renders one person's read-only part of an event: a clickable person row, then up to three titled
 * lists (principles, commitments, content items). The public composable picks which lists appear
 * from the event type. It passes the event status and a share flag down to private list
 * composables, which draw nothing when their list is empty. Principles show a taught-level icon
 * only once the event has happened. Content rows are clickable and can offer a share action.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.principle.getDrawableResourceId
import org.valnoria.areabook.core.ui.principle.getColor
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.event.R

@Composable
fun EventReadOnlyTeachingItemPerson(
    eventType: EventType,
    eventStatus: EventVerifyStatus,
    teachingItemPerson: TeachingItemPerson,
    onPersonClicked: () -> Unit,
    showShare: Boolean,
    onContentItemClicked: (TeachingItemInfo) -> Unit,
    onContentItemShareClicked: (TeachingItemInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content can only be shared for people with primary owner status
    val showContentShare = showShare && teachingItemPerson.person.ownerStatus == PersonOwnerStatus.PRIMARY

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PersonItem(
            person = teachingItemPerson.person,
            onClick = onPersonClicked,
        )

        // Principles and commitments appear only for TEACHING events, while content items appear
        // for any type whose isOtherType is false, so some types show content without principles
        // or commitments.
        if (eventType == EventType.TEACHING) {
            Principles(status = eventStatus, list = teachingItemPerson.principles)
            Commitments(list = teachingItemPerson.commitments)
        }
        if (!eventType.isOtherType) {
            ContentItems(
                list = teachingItemPerson.contentItems,
                onContentItemClicked = onContentItemClicked,
                onContentItemShareClicked = onContentItemShareClicked,
                showShare = showContentShare,
            )
        }
        // The 16dp bottom spacer follows hasItems rather than which lists this composable actually
        // drew, so the event type alone does not decide whether it appears.
        if (teachingItemPerson.hasItems) {
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Lists the person's principles as two-line titles, optionally with a taught-level icon tinted by
 * the same level.
 */
@Composable
private fun Principles(status: EventVerifyStatus, list: List<TeachingItemInfo>) {
    // An empty list emits nothing, not even the label or its 4dp spacer, so the whole section
    // collapses.
    if (list.isEmpty()) return

    Spacer(Modifier.height(4.dp))
    TinyLabel(
        text = stringResource(R.string.principles),
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 4.dp),
    )

    // When status.happened is false, both the icon and its tint are null, so each row shows only
    // its title.
    list.forEach {
        ItemView(
            title = it.name,
            secondaryImageResId = if (status.happened) it.taughtLevel.getDrawableResourceId() else null,
            secondaryImageTint = if (status.happened) it.taughtLevel.getColor() else null,
            titleMaxLines = 2,
            topPadding = 4.dp,
            bottomPadding = 4.dp,
        )
    }
}

/**
 * Lists commitments as plain two-line titles with no icon and no click handling.
 */
@Composable
private fun Commitments(list: List<TeachingItemInfo>) {
    // An empty list returns early, so no label or spacer is drawn.
    if (list.isEmpty()) return

    Spacer(Modifier.height(4.dp))
    TinyLabel(
        text = stringResource(R.string.commitments),
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 4.dp),
    )

    list.forEach {
        ItemView(
            title = it.name,
            titleMaxLines = 2,
            topPadding = 4.dp,
            bottomPadding = 4.dp
        )
    }
}

/**
 * Lists content items as primary-colored link rows; showShare decides whether each row gets a
 * share icon.
 */
@Composable
private fun ContentItems(
    list: List<TeachingItemInfo>,
    onContentItemClicked: (TeachingItemInfo) -> Unit,
    onContentItemShareClicked: (TeachingItemInfo) -> Unit,
    showShare: Boolean,
) {
    // An empty list returns early, so no label or spacer is drawn.
    if (list.isEmpty()) return

    Spacer(Modifier.height(4.dp))
    TinyLabel(
        text = stringResource(R.string.content),
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 4.dp),
    )

    // Each row's lambdas capture that row's item, so the click and share callbacks receive the
    // tapped TeachingItemInfo. When showShare is false, the share icon and its click handler are
    // both null while the tint stays set.
    list.forEach {
        ItemView(
            title = it.name,
            onClick = { onContentItemClicked(it) },
            leadingImageResId = R.drawable.ic_link_24dp,
            leadingImageTint = MaterialTheme.colorScheme.primary,
            leadingImageEndPadding = 16.dp,
            secondaryImageResId = if (showShare) R.drawable.ic_share_24dp else null,
            secondaryImageTint = MaterialTheme.colorScheme.primary,
            onSecondaryImageClick = if (showShare) { { onContentItemShareClicked(it) } } else null,
            titleColor = MaterialTheme.colorScheme.primary,
            topPadding = 4.dp,
            bottomPadding = 4.dp,
        )
    }
}
