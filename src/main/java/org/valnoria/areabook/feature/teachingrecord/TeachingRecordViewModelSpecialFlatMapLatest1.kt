/*
 * Re-emits every value of the given flow into this collector until that flow completes.
 */
package org.valnoria.areabook.feature.teachingrecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <R> FlowCollector<R>.emitFlatMapLatest1(flow: Flow<R>) {
    emitAll(flow)
}
