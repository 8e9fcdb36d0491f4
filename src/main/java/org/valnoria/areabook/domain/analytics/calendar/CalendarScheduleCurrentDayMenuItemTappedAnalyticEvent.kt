/*
 * Records a tap on the current day menu item in the schedule calendar, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarScheduleCurrentDayMenuItemTappedAnalyticEvent : AnalyticEvent(
    "Calendar Schedule - Current day menu item tapped"
)
