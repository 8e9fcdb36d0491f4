/*
 * Builds a business analytic event for a tap on a member's contact info. It always records
 * contactType as the Value attribute, and adds PersonId and Info1 only when those arguments are
 * non-null.
 */
package org.valnoria.areabook.core.domain.analytics.calendar

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PlanTipLNMMemberContactAnalyticEvent(contactType: String, personId: String?, eventId: String?)
    : AnalyticEvent("plantiplnm", "member contact tap") {
    init {
        businessEvent = true
        businessEventName = "Lessons Needing Members - member contact info tap"

        addTextAttribute(AnalyticTextAttribute.Value, contactType)

        personId?.let {
            addTextAttribute(AnalyticTextAttribute.PersonId, it)
        }

        eventId?.let {
            addTextAttribute(AnalyticTextAttribute.Info1, it)
        }
    }

    /**
     * These are the expected contactType values, but the constructor accepts any string and does
     * not check it against them.
     */
    companion object {
        const val ANALYTICS_OPTION_PHONE_CALL = "phone call"
        const val ANALYTICS_OPTION_PHONE_TEXT = "phone text"
        const val ANALYTICS_OPTION_WHATSAPP = "whatsapp"
    }
}
