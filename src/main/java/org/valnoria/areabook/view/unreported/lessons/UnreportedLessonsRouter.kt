/*
 * Navigation the presenter calls when an event is tapped.
 */
package org.valnoria.areabook.view.unreported.lessons

import org.valnoria.areabook.data.dto.event.EventType

interface UnreportedLessonsRouter {

    fun moveToEvent(eventId: String, eventType: EventType)

}
