/*
 * Deletes each given event by id in turn, then updates event notifications once, after the last
 * deletion.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.database.entities.Event

internal suspend fun CalendarViewModel.deleteEventsAndUpdateNotifications(
    events: List<Event>,
) {
    events.forEach { event ->
        deleteEventService.deleteEvent(event.id)
    }
    updateEventNotifications()
}
