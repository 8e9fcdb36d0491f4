package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

/**
 * Records the type of the event whose move was undone, under category "cal".
 */
internal class CalendarUndoMoveAnalyticEvent(
    eventType: EventType
) : AnalyticEvent("cal", "undo move") {

    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.getAnalyticDescription())
    }
}
