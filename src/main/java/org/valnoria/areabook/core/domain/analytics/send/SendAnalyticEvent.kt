/*
 * Records one send or reassign action as an analytic event. The household and people counts go in
 * as metrics, and the remaining flags become readable text labels in Type and Info1 through Info4.
 */
package org.valnoria.areabook.core.domain.analytics.send

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.SendMethodType

class SendAnalyticEvent(
    numHouseholds: Int,
    numPeople: Int,
    isOnline: Boolean,
    isMassReassignment: Boolean,
    isFollowAfter: Boolean,
    sendMethodType: SendMethodType,
    reassign: Boolean
) : AnalyticEvent("send", "send") {

    init {
        // The reassign flag alone decides Type, so the same event class covers both referrals and
        // reassignments.
        addTextAttribute(AnalyticTextAttribute.Type, if (reassign) "Reassign" else "Refer")
        addMetricAttribute(AnalyticMetricAttribute.NumHouseholds, numHouseholds)
        addMetricAttribute(AnalyticMetricAttribute.NumPeople, numPeople)
        // Online versus local is a plain literal label, not run through analyticDescription like
        // the flags below.
        addTextAttribute(AnalyticTextAttribute.Info1, if (isOnline) "Online" else "Local")
        addTextAttribute(AnalyticTextAttribute.Info2, "Mass Reassignment: ${isMassReassignment.analyticDescription}")
        addTextAttribute(AnalyticTextAttribute.Info3, "Following: ${isFollowAfter.analyticDescription}")
        addTextAttribute(AnalyticTextAttribute.Info4, "Send Method: ${sendMethodType.analyticDescription}")
    }

}
