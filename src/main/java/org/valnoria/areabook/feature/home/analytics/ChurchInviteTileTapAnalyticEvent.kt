/*
 * Analytic event for a church invite tile tap, flagged as a business event with a name.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchInviteTileTapAnalyticEvent : AnalyticEvent("church invite", "church invite tile entry") {
    init {
        businessEvent = true
        businessEventName = "Church Invite - Church Invite Tile Entry"
    }
}
