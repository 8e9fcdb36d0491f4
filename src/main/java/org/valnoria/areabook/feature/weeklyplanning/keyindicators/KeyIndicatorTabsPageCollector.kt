/*
 * Passes each page index emitted by a flow to the view model as the selected key indicator tab.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import kotlinx.coroutines.flow.FlowCollector

internal class KeyIndicatorTabsPageCollector(
    private val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        viewModel.onKeyIndicatorTabSelected(value)
    }
}
