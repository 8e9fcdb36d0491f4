/*
 * Callback that reports a clicked event by its id and type.
 */
package org.valnoria.areabook.view.events

import org.valnoria.areabook.data.dto.event.EventType

interface EventClickedListener {
    fun onEventClicked(eventId: String, eventType: EventType)
}
