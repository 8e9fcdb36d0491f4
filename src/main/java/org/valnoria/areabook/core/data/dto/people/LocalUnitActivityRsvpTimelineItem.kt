/*
 * Carries one local unit activity RSVP as a timeline entry, with its details and status.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityStatus

/**
 * itemDateTime is non-null here, unlike in the event entry, while startTime and endTime may be
 * null.
 */
data class LocalUnitActivityRsvpTimelineItem(
    override val id: String,
    override val itemDateTime: Long,
    val name: String?,
    val description: String?,
    val status: LocalUnitActivityStatus?,
    val startTime: Long?,
    val endTime: Long?,
    val unitName: String?,
    val localUnitActivityVenue: String?,
    val localUnitActivityAddress: String?,
) : TimelineItem()
