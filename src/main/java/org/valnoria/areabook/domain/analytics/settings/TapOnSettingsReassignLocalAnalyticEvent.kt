/*
 * Analytic event for tapping Reassign Local in settings; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnSettingsReassignLocalAnalyticEvent : AnalyticEvent("Settings - Tap on Settings Reassign Local")
