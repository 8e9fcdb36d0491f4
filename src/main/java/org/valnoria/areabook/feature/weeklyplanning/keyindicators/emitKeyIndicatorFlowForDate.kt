/*
 * Emits the key indicator for the period that contains a date, using whichever frequency the view
 * model currently has selected.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

private suspend fun FlowCollector<Any?>.emitKeyIndicatorFlowForDate(date: LocalDate?, viewModel: WeeklyPlanningKeyIndicatorGoalViewModel) {
    // flatMapLatest drops the previous period query each time the frequency changes, so stale
    // periods never reach the collector.
    val keyIndicatorFlow = viewModel.selectedFrequencyFlow
        .flatMapLatest { frequency ->
            viewModel.keyIndicatorService.getKeyIndicatorFlowForPeriod(date, frequency)
        }

    emitAll(keyIndicatorFlow)
}
