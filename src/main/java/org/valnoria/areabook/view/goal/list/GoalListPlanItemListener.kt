/*
 * Receives checkbox toggles from plan rows, with the owning goal item and the new completed state.
 */
package org.valnoria.areabook.view.goal.list

import org.valnoria.areabook.data.entities.GoalPlan

interface GoalListPlanItemListener {
    fun onGoalListPlanCheckboxToggled(goalItem: GoalItem, goalPlan: GoalPlan, completed: Boolean)
}
