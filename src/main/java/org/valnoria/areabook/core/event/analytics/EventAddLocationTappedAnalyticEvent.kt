/*
 * Analytic event with category "event" and action "add location", adding no attributes of its own.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class EventAddLocationTappedAnalyticEvent : AnalyticEvent(
    category = "event",
    action = "add location"
)
