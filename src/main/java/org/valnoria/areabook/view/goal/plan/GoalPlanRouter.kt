/*
 * Declares what the goal plan screen needs from its host: initial plan data, the plan id and goal
 * type, navigation to notification minutes, and handing back the edited plan.
 */
package org.valnoria.areabook.view.goal.plan

import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.view.edit.EditRouter

interface GoalPlanRouter: EditRouter {

    fun isReturnResult(): Boolean

    fun getInitialGoalPlanInfo(): GoalPlanInfo?

    fun getGoalPlanId(): String?

    fun getGoalType(): GoalType?

    fun moveToNotificationMinutes(selectedNotificationMinutes: Long?)

    fun returnResult(goalPlanInfo: GoalPlanInfo)

}
