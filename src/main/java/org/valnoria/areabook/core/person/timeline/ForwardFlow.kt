package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Re-emits every value of the latest inner flow.
internal suspend fun <T> FlowCollector<T?>.forwardFlow(flow: Flow<T?>) {
    // Suspends until the given flow completes, forwarding each value in order.
    emitAll(flow)
}
