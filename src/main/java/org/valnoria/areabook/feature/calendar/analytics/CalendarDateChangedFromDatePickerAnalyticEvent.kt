/*
 * Passes "cal" and "date changed from date picker" to AnalyticEvent and adds no attributes.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class CalendarDateChangedFromDatePickerAnalyticEvent :
    AnalyticEvent("cal", "date changed from date picker")
