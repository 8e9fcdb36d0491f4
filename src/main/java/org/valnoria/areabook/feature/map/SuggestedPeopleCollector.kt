/*
 * Feeds a collector with the planning service's suggested people while planning, and otherwise
 * with a single empty list.
 */
package org.valnoria.areabook.feature.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.core.domain.PlanningSuggestionService

class SuggestedPeopleCollector(private val planningSuggestionService: PlanningSuggestionService){

    suspend operator fun invoke(collector: FlowCollector<List<SuggestedPersonDto>>, isPlanning: Boolean) {
        if(isPlanning) {
            collector.emitAll(planningSuggestionService.suggestedPeopleFlow)
        } else {
            // flowOf completes after its one value, so emitAll returns at once.
            collector.emitAll(flowOf(emptyList()))
        }
    }
}
