/*
 * Contract the goal list presenter drives: show, hide, bind and expand calls for each section,
 * empty-state and toast controls, and single-item refresh, plus the tab flag and the error and
 * delete support from its parent interfaces.
 */
package org.valnoria.areabook.view.goal.list

import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.DeletableView

interface GoalListView: BaseErrorView, DeletableView {
    val isCompletedTab: Boolean

    fun showPeopleGoalsSection()
    fun hidePeopleGoalsSection()
    fun bindPeopleGoals(goalItems: List<GoalItem>)
    fun expandPeopleGoalsSection()
    fun showFindingGoalsSection()
    fun hideFindingGoalsSection()
    fun bindFindingGoals(goalItems: List<GoalItem>)
    fun expandFindingGoalsSection()
    fun showEmptyState()
    fun hideEmptyState()
    fun useCompletedTabEmptyStateStrings()
    fun showMovedToCompletedTabToast()
    fun showMovedToIncompleteTabToast()
    fun refreshGoalItem(goalItem: GoalItem)

    /**
     * Hands an item whose completion state changed to the other tab.
     */
    fun addGoalItemToOtherTab(goalItem: GoalItem)
}
