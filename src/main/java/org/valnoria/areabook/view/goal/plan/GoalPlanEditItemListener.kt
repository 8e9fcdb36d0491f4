/*
 * Callbacks from a GoalPlanEditItem row, each passing the GoalPlanInfo the row was built with.
 */
package org.valnoria.areabook.view.goal.plan

import org.valnoria.areabook.data.dto.goal.GoalPlanInfo

interface GoalPlanEditItemListener {

    fun onGoalPlanCheckboxToggled(info: GoalPlanInfo, completed: Boolean)

    fun onGoalPlanEditClicked(info: GoalPlanInfo)

    fun onGoalPlanDeleteClicked(info: GoalPlanInfo)
}
