/*
 * Combines the given flows into a Boolean flow that reports whether every latest value is
 * non-null, once each flow has emitted. The file-level suppression allows calling the library's
 * internal combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.valnoria.areabook.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class HomeViewModelCombineFlow(private val flowArray: Array<Flow<*>>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Same machinery the library's combine operator is built on
    collector.combineInternal(
      flowArray,
      HomeViewModelCombineArrayFactory(flowArray),
      HomeViewModelCombineTransform(),
    )
  }
}
