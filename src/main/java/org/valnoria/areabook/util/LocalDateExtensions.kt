/*
 * Extension helpers for LocalDate that format dates through Android DateUtils and DateFormat,
 * check whether a date falls in a window relative to today, and do calendar arithmetic for
 * missionary weeks (Monday to Sunday) and missionary months (ending on the last Sunday of the
 * calendar month). Formatting goes through toMilliseconds, which turns the date into midnight in
 * the device's default zone. DateUtils formatting also uses the shared applicationContext. The
 * missionary month helpers all build on lastSundayOfMonth. The weekday ordinal helpers supply the
 * monthly recurrence strings.
 */
package org.valnoria.areabook.util

import android.text.format.DateUtils
import androidx.annotation.StringRes
import java.text.DateFormat
import java.time.Clock
import java.time.DayOfWeek
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SUNDAY
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale
import java.util.Locale.getDefault
import kotlin.math.absoluteValue
import org.valnoria.areabook.R
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.view.util.toResourceString

fun LocalDate.formatMedium(): String? {
    return toMilliseconds().formatDateMedium()
}

fun LocalDate.formatMediumPlusWeekday(): String? {
    return formatDate(
        DateUtils.FORMAT_SHOW_WEEKDAY or
            DateUtils.FORMAT_SHOW_DATE or
            DateUtils.FORMAT_SHOW_YEAR or
            DateUtils.FORMAT_ABBREV_WEEKDAY or
            DateUtils.FORMAT_ABBREV_MONTH
    )
}

fun LocalDate.formatDateFull(): String {
    return DateFormat.getDateInstance(DateFormat.FULL).format(toDate())
}

/**
 * Midnight is taken in the device's current default zone, so the same date gives different millis
 * on devices set to different zones.
 */
fun LocalDate.toMilliseconds(): Long {
    return atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

/**
 * Midnight in UTC, so the result does not depend on the device's zone.
 */
fun LocalDate.toUtcMilliseconds(): Long {
    return atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
}

fun LocalDate.toMilliseconds(localTime: LocalTime): Long {
    return atTime(localTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

fun LocalDate.toDate(): Date? {
    return Date(this.toMilliseconds())
}

/**
 * Flags are DateUtils format flags, combined with bitwise or.
 */
fun LocalDate.formatDate(flags: Int): String {
    return applicationContext.let {
        DateUtils.formatDateTime(
            it,
            this.toMilliseconds(),
            flags
        )
    }
}

fun LocalDate.formatDateNoYear(): String? {
    return formatDate(
        DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_MONTH
    )
}

fun LocalDate.formatDateNoYearFullMonth(): String {
    return formatDate(DateUtils.FORMAT_NO_YEAR)
}

fun LocalDate.formatMonth(): String {
    return formatDate(DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_NO_YEAR)
}

fun LocalDate.formatMonthAndYear(): String {
    return formatDate(DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY)
}

fun LocalDate.formatDayOfWeekShort(): String {
    return this.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
}

/**
 * Both ends are inclusive, so eight days qualify: today and the seven days after it, up to the
 * same weekday next week.
 */
fun LocalDate.isWithinAWeekOf(today: LocalDate): Boolean {
    val aWeekFromToday = today.plusWeeks(1)
    return (this.isEqual(today) || this.isAfter(today)) && (this.isEqual(aWeekFromToday) || this.isBefore(aWeekFromToday))
}

/**
 * Both ends are inclusive, giving 31 qualifying days from today through today plus 30.
 */
fun LocalDate.isWithin30DaysOf(today: LocalDate): Boolean {
    val thirtyDays = today.plusDays(30)
    return (this.isEqual(today) || this.isAfter(today)) && (this.isEqual(thirtyDays) || this.isBefore(thirtyDays))
}

/**
 * A null date gives false. The date counts only when date plus years is strictly after today by
 * the given clock, so a date exactly one year ago gives false for years = 1.
 */
fun LocalDate?.isWithinYearsAgo(years: Int, clock: Clock): Boolean =
    this@isWithinYearsAgo?.let { it.plusYears(years.toLong()).isAfter(LocalDate.now(clock)) } ?: false

/**
 * Inclusive on both ends, from this week's Monday through its Sunday, using the system clock.
 */
fun LocalDate.isWithinThisMissionaryWeek(): Boolean {
    return this >= LocalDate.now().startOfMissionaryWeek && this <= LocalDate.now().endOfMissionaryWeek
}

fun LocalDate?.isDateWithinRecentConvertTime(clock: Clock = Clock.systemDefaultZone()): Boolean {
    return this.isWithinYearsAgo(1, clock)
}

fun LocalDate?.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective(clock: Clock = Clock.systemDefaultZone()): Boolean {
    return this.isWithinYearsAgo(2, clock)
}

/**
 * The absolute value makes the result the same whichever date is the receiver.
 */
fun LocalDate.daysBetween(date: LocalDate): Long {
    return DAYS.between(this, date).absoluteValue
}

/**
 * LocalTime.MAX is the last nanosecond of the day, so ranges that end here include the whole day.
 */
val LocalDate.endOfDay: LocalDateTime
    get() {
        return atTime(LocalTime.MAX)
    }

/**
 * Strictly before: a Sunday maps to the Sunday one week earlier, unlike previousOrSameSunday.
 */
val LocalDate.previousSunday: LocalDate
    get() {
        return this.with(TemporalAdjusters.previous(SUNDAY))
    }

val LocalDate.previousOrSameSunday: LocalDate
    get() {
        return this.with(TemporalAdjusters.previousOrSame(SUNDAY))
    }

val LocalDate.nextOrSameSunday: LocalDate
    get() {
        return this.with(TemporalAdjusters.nextOrSame(SUNDAY))
    }

val LocalDate.lastSundayOfMonth: LocalDate
    get() {
        return getLastWeekDayOfMonth(SUNDAY)
    }

// A missionary week runs from Monday through Sunday
val LocalDate.startOfMissionaryWeek: LocalDate
    get() {
        return this.with(TemporalAdjusters.previousOrSame(MONDAY))
    }

val LocalDate.endOfMissionaryWeek: LocalDate
    get() {
        return this.with(TemporalAdjusters.nextOrSame(SUNDAY))
    }

// A missionary month ends on the last Sunday of the calendar month
val LocalDate.startOfMissionaryMonth: LocalDate
    get() {
        // If the date falls after its month's last Sunday, it already belongs to the next
        // missionary month, which starts the following Monday. Otherwise the month started the day
        // after the previous calendar month's last Sunday. For example, when the last Sunday is
        // the 28th, the 30th gives the 29th.
        val endOfMonth = lastSundayOfMonth

        return if (this.isAfter(endOfMonth))
            endOfMonth.plusDays(1)
        else
            this.minusMonths(1).lastSundayOfMonth.plusDays(1)
    }

fun LocalDate.getLastWeekDayOfMonth(dayOfWeek: DayOfWeek): LocalDate {
    return this.with(TemporalAdjusters.lastInMonth(dayOfWeek))
}

/**
 * Negates the count and delegates, so the backward loop in startOfMissionaryMonthPlusMonths does
 * the work.
 */
fun LocalDate.startOfMissionaryMonthMinusMonths(months: Int): LocalDate {
    return startOfMissionaryMonthPlusMonths(months * -1)
}

/**
 * Each forward step lands on the day after the current missionary month ends, which is inside the
 * next one. Each backward step lands on the day before the current one starts. The final
 * startOfMissionaryMonth normalizes the result to a Monday. When months is 0, the range 1..0 is
 * empty, so the start of the current missionary month is returned.
 */
fun LocalDate.startOfMissionaryMonthPlusMonths(months: Int): LocalDate {
    var newDate: LocalDate = this

    if (months >= 0) {
        for (i in 1..months) {
            newDate = newDate.endOfMissionaryMonth.plusDays(1)
        }
    } else {
        val monthsPositive = months * -1

        for (i in 1..monthsPositive) {
            newDate = newDate.startOfMissionaryMonth.minusDays(1)
        }
    }

    return newDate.startOfMissionaryMonth
}

/**
 * A date after this month's last Sunday belongs to the next missionary month, so its end is the
 * last Sunday of the next calendar month. plusMonths clamps day 31 and similar days, so it stays
 * in that next month.
 */
val LocalDate.endOfMissionaryMonth: LocalDate
    get() {
        val endOfMissionaryMonth = lastSundayOfMonth

        return if (endOfMissionaryMonth.isBefore(this))
            plusMonths(1).lastSundayOfMonth
        else
            endOfMissionaryMonth
    }

fun LocalDate.nextOrSameDayOfWeek(dayOfWeek: DayOfWeek): LocalDate {
    return this.with(TemporalAdjusters.nextOrSame(dayOfWeek))
}

fun LocalDate.nextDayOfWeek(dayOfWeek: DayOfWeek): LocalDate {
    return this.with(TemporalAdjusters.next(dayOfWeek))
}

/**
 * The range runs from Monday at midnight to the last instant of Sunday, so DateUtils shows Sunday
 * as the final day.
 */
fun LocalDate.formatShortMissionaryWeek(): String {
    return applicationContext.let {
        DateUtils.formatDateRange(
            it,
            this.startOfMissionaryWeek.toMilliseconds(),
            this.endOfMissionaryWeek.endOfDay.toMilliseconds(),
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
    }
}

/**
 * endOfMissionaryMonth is always a Sunday, so its endOfMissionaryWeekAtEndOfDay is the end of that
 * same Sunday.
 */
fun LocalDate.formatShortMissionaryMonth(): String {
    return applicationContext.let {
        DateUtils.formatDateRange(
            it,
            this.startOfMissionaryMonth.toMilliseconds(),
            this.endOfMissionaryMonth.endOfMissionaryWeekAtEndOfDay,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
    }
}

val LocalDate.endOfMissionaryWeekAtEndOfDay: Long
    get() {
        return endOfMissionaryWeek.endOfDay.toMilliseconds()
    }

/**
 * For null, the safe call yields null, which is not SUNDAY, so the result is false.
 */
val LocalDate?.isSunday: Boolean
    get() = this?.dayOfWeek == SUNDAY

val LocalDate?.isToday: Boolean
    get() = this != null && this == LocalDate.now()

/**
 * The window starts inclusively at the Monday of the week weeksAgo weeks back and ends exclusively
 * at the Monday of the week weeksAhead weeks ahead. With weeksAgo 0 and weeksAhead 1, only the
 * current missionary week passes.
 */
fun LocalDate.isBetweenWeeksFromNow(weeksAhead: Int, weeksAgo: Int): Boolean {
    val now = LocalDate.now()

    val startTime = now.minusWeeks(weeksAgo.toLong()).startOfMissionaryWeek
    val endTime = now.plusWeeks(weeksAhead.toLong()).startOfMissionaryWeek

    return (this.isEqual(startTime) || this.isAfter(startTime)) && this.isBefore(endTime)
}

/**
 * Counts how many times this weekday occurs from the 1st of the month up to this date. The third
 * Tuesday gives 3. The loop always reaches this date within the same month.
 */
val LocalDate.weekDayNumInMonth: Int
    get() {
        val startOfMonth = this.withDayOfMonth(1)
        var weekDayNum = 1

        var loopDate = startOfMonth.nextOrSameDayOfWeek(this.dayOfWeek)
        while (loopDate.month == this.month && loopDate != this) {
            weekDayNum++

            loopDate = loopDate.nextDayOfWeek(this.dayOfWeek)
        }

        return weekDayNum
    }

/**
 * Walks forward one week at a time until the weekDayNum-th occurrence. If the month has fewer
 * occurrences, the loop stops once the date leaves the month and returns that later date.
 */
fun LocalDate.withWeekDayNum(dayOfWeek: DayOfWeek, weekDayNum: Int): LocalDate {
    val startOfMonth = this.withDayOfMonth(1)
    var foundWeekDayNum = 1

    var loopDate = startOfMonth.nextOrSameDayOfWeek(dayOfWeek)
    while (loopDate.month == this.month && (foundWeekDayNum != weekDayNum)) {
        foundWeekDayNum++

        loopDate = loopDate.nextDayOfWeek(dayOfWeek)
    }

    return loopDate
}

/**
 * Only ordinals 1 to 4 map to a string. A fifth occurrence gives null.
 */
@StringRes
private fun getMonthlyOnWeekdayResource(date: LocalDate): Int? {
    return when (date.weekDayNumInMonth) {
        1 -> R.string.monthly_on_first_weekday
        2 -> R.string.monthly_on_second_weekday
        3 -> R.string.monthly_on_third_weekday
        4 -> R.string.monthly_on_fourth_weekday
        else -> null
    }
}

val LocalDate.monthlyOnWeekdayString: String?
    get() {
        val dayOfWeek = dayOfWeek.getDisplayName(TextStyle.FULL, getDefault())

        // The full weekday name in the default locale fills the resource's format argument, for
        // example for the second Wednesday.
        return getMonthlyOnWeekdayResource(this)?.toResourceString(dayOfWeek)
    }

val LocalDate.monthlyOnLastWeekdayString: String?
    get() {
        val lastWeekDayOfMonth = getLastWeekDayOfMonth(dayOfWeek)
        // True only when no later occurrence of the same weekday exists this month. A fourth
        // occurrence can therefore get both this string and the ordinal one.
        return if (lastWeekDayOfMonth == this) {
            R.string.monthly_on_last_weekday.toResourceString(dayOfWeek.getDisplayName(TextStyle.FULL, getDefault()))
        } else {
            null
        }
    }

fun LocalDate.isEqualOrBefore(date: LocalDate): Boolean {
    return this.isEqual(date) || this.isBefore(date)
}

fun LocalDate.isEqualOrAfter(date: LocalDate): Boolean {
    return this.isEqual(date) || this.isAfter(date)
}
