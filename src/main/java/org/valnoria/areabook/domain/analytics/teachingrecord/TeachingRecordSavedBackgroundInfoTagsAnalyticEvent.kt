/*
 * Records which of eight background info tags were saved. The init block emits one attribute for
 * each tag id from 1 to 8, whether or not that id is in the list, so every event carries all eight
 * keys.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordSavedBackgroundInfoTagsAnalyticEvent(
    tagIdsSaved: List<Long>,
) : AnalyticEvent("Teaching Record - Saved background info tags") {
    init {
        addTagAttribute(tagIdsSaved, 1L, "Family or friends who are members")
        addTagAttribute(tagIdsSaved, 2L, "Family or friends being taught")
        addTagAttribute(tagIdsSaved, 3L, "Actively seeking faith or religion")
        addTagAttribute(tagIdsSaved, 4L, "Religious")
        addTagAttribute(tagIdsSaved, 5L, "Spiritual")
        addTagAttribute(tagIdsSaved, 6L, "Married")
        addTagAttribute(tagIdsSaved, 7L, "Interested in family history")
        addTagAttribute(tagIdsSaved, 8L, "Interested in self-reliance")
    }

    /**
     * Presence comes from getHasDataString applied to contains(id). Duplicate ids and ids outside
     * 1 to 8 leave the result unchanged.
     */
    private fun addTagAttribute(tagIdsSaved: List<Long>, id: Long, name: String) {
        addAttribute(name, getHasDataString(tagIdsSaved.contains(id)))
    }
}
