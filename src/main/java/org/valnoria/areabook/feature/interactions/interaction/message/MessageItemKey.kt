/*
 * Turns a two-argument key function into an index-only function over a message list.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage

class MessageItemKey(private val key: (index: Int, item: Any) -> Any, private val items: List<TranscriptMessage>) : (Int) -> Any {
    /**
     * Reads the message at index and passes it with the index to key, so an out-of-range index
     * throws.
     */
    override fun invoke(
        index: Int,
    ): Any = key(index, items[index])
}
