package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventSetDateToggledAnalyticsEvent(eventType: EventType, checked: Boolean) : AnalyticEvent(category = "event", action = "set date toggled") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.getAnalyticDescription())
        // The toggle state uses the Boolean getAnalyticDescription overload, which is imported
        // separately from the EventType one.
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}
