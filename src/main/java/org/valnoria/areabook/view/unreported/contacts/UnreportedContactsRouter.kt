/*
 * Navigation the contacts presenter uses to open a tapped event by id and type.
 */
package org.valnoria.areabook.view.unreported.contacts

import org.valnoria.areabook.data.dto.event.EventType

interface UnreportedContactsRouter {
    fun moveToEvent(eventId: String, eventType: EventType)
}
