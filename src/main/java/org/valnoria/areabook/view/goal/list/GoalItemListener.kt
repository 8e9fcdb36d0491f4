/*
 * Callbacks for a goal row's edit and delete actions; edit receives only the id.
 */
package org.valnoria.areabook.view.goal.list

interface GoalItemListener {

    fun onGoalEditClicked(goalId: String)
    fun onGoalDeleteClicked(goalItem: GoalItem)
}
