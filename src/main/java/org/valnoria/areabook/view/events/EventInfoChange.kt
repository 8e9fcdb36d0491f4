/*
 * Pairs an event's info with a second, newer version of that same info.
 */
package org.valnoria.areabook.view.events

import org.valnoria.areabook.data.dto.event.EventInfo

class EventInfoChange(
    val eventInfo: EventInfo,
    val newEventInfo: EventInfo,
)
