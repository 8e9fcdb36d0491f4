package org.valnoria.areabook.feature.weeklyplanning

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class SpecialFlatMapLatestWeekOf(val model: WeeklyPlanningViewModel) {
    operator suspend fun FlowCollector<Any?>.invoke(weekOf: LocalDate?) {
        // weekOf must be non-null here; a null week throws NullPointerException.
        emitAll(model.keyIndicatorService.getSummariesForWeekOfFlow(weekOf!!))
    }
}
