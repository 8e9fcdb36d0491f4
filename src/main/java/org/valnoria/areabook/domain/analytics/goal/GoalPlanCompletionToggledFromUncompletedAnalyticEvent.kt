/*
 * Records a goal plan's completion being toggled from the uncompleted-goals screen, with the new
 * checked state from the shared Boolean helper.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class GoalPlanCompletionToggledFromUncompletedAnalyticEvent(
    checked: Boolean
) : AnalyticEvent("Goal - Plan Completion Toggled From Uncompleted Screen") {
    init {
        addAttribute("Checked", checked.getAnalyticDescription())
    }
}
