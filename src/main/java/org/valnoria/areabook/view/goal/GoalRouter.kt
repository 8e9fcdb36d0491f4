/*
 * Adds goal plan navigation and read-only launch parameters to person-selection routing. Each
 * parameter may be null, as goalId is when a goal is being added.
 */
package org.valnoria.areabook.view.goal

import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.view.edit.PersonSelectionEditRouter

interface GoalRouter : PersonSelectionEditRouter {
    fun moveToAddGoalPlan(goalType: GoalType)
    fun moveToEditGoalPlan(goalType: GoalType, info: GoalPlanInfo)

    val goalId: String?
    val goalType: GoalType?
    val startGoalStep: GoalStep?
    val personId: String?
}
