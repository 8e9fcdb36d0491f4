/*
 * Analytic event for tapping Reassign Online in settings; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnSettingsReassignOnlineAnalyticEvent : AnalyticEvent("Settings - Tap on Settings Reassign Online")
