/*
 * Turns a one-argument callback into either a task checkbox handler or a sacrament attendance
 * click handler, chosen by classId.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.snapshots.SnapshotStateMap
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.feature.weeklyplanning.PlanItem

class NewWeeklyPlanningPeopleListLambda5(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // first and second are untyped, so whoever creates this must match them to classId. For 0
        // they are a Function2 and a TaskItem. For any other id they are a view model and a
        // SnapshotStateMap.
        return when (classId) {
            0 -> {
                val booleanValue = value as Boolean
                onTaskItemChecked(first as Function2<*, *, *>, second as PlanItem.TaskItem, booleanValue)
            }
            else -> {
                val info = value as SacramentAttendanceInfo
                onSacramentAttendanceInfoClick(
                    first as WeeklyPlanningPeopleListViewModel,
                    second as SnapshotStateMap<*, *>,
                    info,
                )
            }
        }
    }
}
