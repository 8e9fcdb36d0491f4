/*
 * Analytic event for tapping How To in settings; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnSettingsHowToAnalyticEvent : AnalyticEvent("Settings - Tap on How To")
