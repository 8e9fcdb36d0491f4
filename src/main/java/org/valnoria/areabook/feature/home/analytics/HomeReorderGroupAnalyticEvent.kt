/*
 * Analytic event with no attributes, for reordering a group on the home screen.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class HomeReorderGroupAnalyticEvent : AnalyticEvent("home", "reorder group")
