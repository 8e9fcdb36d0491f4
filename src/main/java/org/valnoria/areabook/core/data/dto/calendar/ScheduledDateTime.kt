/*
 * A serializable date paired with start and end times.
 */
package org.valnoria.areabook.core.data.dto.calendar

import java.io.Serializable
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

data class ScheduledDateTime(
    val date: LocalDate,
    val startTime: LocalTime,
    val endTime: LocalTime,
): Serializable {
    /**
     * The result is negative when endTime is before startTime, because no day wrap is applied.
     */
    fun getDuration() = Duration.between(startTime, endTime)
}
