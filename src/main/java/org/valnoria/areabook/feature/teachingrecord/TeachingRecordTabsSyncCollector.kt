package org.valnoria.areabook.feature.teachingrecord

import kotlinx.coroutines.flow.FlowCollector

/** Collector that forwards the pager's current page to the view model's current tab StateFlow; used by syncTabsToPager. */
internal class TeachingRecordTabsSyncCollector(
    private val viewModel: TeachingRecordViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Writing a page equal to the current value does not notify StateFlow collectors again.
        viewModel.currentTabFlow.value = value
    }
}
