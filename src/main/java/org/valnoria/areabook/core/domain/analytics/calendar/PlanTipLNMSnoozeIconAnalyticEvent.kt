/*
 * Analytic event carrying only fixed category and action strings, with no attributes.
 */
package org.valnoria.areabook.core.domain.analytics.calendar

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PlanTipLNMSnoozeIconAnalyticEvent
    : AnalyticEvent("plantiplnm", "snooze icon tap")
