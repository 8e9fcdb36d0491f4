/*
 * Serializable bundle of an event's title, lesson plan, address, start and end times, reminder,
 * contact type, backup flag and the ids of its people.
 */
package org.valnoria.areabook.data.dto.event

import java.time.LocalTime
import org.valnoria.areabook.data.dto.ContactType
import java.io.Serializable

class EventRepeatableInfo (
    val eventTitle: String? = null,
    val lessonPlan: String? = null,
    val address: String? = null,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val reminderMinutes: Long?,
    val contactType: ContactType,
    val isBackup: Boolean,
    val eventPeoplePersonIds: List<String>,
): Serializable
