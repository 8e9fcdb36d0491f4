/*
 * Holds one entry of a person's timeline as a mutable record. Every field is optional except the
 * goal-or-note kind, which defaults to a note. isItemHistory decides from the timestamp or year
 * marker whether the entry is past.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.PersonPlanNoteType
import org.valnoria.areabook.data.entities.EventStatus

data class TimelineItem (
    var id: String? = null,
    var itemDateTime: Long? = null,
    var addedBy: String? = null,
    var itemType: TimelineType? = null,
    var description: String? = null,

    var lessonStatus: EventStatus? = null,

    var isAttempted: Boolean? = null,
    var contactType: ContactType? = null,
    var sentByCmisId: Long? = null,
    var completedDate: Long? = null,
    var dueDate: Long? = null,
    var goalOrNoteType: PersonPlanNoteType = PersonPlanNoteType.NOTE,

    var yearMarkerYear: Int? = null,
    var goalPlanName: String? = null
) {

    /**
     * A timed entry is history only when strictly before nowTime, so itemDateTime 100 with nowTime
     * 100 gives false; an untimed entry with any year marker counts as history, and anything else
     * is false.
     */
    fun isItemHistory(nowTime: Long): Boolean =
        this.itemDateTime?.let { itemDateTime ->
            itemDateTime < nowTime
        } ?: this.yearMarkerYear?.let { _ ->
            true
        } ?: false

}
