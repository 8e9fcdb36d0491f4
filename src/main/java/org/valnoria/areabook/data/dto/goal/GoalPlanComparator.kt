/*
 * Compares GoalPlan entities by converting both to GoalPlanInfo and delegating to
 * GoalPlanInfoComparator, so both types sort alike.
 */
package org.valnoria.areabook.data.dto.goal

import org.valnoria.areabook.data.entities.GoalPlan

class GoalPlanComparator : Comparator<GoalPlan> {

    override fun compare(p1: GoalPlan, p2: GoalPlan): Int {
        return infoComparator.compare(
            p1.toGoalPlanInfo(),
            p2.toGoalPlanInfo(),
        )
    }

    private val infoComparator = GoalPlanInfoComparator()
}
