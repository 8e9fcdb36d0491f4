/*
 * Passes "cal week" and "day bar day tap" to AnalyticEvent with no attributes.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class CalendarWeekDayBarDayTappedAnalyticEvent : AnalyticEvent("cal week", "day bar day tap")
