/*
 * Reports whether an event that happened is set at or before the current local date-time. An event
 * that did not happen is always false, whatever its time.
 */
package org.valnoria.areabook.core.event.edit

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.valnoria.areabook.core.extensions.isEqualOrBefore

private fun isEventTimeNowOrInPast(
    happened: Boolean,
    date: LocalDate,
    time: LocalTime,
): Boolean {
    if (!happened) {
        return false
    }

    val localDateTime = LocalDateTime.of(date, time)
    return localDateTime.isEqualOrBefore(LocalDateTime.now())
}
