package org.valnoria.areabook.feature.weeklyplanning

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

private class SpecialFlatMapLatestSummary(val model: WeeklyPlanningViewModel) {
    // Emits the mapped actuals of the summary, or a single null when there is no summary.
    operator suspend fun FlowCollector<Any?>.invoke(summary: KeyIndicatorSummary?) {
        // flowOf(null) still sends one value when no summary exists. mapLatest cancels an
        // unfinished mapping once a newer actuals value arrives.
        emitAll(
            if (summary == null) flowOf(null)
            else model.keyIndicatorService.getActualsFlow(summary).mapLatest(
                expandedFindingSummaryActualsFlow(model)
            )
        )
    }
}
