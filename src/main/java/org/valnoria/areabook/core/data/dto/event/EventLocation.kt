/*
 * Serializable location record; the event type defaults to TEACHING and the related event ids
 * default to null.
 */
package org.valnoria.areabook.core.data.dto.event

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.map.LatLong

data class EventLocation(
    val address: String?,
    val latLong: LatLong,
    val eventType: EventType = EventType.TEACHING,
    val eventIds: List<String>? = null,
): Serializable
