/*
 * Streams the personFirstRsvp result over a person's RSVP list, or a single null for a null or
 * blank guid.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

internal suspend fun FlowCollector<Any?>.emitFirstRsvpFlow
    (personGuid: String?, model: PersonTimelineViewModel)
{
    emitAll(
        if (personGuid.isNullOrBlank())
            flowOf(null)
        else
            model.personRsvpService.getPersonRsvpsByPersonIdFlow(personGuid)
                .mapLatest { personFirstRsvp(it) }
    )
}
