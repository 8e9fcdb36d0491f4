/*
 * Holds one event's editable details: its type, date and times, people and members, report fields,
 * repeat settings, and per-person maps of principles, commitments and content keyed by string.
 * Most fields have defaults, so only the id, type, date, times, reminder and people must be given.
 * The duration is not stored but worked out on each read from the date and the two times.
 */
package org.valnoria.areabook.data.dto.event

import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.EventStatus

class EventInfo(
    val eventId: String?,
    var eventType: EventType,
    var eventDate: LocalDate?,
    var startTime: LocalTime?,
    var endTime: LocalTime?,
    val reminderMinutes: Long?,
    val people: List<PersonFullNameAndStatusContainer>,
    val members: List<PersonFullNameAndStatusContainer> = emptyList(),
    val lessonPlan: String? = null,
    val isBackup: Boolean = false,
    var eventStatus: EventStatus = EventStatus.UNREPORTED,
    val isAttempted: Boolean? = null,
    val contactType: ContactType = ContactType.IN_PERSON,
    val address: String? = null,
    val lessonReport: String? = null,
    val eventTitle: String? = null,
    var repeatingId: String? = null,
    var personPrinciplesMap: Map<String, List<TeachingItemInfo>> = emptyMap(),
    var personCommitmentsMap: Map<String, List<IdName>> = emptyMap(),
    var personContentMap: Map<String, List<IdName>> = emptyMap(),
    val repeatInfo: EventRepeatInfo? = null,
    val endRepeatDate: LocalDate? = null,
    val isChangeThisEventOnly: Boolean = false,
    val isOwner: Boolean = true,
    val modBy: String? = null,
    val isAnyPersonNotFullAbpPrivacyLevel: Boolean = false,
    var peopleRemovedPersonIds: List<String>? = null,
    val hasConflictingEvent: Boolean = false,
    val nurtureMessageTemplateId: Long? = null
) {

    val duration: Duration
    get() {
        // Any missing date or time gives Duration.ZERO rather than failing.
        return if (eventDate != null && startTime != null && endTime != null) {
            // Both times are placed on the same date, so an end before the start, such as 22:00 to
            // 01:00, gives a negative duration of minus 21 hours.
            Duration.between(eventDate!!.atTime(startTime!!), eventDate!!.atTime(endTime!!))
        } else
            Duration.ZERO
    }
}
