/*
 * Holds an event's id, type, and its date-time before and after a move.
 */
package org.valnoria.areabook.feature.calendar

import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.event.EventType

data class UndoMoveInfo(
    val id: String,
    val eventType: EventType,
    val previousDateTime: LocalDateTime,
    val newDateTime: LocalDateTime,
)
