package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

/**
 * Records the type of event added from an unplanned slot in the schedule, under category "cal
 * sched".
 */
class CalendarScheduleAddEventFromUnplannedTimeSpaceAnalyticEvent(eventType: EventType) : AnalyticEvent("cal sched", "unplanned time add event") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.getAnalyticDescription())
    }
}
