/*
 * Bundles a date, a start time and an optional duration into a ScheduledDateTime, passing each
 * value through unchanged.
 */
package org.valnoria.areabook.core.event.edit

import java.time.LocalDate
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime

@Suppress("SameParameterValue")
private fun scheduledDateTimeFlow(
    date: LocalDate,
    time: LocalTime,
    duration: LocalTime?,
) = ScheduledDateTime(
    date,
    time,
    duration,
)
