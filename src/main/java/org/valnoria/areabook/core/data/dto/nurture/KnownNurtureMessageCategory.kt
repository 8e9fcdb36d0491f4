/*
 * Maps nurture message categories to the fixed numeric ids 1 through 17, and maps an id back to a
 * category.
 */
package org.valnoria.areabook.core.data.dto.nurture

enum class KnownNurtureMessageCategory(val categoryId: Long) {
    Become(1),
    Bible(2),
    Inspire(3),
    Prayer(4),
    Christ(5),
    LocalEvent(6),
    SeasonalEvent(7),
    Transition(8),
    BookOfMormon(9),
    Church(10),
    Baptism(11),
    Referrals(12),
    NewContact(13),
    RequiredCommitments(14),
    AdditionalCommitments(15),
    Principles(16),
    DailyVerse(17),
    ;

    companion object {
        /**
         * Scans the entries in order, comparing ids. An id outside 1 to 17, such as 0 or 18, gives
         * null.
         */
        fun fromCategoryId(categoryId: Long): KnownNurtureMessageCategory? {
            return entries.find { (it.categoryId == categoryId) }
        }
    }
}
