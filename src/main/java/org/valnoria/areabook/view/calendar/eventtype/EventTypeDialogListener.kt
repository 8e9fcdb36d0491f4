/*
 * Callbacks from the event-type dialog: the chosen type and the dialog's destruction.
 */
package org.valnoria.areabook.view.calendar.eventtype

import org.valnoria.areabook.data.dto.event.EventType

interface EventTypeDialogListener {

    fun onEventTypeSelected(eventType: EventType)

    fun onEventTypeDialogDestroyed()

}
