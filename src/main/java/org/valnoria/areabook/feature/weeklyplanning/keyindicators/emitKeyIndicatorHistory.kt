/*
 * Builds bar-graph labels and bar values from one frequency's key indicator history. It emits a
 * fresh pair each time the service publishes a new summary list.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

private suspend fun FlowCollector<Any?>.emitKeyIndicatorHistory(frequency: KeyIndicatorFrequency, viewModel: WeeklyPlanningKeyIndicatorGoalViewModel) {
    val summaryList =  viewModel.keyIndicatorService
        .getHistoryFlow(
            keyIndicatorId = viewModel.keyIndicatorId,
            frequency = frequency,
        )
        .mapLatest { summaryList ->
            KeyIndicatorHistoryLabelsData(
                labelList = summaryList.map { keyIndicatorSummary -> keyIndicatorSummary.getLabelForBarGraph() }.reversed(),
                barDataList = summaryList.map { keyIndicatorSummary -> keyIndicatorSummary.calculateTotalGoalMet() }.reversed()
            )
        }

    emitAll(summaryList)
}
