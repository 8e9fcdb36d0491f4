/*
 * Builds a business analytic event for an action chosen on the church invite half sheet, carrying
 * the chosen action string as its value attribute.
 */
package org.valnoria.areabook.feature.sacramentattendance.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ChurchInviteHalfSheetActionAnalyticEvent(action: String): AnalyticEvent("church invite", "invited half sheet action") {

    init {
        businessEvent = true
        businessEventName = "Church Invite - Invited Half Sheet Action"

        // Any string is recorded as given; the companion constants below list the action values
        // defined for this event.
        addTextAttribute(AnalyticTextAttribute.Value, action)
    }

    companion object {
        const val ANALYTICS_ACTION_WHATSAPP = "whatsapp"
        const val ANALYTICS_ACTION_PHONE_CALL = "phone call"
        const val ANALYTICS_ACTION_PHONE_TEXT = "phone text"
        const val ANALYTICS_ACTION_EMAIL = "email"
        const val ANALYTICS_ACTION_LOCATION = "location"
        const val ANALYTICS_ACTION_CREATE_EVENT = "create event"
    }

}
