package org.valnoria.areabook.feature.home

import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelCombineTransform : suspend (FlowCollector<Boolean>, Array<Any?>) -> Unit {
  override suspend operator fun invoke(
    collector: FlowCollector<Boolean>,
    values: Array<Any?>,
  ) {
    // True only when every combined value is non-null
    val allPresent = values.all { it != null }
    // An empty array emits true, since all() holds for no elements.
    collector.emit(allPresent)
  }
}
