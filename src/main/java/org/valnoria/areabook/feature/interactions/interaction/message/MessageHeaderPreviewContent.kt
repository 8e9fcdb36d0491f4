/*
 * Renders MessageHeader for a given Interaction with the New list type, both mode flags false and
 * callbacks that do nothing, so the header appears without any real handlers attached.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType

private class MessageHeaderPreviewContent(private val interaction: Interaction) {
    @Composable
    operator fun invoke() {
        // Every handler is an empty lambda, so clicks, URL saves and status selections in this
        // rendering have no effect.
        MessageHeader(
            listType = InteractionListType.New,
            interaction = interaction,
            isPrivateMessagingMode = false,
            isInnerTab = false,
            onFacebookPageClicked = {},
            onProfileUrlClicked = {},
            onMessengerUrlClicked = {},
            onProfileUrlSaved = {},
            onSearchNameClicked = {},
            onViewTeachingRecordClicked = {},
            onInteractionStatusSelected = { _, _ -> },
        )
    }
}
