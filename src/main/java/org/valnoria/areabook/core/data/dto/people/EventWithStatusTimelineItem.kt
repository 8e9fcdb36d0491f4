/*
 * Carries one event as a timeline entry. Alongside the shared id and time, it holds the event's
 * verify status, flags, contact type and event type.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus

/**
 * itemDateTime is nullable here, so an entry may have no time. addedBy and description may also be
 * null.
 */
data class EventWithStatusTimelineItem(
    override val id: String,
    override val itemDateTime: Long?,
    val addedBy: String?,
    val eventStatus: EventVerifyStatus,
    val confirmed: Boolean,
    val membersParticipating: Boolean,
    val backupEvent: Boolean,
    val description: String?,
    val contactType: ContactType,
    val eventType: EventType,
) : TimelineItem()
