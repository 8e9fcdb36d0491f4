/*
 * Maps reaction names to emoji; fromTypeName upper-cases its input to match entry names, so "like"
 * yields 👍, while null or unknown names yield null.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook.messages

enum class TranscriptReactionType(val emoji: String) {
    LIKE("👍"),
    SMILE("🙂"),
    ANGRY("😠"),
    SAD("😞"),
    WOW("😮"),
    LOVE("❤️");

    companion object {
        const val emojiMaxSize = 5
        fun fromTypeName(text: String?): String? {
            return entries.find {
                it.name == text?.uppercase()
            }?.emoji
        }
    }
}
