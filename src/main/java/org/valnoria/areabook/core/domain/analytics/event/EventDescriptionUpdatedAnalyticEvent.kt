/*
 * Records a "description updated" action on an event, tagged only with the type read from the
 * given EventInfo. The description text itself is not attached.
 */
package org.valnoria.areabook.core.domain.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventInfo

class EventDescriptionUpdatedAnalyticEvent(
    eventInfo: EventInfo,
) : AnalyticEvent("event", "description updated") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventInfo.eventType.analyticDescription)
    }
}
