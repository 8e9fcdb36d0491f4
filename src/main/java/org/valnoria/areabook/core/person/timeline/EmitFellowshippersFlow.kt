/*
 * Streams a person's fellowshippers into the collector, or a single null when no usable person
 * guid is given.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.emitFellowshippersFlow
    (personGuid: String?, model: PersonTimelineViewModel)
{
    emitAll(
        if (personGuid.isNullOrBlank())
            flowOf(null)
        else
            model.fellowshipperService.getFellowshippersForPersonFlow(personGuid, true)
    )
}
