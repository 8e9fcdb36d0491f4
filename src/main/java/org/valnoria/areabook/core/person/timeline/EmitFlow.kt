/*
 * Forwards every value of the given flow to this collector, keeping its element type.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> FlowCollector<T>.emitFlow(flow: Flow<T>) {
    emitAll(flow)
}
