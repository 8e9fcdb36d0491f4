/*
 * Callback for a tapped calendar goal plan entry, given that plan.
 */
package org.valnoria.areabook.view.calendar

import org.valnoria.areabook.data.entities.GoalPlan

interface CalendarGoalPlanClickedListener {
    fun onCalendarGoalPlanClicked(goalPlan: GoalPlan)
}
