/*
 * Builds the task saved analytic event from the number of people on the task and its owner.
 */
package org.valnoria.areabook.domain.analytics.tasks

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class TaskSavedAnalyticEvent(
    numPeopleOnTask: Int,
    prosAreaId: Long?
): AnalyticEvent("Task - Task saved") {

    init {
        addAttribute("# People on Task", "$numPeopleOnTask" )
        // Any non-null prosAreaId, including zero, marks the owner as Pros Area, while null means
        // Missionary.
        addAttribute("Owner", "${if (prosAreaId != null) "Pros Area" else "Missionary"}")
    }
}
