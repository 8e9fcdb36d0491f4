/*
 * Relays the given flow's values to the collector as they are, returning only once the flow
 * completes.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatestPassthroughTwo {

    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Flow<Any?>) {
        collector.emitAll(it)
    }

}
