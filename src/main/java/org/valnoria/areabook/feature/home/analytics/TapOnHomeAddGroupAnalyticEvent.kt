/*
 * Analytic event with no attributes, for tapping add group on the home screen.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnHomeAddGroupAnalyticEvent : AnalyticEvent("home", "add group")
