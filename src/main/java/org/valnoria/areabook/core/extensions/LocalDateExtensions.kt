/*
 * Extension functions on LocalDate that turn dates into epoch milliseconds, format them for
 * display, and compute calendar boundaries, mainly the Monday-to-Sunday missionary week and a
 * missionary month that ends on the last Sunday of a calendar month. The formatting helpers that
 * show ranges first find those week or month bounds and then convert them to milliseconds. The
 * recency and range checks compare a date with today, taken either from LocalDate.now() or from an
 * injected Clock. The properties at the end delegate to the get functions and add nothing of their
 * own.
 */
package org.valnoria.areabook.core.extensions

import android.content.Context
import android.text.format.DateUtils
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Uses midnight in the device's default zone, so the same date gives different millisecond values
 * on devices in different zones; toUtcMilliseconds below uses UTC midnight instead.
 */
fun LocalDate.toMilliseconds(): Long {
    return this.atStartOfDay(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
}

fun LocalDate.toUtcMilliseconds(): Long {
    return this.atStartOfDay(ZoneOffset.UTC)
        .toInstant()
        .toEpochMilli()
}

fun LocalDate.toMilliseconds(localTime: LocalTime): Long {
    return ZonedDateTime.of(this, localTime, ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
}

/**
 * The absolute value makes the argument order irrelevant, so a date three days before or three
 * days after both give 3.
 */
fun LocalDate.daysBetween(date: LocalDate): Long {
    return abs(ChronoUnit.DAYS.between(this, date))
}

/**
 * Counts only whole weeks, so dates 13 days apart give 1.
 */
fun LocalDate.weeksBetween(date: LocalDate): Long {
    return abs(ChronoUnit.WEEKS.between(this, date))
}

/**
 * Goes through toMilliseconds, so the date is shown as local midnight in the default zone.
 */
fun LocalDate.formatDate(context: Context, flags: Int): String {
    return DateUtils.formatDateTime(context, this.toMilliseconds(), flags)
}

fun LocalDate.formatDateNoYear(context: Context): String {
    return formatDate(context, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_NO_YEAR)
}

fun LocalDate.formatShortMissionaryMonth(context: Context): String {
    // The missionary month always ends on a Sunday, so taking the end of its week leaves that same
    // Sunday; the end is its last instant rather than its start.
    return DateUtils.formatDateRange(context, getStartOfMissionaryMonth().toMilliseconds(), getEndOfMissionaryMonth().getEndOfMissionaryWeekAtEndOfDay(), DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE)
}

fun LocalDate.formatShortMissionaryWeek(context: Context): String {
    return DateUtils.formatDateRange(context, getStartOfMissionaryWeek().toMilliseconds(), getEndOfMissionaryWeek().getEndOfDay().toMilliseconds(), DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE)
}

fun LocalDate.formatMonthAndYear(context: Context): String {
    return formatDate(context, DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_SHOW_YEAR)
}

fun LocalDate.formatDateFull(): String {
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format(this)
}

fun LocalDate.formatShort(): String {
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(this)
}

fun LocalDate.formatDayOfWeekShort(): String {
    return dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
}

fun LocalDate.formatMedium(): String {
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(this)
}

fun LocalDate.formatMediumPlusWeekday(context: Context): String {
    return formatDate(context, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_WEEKDAY)
}

fun LocalDate.formatMediumPlusWeekdayNoYear(context: Context): String {
    return formatDate(context, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY)
}

/**
 * The pattern is resolved in the default locale, so month names such as the MMM used below follow
 * the device language.
 */
fun LocalDate.formatPattern(pattern: String): String {
    return DateTimeFormatter.ofPattern(pattern).format(this)
}

fun LocalDate.formatShortMonth(): String {
    return formatPattern("MMM")
}

fun LocalDate.toDate(): Date {
    return Date(this.toMilliseconds())
}

/**
 * Accepts null and returns false for it, because a null dayOfWeek never equals SUNDAY.
 */
fun LocalDate?.isSunday(): Boolean {
    return (this?.dayOfWeek == DayOfWeek.SUNDAY)
}

fun LocalDate.getLastSundayOfMonth(): LocalDate {
    return getLastWeekDayOfMonth(DayOfWeek.SUNDAY)
}

/**
 * Counts the occurrences of this date's weekday from the 1st of its month up to this date. For
 * example, if the 15th is a Tuesday and the 1st is also a Tuesday, the loop visits the 1st, 8th
 * and 15th and returns 3.
 */
fun LocalDate.getWeekDayNumInMonth(): Int {
    val startOfMonth = withDayOfMonth(1)
    var dateIndex = startOfMonth.nextOrSameDayOfWeek(dayOfWeek)
    var weekNum = 1
    while (dateIndex.month == month && dateIndex != this) {
        weekNum++
        dateIndex = dateIndex.nextDayOfWeek(dayOfWeek)
    }

    return weekNum
}

fun LocalDate.getLastWeekDayOfMonth(dayOfWeek: DayOfWeek): LocalDate {
    return with(TemporalAdjusters.lastInMonth(dayOfWeek))
}

/**
 * LocalTime.MAX is the last nanosecond of the day, so the result still belongs to this date.
 */
fun LocalDate.getEndOfDay(): LocalDateTime {
    return atTime(LocalTime.MAX)
}

fun LocalDate?.isDateWithinRecentConvertTime(clock: Clock = Clock.systemDefaultZone()): Boolean {
    return isWithinYearsAgo(1, clock)
}

fun LocalDate?.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective(clock: Clock = Clock.systemDefaultZone()): Boolean {
    return isWithinYearsAgo(2, clock)
}

/**
 * A null date is never recent. The check is strict, so a date exactly the given number of years
 * before today returns false and one a day later returns true.
 */
fun LocalDate?.isWithinYearsAgo(years: Int, clock: Clock): Boolean {
    if (this == null) {
        return false
    }
    val minimumConvertDate = plusYears(years.toLong())
    val today = LocalDate.now(clock)
    return minimumConvertDate.isAfter(today)
}

fun LocalDate.nextDayOfWeek(dayOfWeek: DayOfWeek): LocalDate {
    return this.with(TemporalAdjusters.next(dayOfWeek))
}

/**
 * Returns the same result as nextOrSameDayOfWeek.
 */
fun LocalDate.nextOrSameDay(dayOfWeek: DayOfWeek): LocalDate {
    return this.with(TemporalAdjusters.nextOrSame(dayOfWeek))
}

fun LocalDate.nextOrSameDayOfWeek(dayOfWeek: DayOfWeek): LocalDate {
    return this.with(TemporalAdjusters.nextOrSame(dayOfWeek))
}

fun LocalDate.getNextOrSameSunday(): LocalDate {
    return nextOrSameDayOfWeek(DayOfWeek.SUNDAY)
}

fun LocalDate.getPreviousOrSameSunday(): LocalDate {
    return this.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
}

fun LocalDate.getPreviousSunday(): LocalDate {
    return this.with(TemporalAdjusters.previous(DayOfWeek.SUNDAY))
}

/**
 * The missionary week starts on Monday.
 */
fun LocalDate.getStartOfMissionaryWeek(): LocalDate {
    return this.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
}

/**
 * The missionary week ends on Sunday.
 */
fun LocalDate.getEndOfMissionaryWeek(): LocalDate {
    return this.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
}

fun LocalDate.getEndOfMissionaryWeekAtEndOfDay(): Long {
    return getEndOfMissionaryWeek().getEndOfDay().toMilliseconds()
}

/**
 * A missionary month runs from the Monday after one month's last Sunday through the next month's
 * last Sunday. If the last Sunday of this month is the 28th, the 29th starts a new missionary
 * month, while the 28th itself and earlier dates fall back to the day after the previous month's
 * last Sunday.
 */
fun LocalDate.getStartOfMissionaryMonth(): LocalDate {
    val endOfLastMonth = getLastSundayOfMonth()

    return if (this.isAfter(endOfLastMonth)) {
        endOfLastMonth.plusDays(1)
    } else {
        // minusMonths keeps the result inside the previous calendar month even from the 31st,
        // which is all that getLastSundayOfMonth needs.
        minusMonths(1).getLastSundayOfMonth().plusDays(1)
    }
}

fun LocalDate.getEndOfMissionaryMonth(): LocalDate {
    val endOfLastMonth = getLastSundayOfMonth()

    // A date on the last Sunday itself is not before it, so it stays in the month ending that day.
    return if (endOfLastMonth.isBefore(this)) {
        plusMonths(1).getLastSundayOfMonth()
    } else {
        endOfLastMonth
    }
}

/**
 * @param months how many months to adjust by, where 0 refers to current month, -1 is last month, etc.
 */
fun LocalDate.startOfMissionaryMonthAdjustByNumMonths(months: Int): LocalDate {
    // Each step moves to a date just outside the current missionary month and leaves the final
    // start lookup to the last line. With -1, the step lands on the previous month's last Sunday,
    // whose missionary month start is then returned; 0 skips both loops and returns the current
    // month's start.
    var startOfMonth = this
    if (months >= 0) {
        for (i in 0 until months) {
            startOfMonth = startOfMonth.getEndOfMissionaryMonth().plusDays(1)
        }
    } else {
        val negativeAdjust = abs(months)
        for (i in 0 until negativeAdjust) {
            startOfMonth = startOfMonth.getStartOfMissionaryMonth().minusDays(1)
        }
    }
    return startOfMonth.getStartOfMissionaryMonth()
}

/**
 * Accepts null and returns false for it. Reads the system clock, so unlike isWithinYearsAgo it
 * cannot be given a fixed day.
 */
fun LocalDate?.isToday(): Boolean {
    return this == LocalDate.now()
}

fun LocalDate.isWithinThisMissionaryMonth(): Boolean {
    return this >= LocalDate.now().getStartOfMissionaryMonth() &&
            this <= LocalDate.now().getEndOfMissionaryMonth()
}

fun LocalDate.isWithinThisMissionaryWeek(): Boolean {
    return this >= LocalDate.now().getStartOfMissionaryWeek() &&
            this <= LocalDate.now().getEndOfMissionaryWeek()
}



/**
 * Both ends are inclusive, so eight days qualify: today through the same weekday next week.
 */
fun LocalDate.isWithinAWeekOf(today: LocalDate): Boolean {

    val todayPlusAWeek = today.plusWeeks(1L)

    val isAtOrAfterToday = this.isEqual(today) || this.isAfter(today)
    val isBeforeOrAtTodayPlusAWeek = this.isEqual(todayPlusAWeek) || this.isBefore(todayPlusAWeek)

    return isAtOrAfterToday && isBeforeOrAtTodayPlusAWeek

}

/**
 * Both ends are inclusive, so 31 days qualify.
 */
fun LocalDate.isWithin30DaysOf(today: LocalDate): Boolean {

    val future = today.plusDays(30)

    val isAtOrAfterToday = this.isEqual(today) || this.isAfter(today)
    val isBeforeOrAtFuture = this.isEqual(future) || this.isBefore(future)

    return isAtOrAfterToday && isBeforeOrAtFuture

}

/**
 * Near New Year the ISO week can belong to the neighbouring year, so pair this with
 * toWeekBasedIsoYear and not with the calendar year.
 */
fun LocalDate.toWeekOfWeekBasedYearIsoWeek(): Int {
    return get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
}

fun LocalDate.toWeekBasedIsoYear(): Int {
    return get(IsoFields.WEEK_BASED_YEAR)
}

/**
 * Whether this date is on or after the start of the missionary week numWeeksBehind weeks ago
 * and before the start of the missionary week numWeeksAhead weeks from now.
 */
fun LocalDate.isBetweenWeeksFromNow(numWeeksAhead: Int, numWeeksBehind: Int): Boolean {
    // The range is half-open between two Mondays. With ahead 1 and behind 0 it covers only the
    // current missionary week, and with both at 0 the bounds are equal and every date returns
    // false.
    val today = LocalDate.now()
    val aheadDate = today.plusWeeks(numWeeksAhead.toLong())
    val behindDate = today.minusWeeks(numWeeksBehind.toLong())

    val lowerBound = behindDate.getStartOfMissionaryWeek()
    val upperBound = aheadDate.getStartOfMissionaryWeek()
    val isNonNegative = this.isEqual(lowerBound) || this.isAfter(lowerBound)
    val isBeforeUpperBound = this.isBefore(upperBound)

    return isNonNegative && isBeforeUpperBound
}

fun LocalDate.isEqualOrBefore(date: LocalDate): Boolean {
    return isEqual(date) || isBefore(date)
}

fun LocalDate.isEqualOrAfter(date: LocalDate): Boolean {
    return isEqual(date) || isAfter(date)
}

/**
 * Returns the weekDayNum-th occurrence of dayOfWeek in this date's month. If weekDayNum is below 1
 * or larger than the number of occurrences, the loop stops at the first such weekday of the next
 * month.
 */
fun LocalDate.withWeekDayNum(dayOfWeek: DayOfWeek, weekDayNum: Int): LocalDate {
    val startOfMonth = withDayOfMonth(1)
    var dateIndex = startOfMonth.nextOrSameDayOfWeek(dayOfWeek)
    var weekNum = 1
    while (dateIndex.month == month && weekNum != weekDayNum) {
        weekNum++
        dateIndex = dateIndex.nextDayOfWeek(dayOfWeek)
    }
    return dateIndex
}

/**
 * The same values as the get… functions above, in the property form most callers use (own JVM
 * names, since the functions already hold the getter names).
 */
val LocalDate.endOfDay: LocalDateTime
    @JvmName("endOfDayOf") get() = getEndOfDay()
val LocalDate.nextOrSameSunday: LocalDate
    @JvmName("nextOrSameSundayOf") get() = getNextOrSameSunday()
val LocalDate.previousOrSameSunday: LocalDate
    @JvmName("previousOrSameSundayOf") get() = getPreviousOrSameSunday()
val LocalDate.previousSunday: LocalDate
    @JvmName("previousSundayOf") get() = getPreviousSunday()
val LocalDate.startOfMissionaryWeek: LocalDate
    @JvmName("startOfMissionaryWeekOf") get() = getStartOfMissionaryWeek()
val LocalDate.endOfMissionaryWeek: LocalDate
    @JvmName("endOfMissionaryWeekOf") get() = getEndOfMissionaryWeek()
/**
 * Unlike the other properties, this one gives epoch milliseconds in the default zone rather than a
 * date.
 */
val LocalDate.endOfMissionaryWeekAtEndOfDay: Long
    @JvmName("endOfMissionaryWeekAtEndOfDayOf") get() = getEndOfMissionaryWeekAtEndOfDay()
val LocalDate.startOfMissionaryMonth: LocalDate
    @JvmName("startOfMissionaryMonthOf") get() = getStartOfMissionaryMonth()
val LocalDate.endOfMissionaryMonth: LocalDate
    @JvmName("endOfMissionaryMonthOf") get() = getEndOfMissionaryMonth()
