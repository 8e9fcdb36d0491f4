/*
 * Builds an analytic event named "referral" / "timeline card tap" that records the referral type.
 */
package org.valnoria.areabook.core.person.timeline

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.analyticDescription

class ReferralTimelineCardTappedAnalyticEvent(type: PersonReferralType):
    AnalyticEvent("referral", "timeline card tap") {

    init {
        // The Item text attribute is set once, at construction, to the type's analytic
        // description.
        addTextAttribute(AnalyticTextAttribute.Item, type.analyticDescription)
    }
}
