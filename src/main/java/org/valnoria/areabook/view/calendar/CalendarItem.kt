/*
 * Wraps events, tasks and goal plans in one sealed type. Calendar code can then place any of them
 * by start day, start and end instants and duration. Each subclass carries the item type tag that
 * also goes into drag payloads.
 */
package org.valnoria.areabook.view.calendar

import java.time.Duration
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.view.calendar.CalendarItem.CalendarEventItem
import org.valnoria.areabook.view.calendar.CalendarItem.CalendarGoalPlanItem
import org.valnoria.areabook.view.calendar.CalendarItem.CalendarTaskItem

sealed class CalendarItem(val type: CalendarItemType) {
    data class CalendarEventItem(val event: Event) : CalendarItem(CalendarItemType.EVENT)
    data class CalendarTaskItem(val task: Task) : CalendarItem(CalendarItemType.TASK)
    data class CalendarGoalPlanItem(val goalPlan: GoalPlan) : CalendarItem(CalendarItemType.GOAL_PLAN)
}

/**
 * Tasks and goal plans use their completion time if set, otherwise their due date. A missing due
 * date on one that is not completed throws, as does a missing event start.
 */
val CalendarItem.startDate: LocalDate
    get() = when (this) {
        is CalendarEventItem -> event.startTime!!.toLocalDate()
        is CalendarTaskItem -> (task.completedDate ?: task.dueDate!!).toLocalDate()
        is CalendarGoalPlanItem -> (goalPlan.completedDate ?: goalPlan.dueDate!!).toLocalDate()
    }

val CalendarItem.startTime: Long
    get() = when (this) {
        is CalendarEventItem -> event.startTime!!
        is CalendarTaskItem -> task.completedDate ?: task.dueDate!!
        is CalendarGoalPlanItem -> goalPlan.completedDate ?: goalPlan.dueDate!!
    }

/**
 * Tasks and goal plans resolve start and end to the same instant, so their duration is zero.
 */
val CalendarItem.endTime: Long
    get() = when (this) {
        is CalendarEventItem -> event.endTime!!
        is CalendarTaskItem -> task.completedDate ?: task.dueDate!!
        is CalendarGoalPlanItem -> goalPlan.completedDate ?: goalPlan.dueDate!!
    }

/**
 * The duration is the end minus the start in milliseconds. For example, an event from 09:00 to
 * 10:30 gives 90 minutes.
 */
val CalendarItem.duration: Duration
    get() = Duration.ofMillis(endTime - startTime)
