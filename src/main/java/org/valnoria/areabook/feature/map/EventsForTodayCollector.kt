/*
 * Feeds a collector with today's events, grouped into a map keyed by string. It queries the event
 * service between LocalDate.now() and the following day, both converted to milliseconds. The query
 * is limited to six event types and to in-person contact only.
 */
package org.valnoria.areabook.feature.map

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventDto
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.extensions.toMilliseconds

class EventsForTodayCollector(private val eventService: EventService) {

    suspend operator fun invoke(collector: FlowCollector<Map<String, List<EventDto>>>, mutableEventIds: Map<Long, EventDto>) {
        val eventDtosAfterNowFlow = eventService.getAllEventsByTimeAndEventTypesFlow(
            LocalDate.now().toMilliseconds(),
            LocalDate.now().plusDays(1).toMilliseconds(),
            true,
            false,
            listOf(
                EventType.TEACHING,
                EventType.ATTEMPT,
                EventType.MEETING,
                EventType.BAPTISM,
                EventType.MEAL,
                EventType.SERVICE
            ),
            listOf(ContactType.IN_PERSON)
        )

        collector.emitAll(
            eventDtosAfterNowFlow.mapLatest {
                // mapLatest cancels a transform still running when a newer event list arrives, so
                // only the latest result reaches the collector. Each transform gets the same
                // mutableEventIds map.
                EventsForTodayTransform(mutableEventIds)(it)
            }
        )
    }

}
