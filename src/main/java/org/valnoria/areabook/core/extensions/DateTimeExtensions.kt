/*
 * Converts epoch-millisecond Longs into java.time dates and times, reading them in the system
 * default zone or, in one case, UTC. From there it measures absolute distances to now in days,
 * hours, minutes or seconds, and renders values as strings through pattern letters or Android
 * DateUtils flags. Each parameterless distance function reads the device clock and delegates to an
 * overload that takes today or now; timeAgoString and isAtLeast take a Clock instead. Every
 * conversion passes through toLocalDate or toLocalDateTime, so a change of device time zone shifts
 * all results.
 */
package org.valnoria.areabook.core.extensions

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import androidx.annotation.StringRes
import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Year
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.ChronoUnit.HOURS
import java.time.temporal.ChronoUnit.MINUTES
import java.time.temporal.ChronoUnit.SECONDS
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import kotlin.math.abs

// Minutes in a day minus one
private const val ALL_DAY = 24 * 60 - 1L

/**
 * The result is absolute, so a date three days ahead counts the same as one three days back.
 */
fun Long.toDaysBetweenDateAndNow(): Long = toDaysBetweenDateAndNow(LocalDate.now())

fun Long.toHoursBetweenDateAndNow(): Long = toHoursBetweenDateAndNow(LocalDateTime.now())

fun Long.toMinutesBetweenDateAndNow(): Long = toMinutesBetweenDateAndNow(LocalDateTime.now())

fun Long.toSecondsBetweenDateAndNow(): Long = toSecondsBetweenDateAndNow(LocalDateTime.now())

/**
 * True only when the two instants are exactly 1439 minutes apart, in either order. For example,
 * 00:00 to 23:59 is true, while 00:00 to the next 00:00 (1440 minutes) is false.
 */
fun Long.isAllDayBetweenGivenDate(date: Long) = toMinutesBetweenGivenDate(date) == ALL_DAY

/**
 * The comparison is strict: with daysAgo 7 and a timestamp on the 1st, dateAtLeast is the 8th, so
 * the result is false on the 8th and true from the 9th.
 */
fun Long.isAtLeast(daysAgo: Long, clock: Clock): Boolean {
    val dateAtLeast = toLocalDate().plusDays(daysAgo)
    val today = clock.today()
    return dateAtLeast.isBefore(today)
}

/**
 * Yields 31 December of this year.
 */
fun Year.lastDayOfYear() = atDay(1).with(TemporalAdjusters.lastDayOfYear())

/**
 * Gives hourOfDay:00 today if today is this weekday and that hour is still ahead; otherwise it
 * gives the next such weekday. With Monday 08:30 and an hour of 9 the result is today at 09:00,
 * but at exactly 09:00 it is the following Monday. LocalTime.of throws unless hourOfDay is 0..23.
 */
fun DayOfWeek.nextWeekdayAtHour(now: LocalDateTime, hourOfDay: Int): LocalDateTime {
    var date = now.toLocalDate()
    val time = now.toLocalTime()
    if (date.dayOfWeek != this || !time.isBefore(LocalTime.of(hourOfDay, 0))) {
        date = date.with(TemporalAdjusters.next(this))
    }
    return date.atTime(hourOfDay, 0)
}

/**
 * Chooses a label from the calendar-day distance between this timestamp and the clock's today. A
 * month is counted as 30 days, and anything 365 days or older falls back to the medium date,
 * wrapped in dateLabelResourceId when one is given.
 */
fun Long.timeAgoString(
    context: Context,
    clock: Clock,
    @StringRes todayResourceId: Int,
    @StringRes yesterdayResourceId: Int,
    @StringRes daysAgoResourceId: Int,
    @StringRes monthAgoResourceId: Int,
    @StringRes monthsAgoResourceId: Int,
    @StringRes dateLabelResourceId: Int? = null,
): String {
    val today = clock.today()
    val selectedDate = toLocalDate()
    // This check is needed because the day count below is absolute; without it, a date five days
    // ahead would read as "5 days ago".
    if (selectedDate.isAfter(today)) {
        return context.getString(todayResourceId)
    }

    val days = toDaysBetweenDateAndNow(today)

    return when {
        days < 1 -> {
            context.getString(todayResourceId)
        }
        days < 2 -> {
            context.getString(yesterdayResourceId)
        }
        days in 2..29 -> {
            context.getString(daysAgoResourceId, days)
        }
        days in 30..59 -> {
            context.getString(monthAgoResourceId)
        }
        // Integer division truncates, so 60..89 days give 2 and 330..364 days give 11.
        days in 60..364 -> {
            context.getString(monthsAgoResourceId, days / 30)
        }
        dateLabelResourceId != null -> {
            context.getString(dateLabelResourceId, formatDateMedium()) ?: formatDateMedium()
        }
        else -> {
            formatDateMedium()
        }
    }
}

// === DATES WITHOUT TIMES ===

/*
 * Milliseconds
 */
fun Long.toLocalDate(): LocalDate =
    Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * Reads the milliseconds in the UTC time zone, ignoring the system time zone.
 */
fun Long.toLocalDateFromUtcMillis(): LocalDate =
    Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()

/**
 * Counts calendar days in the system zone, so 23:59 yesterday to 00:01 today counts as 1.
 */
fun Long.toDaysBetweenDateAndNow(today: LocalDate): Long =
    abs(DAYS.between(toLocalDate(), today))

// === DATE TIMES ===

/*
 * Milliseconds
 */
fun Long.toLocalDateTime(): LocalDateTime =
    Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime()

fun Long.toLocalTime(): LocalTime =
    Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalTime()

/*
 * Date Times
 */

fun Long.toHoursBetweenDateAndNow(now: LocalDateTime): Long =
    abs(HOURS.between(toLocalDateTime(), now))

/**
 * Both sides are wall-clock LocalDateTimes, so a daylight-saving change between them shifts the
 * count by the offset change.
 */
fun Long.toMinutesBetweenDateAndNow(now: LocalDateTime): Long =
    abs(MINUTES.between(toLocalDateTime(), now))

/**
 * Partial minutes are truncated, and both timestamps are read in the system zone.
 */
fun Long.toMinutesBetweenGivenDate(date: Long): Long =
    abs(MINUTES.between(toLocalDateTime(), date.toLocalDateTime()))

fun Long.toSecondsBetweenDateAndNow(now: LocalDateTime): Long =
    abs(SECONDS.between(toLocalDateTime(), now))

// === Strings (date times) ===

fun Long.formatDateTime(): String =
    toLocalDateTime().formatMediumShort()

fun Long.formatTime(): String =
    toLocalTime().formatShort()

/**
 * The 24-hour device setting overrides includeAmPm, choosing pattern "H"; otherwise the pattern is
 * "h a" or "h".
 */
fun Long.formatHour(context: Context, includeAmPm: Boolean = false): String {
    val hourFormatPattern = if (DateFormat.is24HourFormat(context)) "H" else if (includeAmPm) "h a" else "h"
    return this.toLocalDateTime().formatPattern(hourFormatPattern)
}

/**
 * The 24-hour branch pads the hour to two digits; the 12-hour branch neither pads the hour nor
 * adds a marker.
 */
fun Long.formatTimeNoAmPm(context: Context): String {
    val timeFormatPattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm"
    return this.toLocalDateTime().formatPattern(timeFormatPattern)
}

fun Long.formatDateMedium(): String =
    toLocalDate().formatMedium()

// START Android Date, Time, and Time Range formatting
/*
 * Date/Time Formatting
 */
fun Long.formatDateTime(context: Context, flags: Int): String =
    DateUtils.formatDateTime(context, this, flags)

fun formatDateAndTimeRange(context: Context, startMillis: Long, endMillis: Long): String =
    DateUtils.formatDateRange(context, startMillis, endMillis, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

fun formatDateRange(context: Context, startMillis: Long, endMillis: Long): String =
    DateUtils.formatDateRange(context, startMillis, endMillis, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE)

/**
 * FORMAT_SHOW_YEAR forces the year even for ranges inside the current year.
 */
fun formatDateRangeAlwaysShowYear(context: Context, startMillis: Long, endMillis: Long): String =
    DateUtils.formatDateRange(context, startMillis, endMillis, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)

fun formatDateRangeWithWeekday(context: Context, startMillis: Long, endMillis: Long): String =
    DateUtils.formatDateRange(context, startMillis, endMillis, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY)

/**
 * No year flag is set, so DateUtils decides whether to show the year.
 */
fun Long.formatDateTimeOptionalYear(context: Context): String =
    formatDateTime(context, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

/*
 * Time Range Formatting
 */
fun formatTimeRange(context: Context, startMillis: Long, endMillis: Long): String {
    // Both ends are compared as calendar dates in the system zone. On the same day only times are
    // shown; otherwise only the abbreviated-month flag is passed.
    val isSameDay = startMillis.toLocalDate() == endMillis.toLocalDate()
    val flags = if (isSameDay) DateUtils.FORMAT_SHOW_TIME else DateUtils.FORMAT_ABBREV_MONTH
    return DateUtils.formatDateRange(context, startMillis, endMillis, flags)
}

fun DayOfWeek.toShortString() = getDisplayName(TextStyle.SHORT, Locale.getDefault())!!

fun DayOfWeek.toLongString() = getDisplayName(TextStyle.FULL, Locale.getDefault())!!

/**
 * Takes the clock's instant but reads it in the system default zone, not the clock's own zone.
 */
fun Clock.today(): LocalDate = millis().toLocalDate()
