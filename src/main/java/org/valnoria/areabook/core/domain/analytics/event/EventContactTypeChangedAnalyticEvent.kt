/*
 * Builds an analytic event with category "event" and action "contact type changed". It attaches
 * the event type's description, and under Info1 the contact type's description prefixed with
 * "Contact Type: ".
 */
package org.valnoria.areabook.core.domain.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventType

class EventContactTypeChangedAnalyticEvent(
    eventType: EventType,
    contactType: ContactType,
) : AnalyticEvent("event", "contact type changed") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.analyticDescription)
        // Both attributes are added in the init block, so every instance carries them as soon as
        // it is constructed.
        addTextAttribute(AnalyticTextAttribute.Info1, "Contact Type: ${contactType.getAnalyticDescription()}")
    }
}
