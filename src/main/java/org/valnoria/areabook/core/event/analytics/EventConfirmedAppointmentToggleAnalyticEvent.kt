package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

/**
 * The two getAnalyticDescription imports are told apart by receiver: one takes an EventType, the
 * other a Boolean.
 */
class EventConfirmedAppointmentToggleAnalyticEvent(eventType: EventType, checked: Boolean) : AnalyticEvent("event", "confirmed appointment") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.getAnalyticDescription())
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}
