/*
 * Forwards every value of the given flow into this collector, suspending until it completes.
 */
package org.valnoria.areabook.core.domain.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun <T> FlowCollector<T>.emitAllFromLatest(flow: Flow<T>) {
    this.emitAll(flow)
}
