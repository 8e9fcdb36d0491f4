/*
 * Formats local date-times for display in the device locale and converts them to epoch
 * milliseconds in the system default zone. The medium-short formatter rewrites the localized
 * pattern to match the device's 24-hour setting.
 */
package org.valnoria.areabook.core.extensions

import android.text.format.DateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale
import org.valnoria.areabook.core.applicationContext

fun LocalDateTime.formatMediumShort(): String {
    var pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, FormatStyle.SHORT, IsoChronology.INSTANCE, Locale.getDefault())
    // Under 24-hour time, the 12-hour hour letters become H and the AM/PM marker is dropped, so
    // "h:mm a" becomes "H:mm".
    if (DateFormat.is24HourFormat(applicationContext)) {
        pattern = pattern
            .replace("h", "H")
            .replace("a", "")
            .trim()
    }
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return formatter.format(this)
}

fun LocalDateTime.formatPattern(pattern: String): String = DateTimeFormatter.ofPattern(pattern).format(this)

fun LocalDateTime.formatTime() = this.toLocalTime().formatShort()

/**
 * Equal values count as before, so comparing a value with itself gives true.
 */
fun LocalDateTime.isEqualOrBefore(date: LocalDateTime) = this.isEqual(date) || this.isBefore(date)

fun LocalDateTime.toMilliseconds(): Long = this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

/**
 * Epoch milliseconds of this local date-time in the device's time zone (as toMilliseconds).
 */
fun LocalDateTime.toEpochMilli(): Long = toMilliseconds()
