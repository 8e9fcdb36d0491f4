package org.valnoria.areabook.view.calendar

import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Task

/**
 * Each subclass fixes its own type, so type always matches the wrapped entity.
 */
sealed class CalendarItem(val type: CalendarItemType) {
    data class CalendarEventItem(val event: Event) : CalendarItem(CalendarItemType.EVENT)
    data class CalendarTaskItem(val task: Task) : CalendarItem(CalendarItemType.TASK)
    data class CalendarGoalPlanItem(val goalPlan: GoalPlan) : CalendarItem(CalendarItemType.GOAL_PLAN)
}
