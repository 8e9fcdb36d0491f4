package org.valnoria.areabook.core.data.dto.event

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.database.entities.PersonEventPerson

/**
 * An event with its people split by role (pupils: role 1, others: role 2), as
 * EventService.getAllEventsByTimeAndEventTypesFlow builds it for the map and weekly planning.
 */
data class EventDto(
    val id: String,
    val _eventType: EventType,
    val startDateTime: Long?,
    val endDateTime: Long?,
    val reminderMinutes: Long?,
    val pupils: List<PersonEventPerson>,
    val others: List<PersonEventPerson>,
    val notes: String?,
    val eventStatus: EventVerifyStatus,
    val contactTypeId: ContactType,
    val isConfirmed: Boolean,
    val location: String?,
    val subject: String?,
    val recurrenceId: String?,
    val isOwner: Boolean,
    val latLong: LatLong?,
)
