/*
 * Formats local times in the locale's short style, following the device's 24-hour setting in the
 * same way as the date-time formatter. Also rounds times to a minute step and clamps them to a
 * range.
 */
package org.valnoria.areabook.core.extensions

import android.text.format.DateFormat
import java.time.LocalTime
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import org.valnoria.areabook.core.applicationContext

fun LocalTime.formatShort(): String {
    var pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(null, FormatStyle.SHORT, IsoChronology.INSTANCE, Locale.getDefault())
    if (DateFormat.is24HourFormat(applicationContext)) {
        pattern = pattern
            .replace("h", "H")
            .replace("a", "")
            .trim()
    }
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return formatter.format(this)
}

fun LocalTime.toNearestMinutes(minutes: Int): LocalTime {
    // Drops seconds and rounds the minute to the nearest multiple of the step, with halves
    // rounding up. For example, 10:37 with a step of 15 gives (37+7)/15*15 = 30, so 10:30. 23:55
    // with a step of 10 gives 60, which wraps to 00:00. A step of 0 throws ArithmeticException.
    return truncatedTo(ChronoUnit.HOURS).plusMinutes((((minute + minutes / 2) / minutes) * minutes).toLong())
}

/**
 * If minTime is after maxTime, maxTime is returned.
 */
fun timeInBounds(time: LocalTime, minTime: LocalTime, maxTime: LocalTime): LocalTime = minOf(maxOf(time, minTime), maxTime)
