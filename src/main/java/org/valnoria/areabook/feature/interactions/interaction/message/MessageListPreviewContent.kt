/*
 * Shows a MessageList for one fixed interaction and transcript, with every callback a no-op, so
 * the messages display but sending, marking read or changing status has no effect.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage
import org.valnoria.areabook.database.entities.AdCampaignDetails

/**
 * Holds only the two values passed straight to MessageList; nothing here changes them.
 */
class MessageListPreviewContent(
    private val interaction: Interaction,
    private val transcriptMessages: List<TranscriptMessage>
) {

    /**
     * As an operator invoke, an instance can be called like a composable function.
     */
    @Composable
    operator fun invoke() {

        // Apart from the two fields, every argument is fixed: New list type, a default
        // AdCampaignDetails, both flags false, and no modifier.
        MessageList(
            interactionsListType = InteractionListType.New,
            interaction = interaction,
            campaignDetails = AdCampaignDetails(),
            currentMessageTranscript = transcriptMessages,
            isPersonalAccount = false,
            isUserInitialResponse = false,
            modifier = Modifier,
            setError = {},
            deleteSend = {},
            attemptSend = {},
            sendMessage = {},
            setRead = {},
            createEmptyMessageRecord = {},
            updateInteractionStatus = { _: Interaction, _: InteractionStatus -> },
        )
    }
}
