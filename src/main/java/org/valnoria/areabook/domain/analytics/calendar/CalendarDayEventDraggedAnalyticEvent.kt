/*
 * Records an event dragged in the day calendar, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarDayEventDraggedAnalyticEvent : AnalyticEvent(
    "Calendar Day - event dragged"
)
