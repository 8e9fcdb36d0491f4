/*
 * Analytic event for tapping About in settings; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnSettingsAboutAnalyticEvent : AnalyticEvent("Settings - Tap on About")
