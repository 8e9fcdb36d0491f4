/*
 * Records a saved goal with its type and the sizes of its people and plan lists. Any further
 * attribute depends on the goal type, so goals of other types get only these three.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.data.dto.goal.GoalInfo
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalSavedAnalyticEvent(
    goalInfo: GoalInfo,
) : AnalyticEvent("Goal - Saved") {
    init {
        addAttribute("Goal Type", goalInfo.goalType.toString())
        addAttribute("# People", goalInfo.people.size.toString())
        addAttribute("# Plans", goalInfo.goalPlans.size.toString())
        if (goalInfo.goalType == GoalType.People) {
            // Only People goals report a commitment, and a missing commitment is recorded as the
            // literal None.
            addAttribute("Commitment ID", goalInfo.commitment?.teachingItemId ?: "None")
        }
        // Only Finding goals report a finding source, using the label from GoalAnalyticExtensions,
        // or None when no method is set.
        if (goalInfo.goalType == GoalType.Finding) {
            addAttribute(
                "Finding Source",
                goalInfo.findingMethod?.analyticDescription ?: "None",
            )
        }
    }
}
