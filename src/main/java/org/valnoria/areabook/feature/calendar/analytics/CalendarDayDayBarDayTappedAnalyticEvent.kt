/*
 * Passes "cal day" and "day bar day tap" to AnalyticEvent, adding no attributes.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class CalendarDayDayBarDayTappedAnalyticEvent : AnalyticEvent("cal day", "day bar day tap")
