/*
 * A single callback receiving the event type the user tapped.
 */
package org.valnoria.areabook.view.calendar.eventtype

import org.valnoria.areabook.data.dto.event.EventType

interface EventTypeSelectedListener {

    fun onEventTypeSelected(eventType: EventType)

}
