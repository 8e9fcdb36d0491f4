@file:JvmName("ScheduleItemKt")

package org.valnoria.areabook.view.calendar.schedule

import java.time.LocalDate
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds

/**
 * Tasks and goal plans use their completed date when set, otherwise their due date. The !! throws
 * if an event has no start time, or an unfinished task or goal plan has no due date.
 */
val ScheduleItem.startDate: LocalDate
    get() {
        return when (this) {
            is ScheduleItem.ScheduleEventItem -> event.startTime!!.toLocalDate()
            is ScheduleItem.ScheduleTaskItem -> {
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
 * Tasks and goal plans return the same value here and from endTime, so they span zero time.
 * Sacrament and month items also return their date's milliseconds from both. For unplanned time,
 * the item's own startTime member takes precedence over this extension, so the getter does not
 * recurse.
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
 * Events need a non-null endTime or the !! throws. The unplanned time branch reads the item's
 * member endTime, as startTime does.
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
