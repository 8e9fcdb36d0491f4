/*
 * Defines the kinds of rows in the schedule list, each tagged with a ScheduleItemType that can be
 * used to pick a view type. The extension properties give every kind a date, a start time and an
 * end time, so rows of different kinds can be grouped and ordered together. A task or goal plan is
 * placed at its completion time once it is done, and at its due time until then. Event, task and
 * goal-plan items carry a mutable firstItemForDay flag that is set after construction and read
 * when the row is bound.
 */
package org.valnoria.areabook.view.calendar.schedule

import java.time.LocalDate
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds

sealed class ScheduleItem(val type: ScheduleItemType) {

    data class ScheduleEventItem(val event: Event) : ScheduleItem(ScheduleItemType.EVENT) {
        /**
         * Declared in the class body, so it is left out of equals, hashCode and copy, and a copy
         * starts as false.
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
    /**
     * startTime and endTime are returned unchanged by the endTime and startTime extensions below.
     */
    data class ScheduleUnplannedTimeItem(val startTime: Long, val endTime: Long, val formatAsDays: Boolean) : ScheduleItem(ScheduleItemType.UNPLANNED_TIME)

}

/**
 * A span of unplanned time is dated by its start alone, so one that crosses midnight counts toward
 * its first day.
 */
val ScheduleItem.startDate: LocalDate
    get() {
        return when (this) {
            is ScheduleItem.ScheduleEventItem -> event.startTime!!.toLocalDate()
            is ScheduleItem.ScheduleTaskItem -> {
                // The property is first copied to a local val so the null check can smart-cast it,
                // which a property of another class would not allow.
                val completedDate = task.completedDate
                if (completedDate != null) {
                    completedDate.toLocalDate()
                } else {
                    task.dueDate!!.toLocalDate()
                }
            }
            is ScheduleItem.ScheduleGoalPlanItem -> {
                val completedDate = goalPlan.completedDate
                if (completedDate != null) {
                    completedDate.toLocalDate()
                } else {
                    goalPlan.dueDate!!.toLocalDate()
                }
            }
            is ScheduleItem.ScheduleSacramentItem -> attendanceDate
            is ScheduleItem.ScheduleUnplannedTimeItem -> startTime.toLocalDate()
            is ScheduleItem.ScheduleMonthItem -> monthDate
        }
    }

/**
 * Sacrament and month rows have only a date, so toMilliseconds turns that date into the time
 * value.
 */
val ScheduleItem.startTime: Long
    get() {
        return when (this) {
            is ScheduleItem.ScheduleEventItem -> event.startTime!!
            is ScheduleItem.ScheduleTaskItem -> {
                val completedDate = task.completedDate
                if (completedDate != null) {
                    completedDate
                } else {
                    task.dueDate!!
                }
            }
            is ScheduleItem.ScheduleGoalPlanItem -> {
                val completedDate = goalPlan.completedDate
                if (completedDate != null) {
                    completedDate
                } else {
                    goalPlan.dueDate!!
                }
            }
            is ScheduleItem.ScheduleSacramentItem -> attendanceDate.toMilliseconds()
            is ScheduleItem.ScheduleUnplannedTimeItem -> startTime
            is ScheduleItem.ScheduleMonthItem -> monthDate.toMilliseconds()
        }
    }

/**
 * Only events and unplanned time have a real length. For a task or goal plan the end equals the
 * start: a plan with completedDate C and dueDate D gives C for both, and one with no completedDate
 * gives D for both.
 */
val ScheduleItem.endTime: Long
    get() {
        return when (this) {
            is ScheduleItem.ScheduleEventItem -> event.endTime!!
            is ScheduleItem.ScheduleTaskItem -> {
                val completedDate = task.completedDate
                if (completedDate != null) {
                    completedDate
                } else {
                    task.dueDate!!
                }
            }
            is ScheduleItem.ScheduleGoalPlanItem -> {
                val completedDate = goalPlan.completedDate
                if (completedDate != null) {
                    completedDate
                } else {
                    goalPlan.dueDate!!
                }
            }
            is ScheduleItem.ScheduleSacramentItem -> attendanceDate.toMilliseconds()
            is ScheduleItem.ScheduleUnplannedTimeItem -> endTime
            is ScheduleItem.ScheduleMonthItem -> monthDate.toMilliseconds()
        }
    }
