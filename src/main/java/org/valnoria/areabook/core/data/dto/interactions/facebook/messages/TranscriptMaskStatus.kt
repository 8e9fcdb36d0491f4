/*
 * Maps the integer mask status stored on a message to named states.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook.messages

enum class TranscriptMaskStatus(val maskStatusNumber: Int) {
    NOT_CHECKED(0),
    CHECKING(1),
    CHECKED(2),
    FAILED_CHECKING(3);

    companion object {
        /**
         * Returns null for a null or unmatched number.
         */
        fun fromStatusNumber(maskStatusNumber: Int?): TranscriptMaskStatus? = TranscriptMaskStatus.entries.firstOrNull { it.maskStatusNumber == maskStatusNumber }
    }
}
