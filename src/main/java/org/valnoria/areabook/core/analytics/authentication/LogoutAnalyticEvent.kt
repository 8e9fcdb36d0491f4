/*
 * Analytic event built from the fixed strings "setting" and "logout", adding no attributes of its
 * own.
 */
package org.valnoria.areabook.core.analytics.authentication

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LogoutAnalyticEvent : AnalyticEvent("setting", "logout")
