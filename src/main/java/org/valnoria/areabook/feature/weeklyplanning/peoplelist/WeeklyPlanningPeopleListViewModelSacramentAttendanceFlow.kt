package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the last sacrament attendance date while a sacrament sheet is selected, otherwise null.
internal suspend fun WeeklyPlanningPeopleListViewModel.emitSacramentAttendance(
    collector: FlowCollector<Any?>,
    it: SelectedPersonBottomSheetInfo?,
) = collector.emitAll(
    when (it) {
        is SacramentBottomSheetInfo -> sacramentAttendanceService.getLastSacramentAttendanceDateFlow(it.personId)
        else -> flowOf(null)
    }
)
