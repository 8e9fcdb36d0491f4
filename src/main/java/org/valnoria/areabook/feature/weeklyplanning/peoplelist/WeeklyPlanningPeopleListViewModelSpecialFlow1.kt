/*
 * Sends a collector either the sacrament attendance flow for the person in the selected bottom
 * sheet, or one null when no sacrament sheet is selected.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun WeeklyPlanningPeopleListViewModel.emitSacramentAttendanceInfos(
    flowCollector: FlowCollector<List<*>?>,
    selectedPersonBottomSheetInfo: SelectedPersonBottomSheetInfo?,
) {
    // emitAll suspends until the chosen flow completes.
    flowCollector.emitAll(
        if (selectedPersonBottomSheetInfo != null && selectedPersonBottomSheetInfo is SacramentBottomSheetInfo) {
            sacramentAttendanceService.getSacramentAttendanceInfosByPersonIdAndDateRangeFlow(
                selectedPersonBottomSheetInfo.personId,
                5L,
            )
        } else {
            // Emitting null instead of nothing still gives collectors a value.
            flowOf(null)
        },
    )
}
