/*
 * Records a tap on the current day menu item in the day calendar, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarDayCurrentDayMenuItemTappedAnalyticEvent : AnalyticEvent(
    "Calendar Day - Current day menu item tapped"
)
