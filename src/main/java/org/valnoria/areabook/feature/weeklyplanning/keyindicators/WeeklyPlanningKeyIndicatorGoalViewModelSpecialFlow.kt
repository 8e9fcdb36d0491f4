package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

private suspend fun FlowCollector<Any?>.emitMinKeyIndicatorDate(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    frequency: KeyIndicatorFrequency,
) {
    // Suspends while passing on each minimum date until the service flow completes.
    emitAll(model.keyIndicatorService.getMinKeyIndicatorDateFlow(frequency))
}
