/*
 * Maps numeric message type codes (0 chat, 1 system) to enum entries; null or unmatched codes
 * return null.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook.messages

enum class TranscriptMessageType(val typeNumber: Int) {
    CHAT_MESSAGE(0),
    SYSTEM_MESSAGE(1);

    companion object {
        fun fromTypeNumber(typeNumber: Int?): TranscriptMessageType? {
            return entries.find {
                it.typeNumber == typeNumber
            }
        }
    }
}
