/*
 * Analytic event for sharing a church activity, flagged as a business event with its readable
 * name.
 */
package org.valnoria.areabook.core.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchActivityShareAnalyticEvent: AnalyticEvent("church activity", "share") {
    init {
        businessEvent = true
        businessEventName = "Church Activity - Share"
    }
}
