/*
 * Records a calendar date change made through the date picker, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarDateChangedFromDatePickerAnalyticEvent : AnalyticEvent(
    "Calendar - Date changed from date picker"
)
