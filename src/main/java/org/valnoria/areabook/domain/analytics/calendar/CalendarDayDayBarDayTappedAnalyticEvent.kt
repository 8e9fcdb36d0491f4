/*
 * Records a tap on a day in the day bar, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarDayDayBarDayTappedAnalyticEvent: AnalyticEvent(
    "Calendar Day - Day bar day tapped"
)
