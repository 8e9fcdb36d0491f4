/*
 * Records a goal status change using the readable status label, so that, for example, InProgress
 * is recorded as In Progress.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.data.dto.goal.GoalStatus
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalStatusChangedAnalyticEvent(
    status: GoalStatus
) : AnalyticEvent("Goal - Status Changed") {
    init {
        addAttribute("Status", status.analyticDescription)
    }
}
