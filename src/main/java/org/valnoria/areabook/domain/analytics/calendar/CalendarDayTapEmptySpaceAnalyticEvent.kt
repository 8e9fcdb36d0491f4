/*
 * Records a tap on empty space in the day calendar, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarDayTapEmptySpaceAnalyticEvent : AnalyticEvent(
    "Calendar Day - Tap empty space"
)
