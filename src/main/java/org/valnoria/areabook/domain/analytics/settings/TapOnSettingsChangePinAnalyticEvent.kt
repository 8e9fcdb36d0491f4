/*
 * Analytic event for tapping change pin in settings; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnSettingsChangePinAnalyticEvent : AnalyticEvent("Settings - Tap on Settings change pin")
