/*
 * Orders goal list items: active goals before inactive or completed ones, then goals by their
 * first plan, then plan-less goals by name.
 */
package org.valnoria.areabook.data.dto.goal

import org.valnoria.areabook.view.goal.list.GoalItem

class GoalItemComparator : Comparator<GoalItem> {

    override fun compare(o1: GoalItem, o2: GoalItem): Int {
        if (o2.goal.isInactiveOrCompleted() && !o1.goal.isInactiveOrCompleted()) {
            return -1
        }

        if (o1.goal.isInactiveOrCompleted() && !o2.goal.isInactiveOrCompleted()) {
            return 1
        }

        return when {
            o1.goalPlans.isNotEmpty() && o2.goalPlans.isNotEmpty() -> {
                // Only each goal's first plan is compared.
                goalPlanComparator.compare(o1.goalPlans[0], o2.goalPlans[0])
            }
            // Goals with plans come before those without; two plan-less goals compare by name,
            // ignoring case.
            o1.goalPlans.isEmpty() -> {
                when {
                    o2.goalPlans.isNotEmpty() -> 1
                    else -> o1.goal.name.compareTo(o2.goal.name, true)
                }
            }
            else -> -1
        }
    }

    private val goalPlanComparator = GoalPlanComparator()
}
