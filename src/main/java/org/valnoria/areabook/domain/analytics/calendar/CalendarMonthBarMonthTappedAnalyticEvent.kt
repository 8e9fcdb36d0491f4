/*
 * Records a tap on a month in the month bar, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarMonthBarMonthTappedAnalyticEvent : AnalyticEvent(
    "Calendar - Month bar month tapped"
)
