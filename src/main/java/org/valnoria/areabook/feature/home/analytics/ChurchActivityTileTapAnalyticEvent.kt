/*
 * Analytic event for a church activity tile tap, flagged as a business event with its own name.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchActivityTileTapAnalyticEvent : AnalyticEvent("church activity", "church activity tile entry") {
    init {
        businessEvent = true
        businessEventName = "Church Activity - Church Activity Tile Entry"
    }
}
