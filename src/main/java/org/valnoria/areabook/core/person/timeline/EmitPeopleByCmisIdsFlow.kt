/*
 * Streams people looked up by the cmis ids of the given sent-by records, or a single null when the
 * list is null.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.database.entities.SentByWithLoadedData

internal suspend fun FlowCollector<Any?>.emitPeopleByCmisIdsFlow
    (missioneries: List<SentByWithLoadedData>?, personService: PersonService)
{
    emitAll(
        if (missioneries == null)
            flowOf(null)
        else
            missioneries
                .mapNotNull { it.sentBy?.cmisId }
                .let { cmisIds -> personService.getPeopleByCmisIdsFlow(cmisIds) }
    )
}
