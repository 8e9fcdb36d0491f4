/*
 * Analytic event for tapping Release Notes in settings; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnSettingsReleaseNotesAnalyticEvent : AnalyticEvent("Settings - Tap on Release Notes")
