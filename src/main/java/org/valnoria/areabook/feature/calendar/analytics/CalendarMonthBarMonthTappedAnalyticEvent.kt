/*
 * Public, attribute-free event passing "cal" and "month bar month tap" to AnalyticEvent.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class CalendarMonthBarMonthTappedAnalyticEvent : AnalyticEvent("cal", "month bar month tap")
