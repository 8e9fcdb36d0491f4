/*
 * Records an event dragged into a different calendar week, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarEventDraggedToDifferentWeekAnalyticEvent : AnalyticEvent(
    "Calendar - Event dragged to different week"
)
