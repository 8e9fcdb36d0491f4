/*
 * Maps each emitted number to whether its integer part is above zero.
 */
package org.valnoria.areabook.feature.home

import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelPositiveCountCollector<T>(private val collector: FlowCollector<Boolean>) :
  FlowCollector<T> {
  override suspend fun emit(counter: T) {
    // The value is truncated, so 0.7 becomes 0 and gives false.
    collector.emit((counter as Number).toInt() > 0)
  }
}
