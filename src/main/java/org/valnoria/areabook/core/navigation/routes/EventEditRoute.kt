package org.valnoria.areabook.core.navigation.routes

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.entities.Event

fun getEventRoute(event: Event): NavigationRouteWithResult {
    return getEventRoute(event.id, event.eventType, event.eventStatus)
}

fun getEventRoute(eventId: String, eventType: EventType, eventStatus: EventVerifyStatus): NavigationRouteWithResult {
    // Local unit activities always open read-only; other types open for editing only when
    // NEW_WEEKLY_PLANNING is enabled.
    return if (eventType != EventType.LOCAL_UNIT_ACTIVITY && isEnabled(Feature.NEW_WEEKLY_PLANNING))
        EventEditRoute(
            eventType = eventType,
            eventId = eventId,
            eventStatus = eventStatus,
        )
    else
        EventReadOnlyRoute(eventId)
}
