package org.valnoria.areabook.core.person.timeline

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.database.entities.Person

internal suspend fun PersonTimelineViewModel.personTimelineItemsFlow(
    collector: FlowCollector<List<TimelineItem>?>,
    person: Person?
) = collector.emitAll(
    person
        ?.let {
            // The current time is read once per call, so the inner flow keeps that timestamp while
            // collected.
            timelineService.getTimelineItemsFlow(
                it,
                Instant.now().toEpochMilli(),
                progressRecordString,
            )
        }
        ?: flowOf(null)
)
