/*
 * Picks a callings flow for one possibly null person and forwards all of its values into the given
 * collector. A person with a CMIS id gets the calling service's flow; otherwise a single null is
 * emitted.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.core.domain.person.CallingService
import org.valnoria.areabook.database.entities.Calling
import org.valnoria.areabook.database.entities.Person

// Emits the person's callings, or null when the person has no CMIS id.
class CallingsFlatMap(private val callingService: CallingService) {

    suspend fun invoke(
        flowCollector: FlowCollector<List<Calling>?>,
        person: Person?
    ) {
        if (person?.cmisId != null) {
            callingService.getCallingsForPersonFlow(person.cmisId!!)
        }
        else {
            flowOf(null)
        }.also {
            // emitAll returns only once the chosen flow completes.
            flowCollector.emitAll(it)
        }
    }

}
