/*
 * Forwards each value of the given flow to this collector, suspending until completion.
 */
package org.valnoria.areabook.feature.teachingrecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <R> FlowCollector<R>.emitFlatMapLatest2(flow: Flow<R>) {
    emitAll(flow)
}
