/*
 * Reports that an event's title was updated, tagged with the type read from EventInfo. The title
 * text itself is not included.
 */
package org.valnoria.areabook.core.domain.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventInfo

class EventTitleUpdatedAnalyticEvent(
    eventInfo: EventInfo,
) : AnalyticEvent("event", "title updated") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventInfo.eventType.analyticDescription)
    }
}
