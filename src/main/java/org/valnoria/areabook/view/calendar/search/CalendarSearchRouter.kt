/*
 * Lets the presenter open a clicked event by its id and type.
 */
package org.valnoria.areabook.view.calendar.search

import org.valnoria.areabook.data.dto.event.EventType

interface CalendarSearchRouter {
    fun moveToEvent(eventId: String, eventType: EventType)
}
