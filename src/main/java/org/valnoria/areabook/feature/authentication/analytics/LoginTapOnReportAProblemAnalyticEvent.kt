/*
 * Defines a parameterless analytic event built from the fixed strings "login" and "report
 * problem".
 */
package org.valnoria.areabook.feature.authentication.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LoginTapOnReportAProblemAnalyticEvent : AnalyticEvent("login", "report problem")
