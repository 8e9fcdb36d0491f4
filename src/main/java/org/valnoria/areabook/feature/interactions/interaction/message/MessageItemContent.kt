package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage

context(LazyItemScope)
class MessageItemContent(private val items: List<TranscriptMessage>) {
    @Composable
    operator fun invoke(index: Int) {
        // An index outside items throws, so callers must pass indices of this list.
        val message = items[index]

        // The section header goes above the first message of the group only.
        if (index == 0) {
            MessageSectionHeader(message.timestamp)
        }

        // The message always renders, after any header, within the same lazy item.
        MessageContent(message)
    }
}
