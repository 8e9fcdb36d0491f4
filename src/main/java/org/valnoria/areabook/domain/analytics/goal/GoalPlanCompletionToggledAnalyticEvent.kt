/*
 * Records a goal plan's completion checkbox being toggled, with the new checked state converted by
 * the shared Boolean helper.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class GoalPlanCompletionToggledAnalyticEvent(
    checked: Boolean
) : AnalyticEvent("Goal - Plan Completion Toggled") {
    init {
        addAttribute("Checked", checked.getAnalyticDescription())
    }
}
