/*
 * Builds the analytic event for toggling a task on the completed tasks page, recording its
 * completed state.
 */
package org.valnoria.areabook.domain.analytics.tasks

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class MarkTaskOnCompletedTaskPageAnalyticEvent(completed: Boolean): AnalyticEvent("Completed Tasks - task toggled") {

    init {
        addAttribute("Completed", getHasDataString(completed))
    }
}
