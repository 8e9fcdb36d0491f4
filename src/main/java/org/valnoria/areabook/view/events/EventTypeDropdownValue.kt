/*
 * Wraps an EventType so that any list or dropdown that renders items through toString shows the
 * type's display-name resource string instead of the data-class default text.
 */
package org.valnoria.areabook.view.events

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.view.util.displayNameResourceId
import org.valnoria.areabook.view.util.toResourceString

data class EventTypeDropdownValue(
    val eventType: EventType
) {
    override fun toString(): String {
        return eventType.displayNameResourceId.toResourceString()
    }
}
