/*
 * Forwards each page index the flow emits to EventReadOnlyViewModel.onPageChanged, in emission
 * order.
 */
package org.valnoria.areabook.feature.event.readonly

import kotlinx.coroutines.flow.FlowCollector

internal class EventPagerPageChangeCollector(
    private val viewModel: EventReadOnlyViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.onPageChanged(value)
    }
}
