package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.database.entities.MissionaryWithLoadedData

internal suspend fun FlowCollector<Any?>.emitProsAreaFlow
    (missionary: MissionaryWithLoadedData?, model: PersonTimelineViewModel)
{
    // A null missionary, a null inner missionary or a null areaId all fall back to one null
    // emission.
    emitAll (
        (missionary?.missionary?.areaId)?.let { areaId ->
            model.missionService.getProsAreaByAreaIdFlow(areaId)
        }
        ?: flowOf(null)
    )
}
