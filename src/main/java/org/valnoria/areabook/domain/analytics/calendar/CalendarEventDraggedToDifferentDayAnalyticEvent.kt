/*
 * Records an event dragged onto a different calendar day, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarEventDraggedToDifferentDayAnalyticEvent : AnalyticEvent(
    "Calendar - Event dragged to different day"
)
