/*
 * Records a task dragged in the day calendar, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarDayTaskDraggedAnalyticEvent : AnalyticEvent(
    "Calendar Day - task dragged"
)
