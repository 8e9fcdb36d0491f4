/*
 * Draws one AttendanceItem per entry in the attendance list held by the state, and draws nothing
 * while that list is null.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.ui.person.progress.AttendanceItem

/**
 * Flow row content listing sacrament attendances; clicking one reports it to the view model
 * and drops the cached attendance count for that person.
 */
private class SacramentAttendanceItemsContent(
    private val attendancesDelegate: State<List<SacramentAttendanceInfo>?>,
    private val viewModel: WeeklyPlanningPeopleListViewModel,
    private val sacramentAttendanceCountMap: SnapshotStateMap<String, *>,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Reading the state here recomposes this content whenever the list changes.
        val attendances = attendancesDelegate.value
        if (attendances != null) {
            for (attendanceItem in attendances) {
                // Keyed only on viewModel and the map, so one lambda is kept across
                // recompositions; it takes the attendance as a parameter instead of capturing
                // attendanceItem, so it fits every item.
                val onClick = remember(
                    viewModel,
                    sacramentAttendanceCountMap
                ) {
                    { attendance: SacramentAttendanceInfo ->
                        viewModel.onSacramentAttendanceClicked(attendance)
                        // Removing a personId that has no entry leaves the map unchanged.
                        sacramentAttendanceCountMap.remove(attendance.personId)
                        // Makes the lambda return Unit instead of the removed value.
                        Unit
                    }
                }
                AttendanceItem(attendanceItem, true, onClick)
            }
        }
    }
}
