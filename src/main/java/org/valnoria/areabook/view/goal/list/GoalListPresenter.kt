/*
 * Presents one tab of the goal list, either completed or incomplete goals, optionally narrowed to
 * one person by the router's personId. setView and setRouter must supply the lateinit view and
 * router before any other call. onViewStarted loads goals through doAsync, wraps each in a
 * GoalItem with its people and sorted plans, and stores them in goalItems. Every later change (a
 * reload, a confirmed delete, a plan toggle that moves a goal between tabs, or an item arriving
 * from the other tab) edits goalItems and then calls handleGoalItems to split, sort and rebind
 * both sections. Deletion is two-step: the clicked item is held until the view confirms.
 */
package org.valnoria.areabook.view.goal.list

import javax.inject.Inject
import org.valnoria.areabook.data.dto.goal.GoalItemComparator
import org.valnoria.areabook.data.dto.goal.GoalPlanComparator
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.domain.goal.GoalService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener

class GoalListPresenter @Inject constructor(
    val goalService: GoalService
): BasePresenter<GoalListView>(),
    GoalItemListener, GoalListPlanItemListener, PersonChipClickedListener {

    private lateinit var goalListView: GoalListView
    private lateinit var goalListRouter: GoalListRouter

    /**
     * Replaced wholesale on each load; otherwise edited in place, so removals match by equality
     * against the items handed out earlier.
     */
    private var goalItems: MutableList<GoalItem> = mutableListOf()
    /**
     * Set by a delete click and read by the confirmation; it stays null when no confirmation is
     * pending.
     */
    private var goalItemToDelete: GoalItem? = null

    fun onViewCreated() {
        if (goalListView.isCompletedTab) {
            goalListView.useCompletedTabEmptyStateStrings()
        }
    }

    fun onViewStarted() {
        loadGoalItems()
    }

    private fun loadGoalItems() {
        doAsync {
            findGoalItems()
        }.onSuccess {
            // A mutable copy is kept so later deletes and tab moves can edit it without reloading.
            goalItems = it.toMutableList()
            handleGoalItems()
        }.onError {
            Logs.e("Error loading goal list", it)
        }
    }

    private suspend fun findGoalItems(): List<GoalItem> {
        // Four queries are possible: completed or incomplete, each either for the router's person
        // or across all goals.
        val goals = if (goalListView.isCompletedTab) {
            goalListRouter.personId?.let { personId ->
                goalService.getCompletedGoalsForPerson(personId)
            } ?: goalService.getCompletedGoals()
        } else {
            goalListRouter.personId?.let { personId ->
                goalService.getIncompleteGoalsForPerson(personId)
            } ?: goalService.getIncompleteGoals()
        }
        val goalPlanComparator = GoalPlanComparator()

        return goals.map { goal ->
            val goalPlans = goalService.getGoalPlans(goal.id)
            val people = goalService.getPersonsForGoal(goal.id)

            // Skip people goals whose people are all followers, unless the list is for a single person
            val skip = goalListRouter.personId == null
                    && goal.goalType == GoalType.People
                    && people.all { it.ownerStatus == PersonOwnerStatus.FOLLOWER }

            // Skipped goals become null here and are dropped by filterNotNull, so the result can
            // be shorter than the query result.
            if (!skip) GoalItem(
                goal = goal,
                people = people,
                goalPlans = goalPlans.sortedWith(goalPlanComparator)
            )
            else null
        }.filterNotNull()
    }

    private fun handleGoalItems() {
        val goalItemComparator = GoalItemComparator()
        // A people goal with no people is loaded but never bound to either section.
        val peopleGoals = goalItems.filter { it.goal.goalType == GoalType.People && it.people.isNotEmpty() }
            .sortedWith(goalItemComparator)
        val findingGoals = goalItems.filter { it.goal.goalType == GoalType.Finding }
            .sortedWith(goalItemComparator)

        // Binding is skipped for an empty group; that section is hidden by the visibility step
        // instead.
        if (peopleGoals.isNotEmpty()) goalListView.bindPeopleGoals(peopleGoals)
        if (findingGoals.isNotEmpty()) goalListView.bindFindingGoals(findingGoals)

        handleSectionAndEmptyStateVisibility(
            noPeopleGoals = peopleGoals.isEmpty(),
            noFindingGoals = findingGoals.isEmpty())
    }

    /**
     * Manages visibility and expanded state of sections and empty states
     */
    private fun handleSectionAndEmptyStateVisibility(
        noPeopleGoals: Boolean,
        noFindingGoals: Boolean
    ) {
        // Example: no people goals but two finding goals hides the people section, hides the empty
        // state, shows the finding section and expands it because it is the only one. With both
        // groups empty, both sections are hidden and only the empty state is shown.
        if (noPeopleGoals) {
            goalListView.hidePeopleGoalsSection()
        } else {
            goalListView.hideEmptyState()
            goalListView.showPeopleGoalsSection()
            if (noFindingGoals) goalListView.expandPeopleGoalsSection()
        }

        if (noFindingGoals) {
            goalListView.hideFindingGoalsSection()
        } else {
            goalListView.hideEmptyState()
            goalListView.showFindingGoalsSection()
            if (noPeopleGoals) goalListView.expandFindingGoalsSection()
        }

        if (noPeopleGoals && noFindingGoals) {
            goalListView.showEmptyState()
        }
    }

    override fun setView(view: GoalListView) {
        goalListView = view
    }

    fun setRouter(router: GoalListRouter) {
        goalListRouter = router
    }

    override fun onGoalEditClicked(goalId: String) {
        goalListRouter.moveToGoal(goalId)
    }

    override fun onGoalDeleteClicked(goalItem: GoalItem) {
        goalItemToDelete = goalItem
        goalListView.showConfirmDelete()
    }

    fun onGoalDeleteConfirmed() {
        // The pending item is cleared before the delete starts, so a repeated confirmation does
        // nothing.
        goalItemToDelete?.let { goalItem ->
            goalItemToDelete = null
            doAsync {
                goalService.deleteGoal(goalItem.goal.id)
            }.onSuccess {
                // The list is only edited after the service call succeeds; on error the item stays
                // shown.
                goalItems.remove(goalItem)
                handleGoalItems()
            }.onError {
                Logs.e("Error deleting goal", it)
            }
        }
    }

    override fun onGoalListPlanCheckboxToggled(goalItem: GoalItem, goalPlan: GoalPlan, completed: Boolean) {
        doAsync {
            goalService.toggleGoalPlanCompletion(goalPlan, completed)
        }.onSuccess {
            refreshAfterGoalPlanCompleted(completed, goalItem)
        }.onError {
            Logs.e("Error toggling goal plan completion", it)
            // Only this action reports failure to the user; load and delete errors are just
            // logged.
            goalListView.showCompleteActionError()
        }
    }

    private fun refreshAfterGoalPlanCompleted(
        completed: Boolean,
        goalItem: GoalItem
    ) {
        var movedTabs = false

        // move from the completed tab if necessary
        if (goalListView.isCompletedTab && !completed) {
            goalListView.showMovedToIncompleteTabToast()
            movedTabs = true
        }
        // move from the incomplete tab if necessary
        else if (!goalListView.isCompletedTab) {
            // Read from the item's plans after the toggle returns. Example: with three plans, two
            // already completed, the goal moves only if the third now has a completedDate too.
            // all() is also true when the list is empty.
            val areAllGoalPlansCompleted = goalItem.goalPlans.all { it.completedDate != null }
            if (areAllGoalPlansCompleted) {
                goalListView.showMovedToCompletedTabToast()
                movedTabs = true
            }
        }

        // if still in this tab, refresh the goal item. if moved tabs, remove item
        if (movedTabs) {
            // The item is removed here first and then handed to the other tab, which adds it
            // through addGoalItemFromOtherTab.
            goalItems.remove(goalItem)
            handleGoalItems()

            // add to other tab
            goalListView.addGoalItemToOtherTab(goalItem)
        } else {
            goalListView.refreshGoalItem(goalItem)
        }
    }

    /**
     * Adds goal item from other tab
     */
    fun addGoalItemFromOtherTab(goalItem: GoalItem) {
        // Added without a duplicate check, then re-sorted with the rest when the sections are
        // rebound.
        goalItems.add(goalItem)
        handleGoalItems()
    }

    override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        goalListRouter.moveToTeachingRecord(person)
    }

}
