/*
 * Analytic event for tapping Suggest a feature in settings; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnSuggestAFeatureAnalyticEvent : AnalyticEvent("Settings - Tap on Suggest a feature")
