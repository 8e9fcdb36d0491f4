package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.database.entities.Person

internal suspend fun FlowCollector<Any?>.emitFindingSourceFlow
    (person: Person?, model: PersonTimelineViewModel)
{
    // A missing person or findingSourceId yields one null emission instead of a
    // findingSourceService lookup.
    emitAll (
        (person?.findingSourceId)?.let { findingSourceId ->
            model.findingSourceService.getFindingSourceByIdFlow(findingSourceId)
        }
        ?: flowOf(null)
    )
}
