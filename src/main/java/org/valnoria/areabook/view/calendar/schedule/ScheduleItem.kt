package org.valnoria.areabook.view.calendar.schedule

import java.time.LocalDate
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Task

/**
 * Each subclass passes its own fixed ScheduleItemType, so type matches the subclass.
 */
sealed class ScheduleItem(val type: ScheduleItemType) {

    data class ScheduleEventItem(val event: Event) : ScheduleItem(ScheduleItemType.EVENT) {
        /**
         * Declared outside the constructor, so equals, hashCode and toString ignore it, and copy()
         * resets it to false.
         */
        var firstItemForDay = false
    }
    data class ScheduleTaskItem(val task: Task) : ScheduleItem(ScheduleItemType.TASK) {
        var firstItemForDay = false
    }
    data class ScheduleGoalPlanItem(val goalPlan: GoalPlan) : ScheduleItem(ScheduleItemType.GOAL_PLAN) {
        var firstItemForDay = false
    }
    data class ScheduleMonthItem(val monthDate: LocalDate) : ScheduleItem(ScheduleItemType.MONTH)
    data class ScheduleSacramentItem(val attendanceDate: LocalDate) : ScheduleItem(ScheduleItemType.SACRAMENT)
    data class ScheduleUnplannedTimeItem(val startTime: Long, val endTime: Long, val formatAsDays: Boolean) : ScheduleItem(ScheduleItemType.UNPLANNED_TIME)

}
