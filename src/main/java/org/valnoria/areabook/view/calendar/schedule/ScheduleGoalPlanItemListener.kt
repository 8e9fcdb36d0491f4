/*
 * Callbacks from goal-plan rows, one to open a plan and one to toggle whether it is completed.
 */
package org.valnoria.areabook.view.calendar.schedule

import org.valnoria.areabook.data.entities.GoalPlan

interface ScheduleGoalPlanItemListener {
    fun onGoalPlanClicked(goalPlan: GoalPlan)
    fun onGoalPlanToggled(goalPlan: GoalPlan, completed: Boolean)
}
