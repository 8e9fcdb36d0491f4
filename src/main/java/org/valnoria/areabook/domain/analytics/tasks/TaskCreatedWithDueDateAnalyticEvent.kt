/*
 * Builds the analytic event for creating a task, and records through getHasDataString whether the
 * task has a due date.
 */
package org.valnoria.areabook.domain.analytics.tasks

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class TaskCreatedWithDueDateAnalyticEvent(hasDueDate: Boolean): AnalyticEvent("Task - Task created with due date") {

    init {
        addAttribute("Has due date", getHasDataString(hasDueDate))
    }
}
