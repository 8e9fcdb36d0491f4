/*
 * Builds an analytic event for a member-list tap and stores memberType in the Section attribute.
 * Unlike the contact and add-to-lesson events, it sets no business-event fields.
 */
package org.valnoria.areabook.core.domain.analytics.calendar

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PlanTipLNMMemberListAnalyticEvent(memberType: String)
    : AnalyticEvent("plantiplnm", "member list tap") {
    init {
        addTextAttribute(AnalyticTextAttribute.Section, memberType)
    }

    /**
     * These are the expected memberType values, and none is enforced.
     */
    companion object {
        const val ANALYTICS_OPTION_FRIEND = "current friend"
        const val ANALYTICS_OPTION_MEMBER = "ward member"
    }
}
