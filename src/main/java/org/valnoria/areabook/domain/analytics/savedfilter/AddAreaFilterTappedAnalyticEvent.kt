/*
 * Analytic event for tapping Add Area Filter; it passes only a fixed name to AnalyticEvent.
 */
package org.valnoria.areabook.domain.analytics.savedfilter

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class AddAreaFilterTappedAnalyticEvent : AnalyticEvent("Add Area Filter tapped")
