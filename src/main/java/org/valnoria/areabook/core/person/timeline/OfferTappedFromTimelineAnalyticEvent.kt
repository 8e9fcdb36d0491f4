/*
 * Analytic event for tapping an offer on a timeline, carrying two fixed strings.
 */
package org.valnoria.areabook.core.person.timeline

import org.valnoria.areabook.core.analytics.AnalyticEvent

class OfferTappedFromTimelineAnalyticEvent : AnalyticEvent(
    "offer",
    "timeline tap"
)
