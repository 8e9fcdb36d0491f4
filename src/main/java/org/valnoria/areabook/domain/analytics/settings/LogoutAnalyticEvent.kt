/*
 * Analytic event for logging out; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LogoutAnalyticEvent : AnalyticEvent("Logout")
