/*
 * Renders one Facebook response as a padded column. It shows a timestamp row with an optional type
 * icon, an optional post URL with a copy button, and an optional comment bubble. Below those it
 * can add a button to start a private message and a link to view an existing one. Each block
 * appears only when the response field it reads is non-null. Both actions pass the response id to
 * their callback and, when a pager state is given, scroll that pager to the Chat tab inside the
 * supplied coroutine scope, because scrollToPage is a suspend call.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponseType
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.ui.common.CopyButton
import org.valnoria.areabook.core.ui.interactions.imageVector
import org.valnoria.areabook.feature.interactions.R

/**
 * The start-private-message button needs messagingEnabled, compliesWithLastCommentReplyPolicy, the
 * response's own policy flag and a comment id all at once. pagerState may be null, in which case
 * no tab switch happens.
 */
@Composable
internal fun ColumnScope.FacebookResponseContent(
    response: FacebookResponse,
    visitorName: String?,
    pageName: String?,
    messagingEnabled: Boolean,
    compliesWithLastCommentReplyPolicy: Boolean,
    onStartPrivateMessageClicked: (postId: String) -> Unit,
    pagerState: PagerState?,
    coroutineScope: CoroutineScope,
    onViewPrivateMessageClicked: (postId: String) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight of 1f gives the timestamp all leftover width, which pushes the type icon
            // to the right end of the row.
            Text(
                text = response.responseTimestamp.formatTime(),
                modifier = Modifier
                    .padding(end = 8.dp, bottom = 8.dp)
                    .weight(1f),
                style = MaterialTheme.typography.bodySmall
            )

            // fromTypeName returns null for a type name it does not map, and then no icon is drawn
            // at all.
            FacebookResponseType.fromTypeName(response.facebookResponseType)?.let {
                Icon(
                    imageVector = it.imageVector,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }

        // This row exists only when the response has a post URL. The copy button receives the full
        // URL even when the text shown is cut short.
        response.responsePostUrl?.let { url ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A single line with an ellipsis and a weight of 1f keeps a long URL from wrapping
                // or crowding the copy button off the row.
                Text(
                    text = url,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
                    color = MaterialTheme.colorScheme.primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                CopyButton(url)
            }
        }

        response.responseComment?.let { responseComment ->
            val surface = MaterialTheme.colorScheme.surface
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(color = surface, RoundedCornerShape(4.dp))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
            ) {
                // A null or blank visitor name is skipped entirely, so no empty line with bottom
                // padding is left in the bubble.
                visitorName?.let {
                    if (it.isNotBlank()) {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                }

                // The page name is wrapped in quotation marks, so a page called Main Street shows
                // as "Main Street".
                pageName?.let {
                    if (it.isNotBlank()) {
                        Text(
                            text = "\"$it\"",
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                }

                Text(
                    text = responseComment,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        response.responseId?.let { responseId ->
            // Replying privately needs the id of the comment being replied to
            val canReplyToCommentThread = !response.responseCommentId.isNullOrBlank()
            // All four checks must pass. For example, with messaging enabled and both policies met
            // but a blank comment id, the button is hidden.
            if (messagingEnabled
                && compliesWithLastCommentReplyPolicy
                && response.compliesWithCommentIsRepliablePolicy
                && canReplyToCommentThread
            ) {
                // The callback runs first. The scroll is then launched in coroutineScope, and it
                // is skipped when pagerState is null.
                Button(
                    onClick = {
                        onStartPrivateMessageClicked(responseId)
                        pagerState?.let {
                            coroutineScope.launch { it.scrollToPage(ResponseTabType.Chat.type) }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                ) {
                    Text(
                        text = stringResource(R.string.interaction_response_start_private_message),
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }

        // The view-chat link depends only on responseId and privateReplyTimestamp being non-null.
        // It ignores the messaging and policy flags that gate the start button.
        response.responseId?.let { responseId ->
            if (response.privateReplyTimestamp != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Unlike the start button, this click calls
                            // onViewPrivateMessageClicked only when a pager state exists. With a
                            // null pagerState, tapping the link does nothing.
                            pagerState?.let {
                                onViewPrivateMessageClicked(responseId)
                                coroutineScope.launch {
                                    it.scrollToPage(ResponseTabType.Chat.type)
                                }
                            }
                        }
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.view_chat),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
    }
}
