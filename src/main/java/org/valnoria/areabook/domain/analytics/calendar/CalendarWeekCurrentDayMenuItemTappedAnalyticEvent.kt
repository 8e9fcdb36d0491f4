/*
 * Records a tap on the current day menu item in the week calendar, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarWeekCurrentDayMenuItemTappedAnalyticEvent : AnalyticEvent(
    "Calendar Week - Current day menu item tapped"
)
