package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.database.entities.PersonRsvp

internal suspend fun FlowCollector<Any?>.emitLocalUnitActivityFlow
    (rsvp: PersonRsvp?, model: PersonTimelineViewModel)
{
    // Without an RSVP or its localUnitActivityId, the collector receives one null and no lookup
    // happens.
    emitAll(
        (rsvp?.localUnitActivityId)?.let { localUnitActivityId ->
            model.localUnitActivityService.getLocalUnitActivityWithLoadedDataFlow(localUnitActivityId)
        }
        ?: flowOf(null)
    )
}
