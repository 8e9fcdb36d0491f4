/*
 * Turns an upstream count flow into a Boolean flow that emits, for each count, whether it is
 * positive.
 */
package org.valnoria.areabook.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelPositiveCountFlow(private val upstream: Flow<*>) : Flow<Boolean> {
  override suspend fun collect(downstream: FlowCollector<Boolean>) {
    val collector = HomeViewModelPositiveCountCollector<Any?>(downstream)
    upstream.collect(collector)
  }
}
