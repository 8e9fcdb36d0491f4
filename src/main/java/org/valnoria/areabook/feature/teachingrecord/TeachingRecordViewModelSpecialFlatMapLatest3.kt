/*
 * Passes every value of the supplied flow to this collector, returning once it completes.
 */
package org.valnoria.areabook.feature.teachingrecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <R> FlowCollector<R>.emitFlatMapLatest3(flow: Flow<R>) {
    emitAll(flow)
}
