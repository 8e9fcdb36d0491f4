/*
 * Bundles the arguments for an event bottom sheet; eventId may be null, and personId defaults to
 * null.
 */
package org.valnoria.areabook.feature.calendar

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.event.EventType

data class EventBottomSheetInfo (
    val eventId: String?,
    val eventType: EventType,
    val initialStartTime: Long,
    val personId: String? = null,
) : Serializable
