/*
 * Saves an event's new time, optionally updating later repeats first.
 */
package org.valnoria.areabook.core.domain.event

import org.valnoria.areabook.database.entities.Event

suspend fun EventService.updateEventTime(updateFutureRepeatingEvents: Boolean, event: Event) {
    if (updateFutureRepeatingEvents) {
        // The stored copy is read before the save overwrites it; a missing id throws.
        val oldEvent = eventDao.findById(Event::class.java, event.id)!!
        repeatingEventService.handleDuplicatedEventsEdit(oldEvent, event)
    }

    syncActionService.saveEntityWithAction(event, eventDao)
}
