/*
 * Analytic event with no attributes, for opening date and time settings from home.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class OpenDateAndTimeSettingsAnalyticEvent : AnalyticEvent("home", "opening date time settings")
