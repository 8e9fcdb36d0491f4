/*
 * Analytic event for tapping Report a problem in settings; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnReportAProblemAnalyticEvent : AnalyticEvent("Settings - Tap on Report a problem")
