/*
 * Groups an EventInfo with a nullable NurtureMessageType into one read-only value.
 */
package org.valnoria.areabook.view.events.readonly

import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.entities.NurtureMessageType

class EventReadOnlyPresenterViewStartedData(
    val eventInfo: EventInfo,
    val nurtureMessageType: NurtureMessageType?,
)
