/*
 * Describes an analytic event with category "event" and action "cancel event after contact",
 * storing whether the event already existed in the Info1 attribute.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class EventContactOpenedAfterPersonContactedCancelledAnalyticEvent(existingEvent: Boolean) : AnalyticEvent("event", "cancel event after contact") {
    init {
        // The value is a labelled string, "Existing Event: " followed by the Boolean's analytic
        // description.
        addTextAttribute(AnalyticTextAttribute.Info1, "Existing Event: ${existingEvent.getAnalyticDescription()}")
    }
}
