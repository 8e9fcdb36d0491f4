package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun WeeklyPlanningPeopleListViewModel.emitSacramentAttendanceCount(
    flowCollector: FlowCollector<Int?>,
    selectedPersonBottomSheetInfo: SelectedPersonBottomSheetInfo?,
) {
    // Only a sacrament bottom sheet loads an attendance count. Any other selection, or none, emits
    // a single null and completes.
    flowCollector.emitAll(
        if (selectedPersonBottomSheetInfo != null && selectedPersonBottomSheetInfo is SacramentBottomSheetInfo) {
            sacramentAttendanceService.getCountOfSacramentAttendancesFlow(
                personId = selectedPersonBottomSheetInfo.personId,
            )
        } else {
            flowOf(null)
        },
    )
}
