/*
 * Maps fixed numeric nurture message type ids to named constants.
 */
package org.valnoria.areabook.data.dto.nurture

enum class KnownNurtureMessageType(val nurtureMessageTypeId: Long) {
    Become(1),
    DailyVerse(2),
    Inspire(3),
    Prayer(4),
    WalkWithChrist(5),
    LocalEvent(6),
    SeasonalEvent(7),
    Transition(8),
    BookOfMormon(9),
    Church(10)
    ;

    companion object {
        /**
         * Scans all constants in order and returns null for an id that is not listed, such as 0 or
         * 11.
         */
        fun fromTypeId(nurtureMessageTypeId: Long): KnownNurtureMessageType? {
            return values().firstOrNull { it.nurtureMessageTypeId == nurtureMessageTypeId }
        }
    }
}
