/*
 * Provides the per-index content type for a list of transcript messages.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage

// Message items have no content type.
class MessageItemContentType(private val items: List<TranscriptMessage>) : (Int) -> Any? {
    override fun invoke(
        index: Int,
    ): Any? = items[index].let {
        // Because items[index] is read first, an index outside the list throws rather than
        // returning null.
        null
    }
}
