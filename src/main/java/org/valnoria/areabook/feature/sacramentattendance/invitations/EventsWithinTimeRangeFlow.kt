/*
 * Streams the ids of the given people who have a teaching or attempt event with a happened status,
 * from this week's Monday to the time of the call, into the caller's collector; a null person list
 * sends one null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.toMilliseconds

internal suspend fun ChurchInvitationListViewModel.eventsWithinTimeRangeFlow(
    flowCollector: FlowCollector<Any?>,
    allPersons: List<ListPerson>?,
) {
    // Both time bounds are fixed once, when this runs: on a Wednesday the range starts at that
    // week's Monday, and on a Monday it starts today.
    val searchFlow = if (allPersons == null) {
        flowOf(null)
    } else {
        val eventTypes = listOf(EventType.TEACHING, EventType.ATTEMPT)
        // Any verify status with its happened flag set is included.
        val verifiedStatuses = EventVerifyStatus.entries.filter { it.happened }
        // Events from the start of the current week (Monday) until now
        personEventService.getAllPersonEventsWithinTimeRangeByPersonIdsFlow(
            personIds = allPersons.map { it.id },
            startTime = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toMilliseconds(),
            endTime = LocalDateTime.now().toMilliseconds(),
            eventTypes = eventTypes,
            eventVerifyStatuses = verifiedStatuses,
        ).mapLatest { events ->
            events.map { it.personId }
        }
    }

    flowCollector.emitAll(searchFlow)
}
