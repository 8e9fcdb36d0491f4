/*
 * Records which of ten help needed tags were saved. The init block emits one attribute for each
 * tag id from 9 to 18, present or not. An empty list therefore still yields ten attributes, each
 * described from false.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class TeachingRecordSavedHelpNeededTagsAnalyticEvent(
    tagIdsSaved: List<Long>
) : AnalyticEvent("Teaching Record - Saved help needed tags") {
    init {
        addTagAttribute(tagIdsSaved, 9L, "Needs a member friend")
        addTagAttribute(tagIdsSaved, 10L, "Needs support keeping a commitment")
        addTagAttribute(tagIdsSaved, 11L, "Needs help getting to church")
        addTagAttribute(tagIdsSaved, 12L, "Experiencing strong opposition")
        addTagAttribute(tagIdsSaved, 13L, "Needs to meet with bishop")
        addTagAttribute(tagIdsSaved, 14L, "Need members to help teach at lessons")
        addTagAttribute(tagIdsSaved, 15L, "Contact missionaries")
        addTagAttribute(tagIdsSaved, 16L, "Interested in learning English")
        addTagAttribute(tagIdsSaved, 17L, "Need members to help give service")
        addTagAttribute(tagIdsSaved, 18L, "Needs a call or visit from a member")
    }

    /**
     * Unlike the background info event, this formats presence with the Boolean
     * getAnalyticDescription helper. contains scans the list once per tag, and ids outside 9 to 18
     * have no effect.
     */
    private fun addTagAttribute(tagIdsSaved: List<Long>, id: Long, name: String) {
        addAttribute(name, tagIdsSaved.contains(id).getAnalyticDescription())
    }
}
