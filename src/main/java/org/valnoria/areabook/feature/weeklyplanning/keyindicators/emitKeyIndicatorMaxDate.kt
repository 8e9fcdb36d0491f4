package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

/**
 * Forwards every max-date update for this frequency; emitAll suspends here until that flow
 * completes.
 */
private suspend fun FlowCollector<Any?>.emitKeyIndicatorMaxDate(frequency: KeyIndicatorFrequency, viewModel: WeeklyPlanningKeyIndicatorGoalViewModel) {
    emitAll(viewModel.keyIndicatorService.getMaxKeyIndicatorDateFlow(frequency))
}
