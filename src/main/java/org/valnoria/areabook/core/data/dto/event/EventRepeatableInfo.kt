/*
 * Carries an event's settings as one Serializable object; start and end hold only times of day,
 * and every field but event type, contact type, backup flag and person ids may be null.
 */
package org.valnoria.areabook.core.data.dto.event

import java.io.Serializable
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.map.LatLong

class EventRepeatableInfo(
    val eventType: EventType,
    val eventTitle: String?,
    val lessonPlan: String?,
    val address: String?,
    val latLong: LatLong?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val reminderMinutes: Long?,
    val contactType: ContactType,
    val isBackup: Boolean,
    val eventPeoplePersonIds: List<String>,
    val findingSourceId: Long?
) : Serializable
