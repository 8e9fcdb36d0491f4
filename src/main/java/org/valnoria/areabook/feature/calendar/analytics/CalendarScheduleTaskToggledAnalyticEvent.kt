/*
 * Builds a "cal sched"/"toggle task" event in which the task's completed state is stored under the
 * Checked attribute key, described by the Boolean getAnalyticDescription extension.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

internal class CalendarScheduleTaskToggledAnalyticEvent(completed: Boolean) : AnalyticEvent("cal sched", "toggle task") {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, completed.getAnalyticDescription())
    }
}
