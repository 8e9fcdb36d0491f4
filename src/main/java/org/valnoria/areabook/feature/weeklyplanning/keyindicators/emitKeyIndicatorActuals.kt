/*
 * Converts an optional key indicator summary into a stream of feature models built from its actual
 * values, forwarding each one to the collector it extends. With no summary, it emits a single null
 * and finishes.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

private suspend fun FlowCollector<Any?>.emitKeyIndicatorActuals(summary: KeyIndicatorSummary?, viewModel: WeeklyPlanningKeyIndicatorGoalViewModel) {
    emitAll(
        when {
            // A null summary produces exactly one null and then completes, so whatever collects
            // this must accept null values.
            summary == null -> flowOf(null)
            else -> viewModel.keyIndicatorService.getActualsFlow(summary)
                .mapLatest { actuals ->
                    KeyIndicatorActualsData(
                        actualList = actuals,
                        keyIndicatorDisplayName = viewModel.keyIndicatorDisplayName,
                        keyIndicatorType = viewModel.keyIndicatorType
                    ).toFeatureModel()
                }
        }
    )
}
