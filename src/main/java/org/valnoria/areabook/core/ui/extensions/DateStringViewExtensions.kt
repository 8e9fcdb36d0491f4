/*
 * Turns dates and epoch-millisecond timestamps into localized relative labels for display. Most
 * functions are thin wrappers that hand timeAgoString a clock and a fixed set of string ids for
 * today, yesterday, days, one month, months and an explicit date. The rest compare against
 * LocalDate.now() themselves before picking a string. The clock parameter reaches only
 * timeAgoString, so passing a fixed Clock pins that call's notion of now and leaves the
 * LocalDate.now() checks alone.
 */
package org.valnoria.areabook.core.ui.extensions

import android.text.format.DateUtils
import java.time.Clock
import java.time.LocalDate
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.timeAgoString
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.core.extensions.getPreviousSunday
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.extensions.weeksBetween
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.formatShort
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Branches are checked in order, so the null and today cases win before any week arithmetic runs.
 */
fun attendedDaysAgoString(date: LocalDate?): String {
    val today = LocalDate.now()
    return when {
        date == null -> R.string.has_not_attended.toResourceString()
        // Any date on or after today, future dates included, counts as attended today.
        date >= today -> R.string.attended_today.toResourceString()
        // A date equal to today.getPreviousSunday() gets the last-week text before the week count
        // is tried.
        date == today.getPreviousSunday() -> R.string.attended_last_week.toResourceString()
        // Weeks are counted between the next or same Sunday and date, and the count is computed
        // twice. A count under 5, for example 3, is shown as a number. Larger counts fall back to
        // the medium-formatted date.
        today.getNextOrSameSunday().weeksBetween(date) < 5 -> R.string.attended_weeks_ago.toResourceString(
            today.getNextOrSameSunday().weeksBetween(date)
        )
        else -> R.string.attended_on_date.toResourceString(date.formatMedium())
    }
}

/**
 * Like the other wrappers below, this differs only in the string ids passed to timeAgoString.
 */
fun contactAttemptedDaysAgoString(date: Long, clock: Clock = Clock.systemDefaultZone()) =
    date.timeAgoString(
        applicationContext,
        clock,
        R.string.contact_attempted_today,
        R.string.contact_attempted_yesterday,
        R.string.contact_attempted_days_ago,
        R.string.contact_attempted_month_ago,
        R.string.contact_attempted_months_ago,
        R.string.contact_attempted_date
    )

fun contactedDaysAgoString(date: Long, clock: Clock = Clock.systemDefaultZone()) =
    date.timeAgoString(
        applicationContext,
        clock,
        R.string.contacted_today,
        R.string.contacted_yesterday,
        R.string.contacted_days_ago,
        R.string.contacted_month_ago,
        R.string.contacted_months_ago,
        R.string.contacted_date
    )

/**
 * The timestamp is converted to local date and time once, and the time part is always formatted
 * with formatShort.
 */
fun dateAtTimeString(timestamp: Long): String {
    val dateTime = timestamp.toLocalDateTime()
    val date = dateTime.toLocalDate()
    val today = LocalDate.now()
    val time = dateTime.toLocalTime().formatShort()
    return when {
        date == today -> R.string.today_at_time.toResourceString(time)
        // Any other day, whether earlier or in the future, shows the date without its year plus
        // the time. For example, a timestamp from three days ago gives date_at_time.
        date == today.minusDays(1) -> R.string.yesterday_at_time.toResourceString(time)
        else -> R.string.date_at_time.toResourceString(
            date.formatDateNoYear(applicationContext),
            time
        )
    }
}

fun lastEventDateDaysAgoString(date: Long, clock: Clock = Clock.systemDefaultZone()) =
    date.timeAgoString(
        applicationContext,
        clock,
        R.string.last_event_today,
        R.string.last_event_yesterday,
        R.string.last_event_days_ago,
        R.string.last_event_month_ago,
        R.string.last_event_months_ago,
        R.string.last_event_on_date
    )

fun lastHappenedEventDateDaysAgoString(date: Long, clock: Clock = Clock.systemDefaultZone()) =
    date.timeAgoString(
        applicationContext,
        clock,
        R.string.last_happened_event_today,
        R.string.last_happened_event_yesterday,
        R.string.last_happened_event_days_ago,
        R.string.last_happened_event_month_ago,
        R.string.last_happened_event_months_ago,
        R.string.last_happened_event_on_date
    )

fun lastTaughtDaysAgoString(date: Long, clock: Clock = Clock.systemDefaultZone()) =
    date.timeAgoString(
        applicationContext,
        clock,
        R.string.last_taught_today,
        R.string.last_taught_yesterday,
        R.string.last_taught_days_ago,
        R.string.last_taught_month_ago,
        R.string.last_taught_months_ago,
        R.string.last_taught_on_date
    )

fun memberForDaysString(date: LocalDate, clock: Clock = Clock.systemDefaultZone()): String {
    // A date more than a year in the past gets the fixed text. A date exactly a year ago does not
    // qualify, because date.plusYears(1) equals today and isBefore is false, so it still goes to
    // timeAgoString.
    return if (date.plusYears(1).isBefore(LocalDate.now())) {
        R.string.member_for_more_than_year.toResourceString()
    } else {
        date.toMilliseconds().timeAgoString(
            applicationContext,
            clock,
            R.string.member_today,
            R.string.member_for_day,
            R.string.member_for_days,
            R.string.member_for_month,
            R.string.member_for_months,
            R.string.member_for_year
        )
    }
}

/**
 * Values of zero or below mean today and 1 means tomorrow. Anything from 2 up shows the count, so
 * 5 gives appointment_days with 5.
 */
fun nextAppointmentString(daysUntil: Long) = when {
    daysUntil < 1 -> R.string.appointment_today.toResourceString()
    daysUntil < 2 -> R.string.appointment_tomorrow.toResourceString()
    else -> R.string.appointment_days.toResourceString(daysUntil)
}

/**
 * The first let picks a pair of string id and formatted text, and the second let formats the id
 * with that text.
 */
fun nextEventString(nextEventDate: Long) =
    nextEventDate
        .toLocalDateTime()
        .let { nextEventLocalDateTime ->
            when {
                // Today and tomorrow show only the short time. Any other day, past days included,
                // uses DateUtils with abbreviated weekday and month plus date and time.
                nextEventLocalDateTime.toLocalDate() == LocalDate.now() -> R.string.next_event_today_at_time to nextEventLocalDateTime.toLocalTime().formatShort()
                nextEventLocalDateTime.toLocalDate() == LocalDate.now().plusDays(1) -> R.string.next_event_tomorrow_at_time to nextEventLocalDateTime.toLocalTime().formatShort()
                else -> R.string.next_event_on_date to nextEventDate.formatDateTime(
                    applicationContext,
                    DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or
                        DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_ABBREV_MONTH
                )
            }
        }
        .let { (resource, string) -> resource.toResourceString(string) }

fun numDaysString(date: LocalDate, clock: Clock = Clock.systemDefaultZone()): String {
    // Uses the same one-year cutoff as memberForDaysString, with generic duration strings.
    return if (date.plusYears(1).isBefore(LocalDate.now())) {
        R.string.more_than_year.toResourceString()
    } else {
        date.toMilliseconds().timeAgoString(
            applicationContext,
            clock,
            R.string.today,
            R.string.one_day,
            R.string.num_days,
            R.string.one_month,
            R.string.num_months,
            R.string.one_year
        )
    }
}

fun referralReceivedDaysAgoString(date: Long, clock: Clock = Clock.systemDefaultZone()) =
    date.timeAgoString(
        applicationContext,
        clock,
        R.string.received_today,
        R.string.received_yesterday,
        R.string.received_days_ago,
        R.string.received_month_ago,
        R.string.received_months_ago,
        R.string.received_date
    )

fun referralSentDaysAgoString(date: Long, clock: Clock = Clock.systemDefaultZone()) =
    date.timeAgoString(
        applicationContext,
        clock,
        R.string.sent_today,
        R.string.sent_yesterday,
        R.string.sent_days_ago,
        R.string.sent_month_ago,
        R.string.sent_months_ago,
        R.string.sent_date
    )

fun scheduledBaptismString(date: LocalDate?, isScheduledBaptismOnDate: Boolean): String =
    when {
        // Returns an empty string unless there is a date and the baptism is scheduled on it.
        date == null || !isScheduledBaptismOnDate -> ""
        else -> R.string.baptism_with_date.toResourceString(date.formatMedium())
    }

/**
 * Convert a date (in milliseconds) to a relative String, such as "Today", "1 month", etc.
 */
fun timeAgoString(date: Long, clock: Clock = Clock.systemDefaultZone()) =
    date.timeAgoString(
        applicationContext,
        clock,
        R.string.today,
        R.string.yesterday,
        R.string.days_ago,
        R.string.month_ago,
        R.string.months_ago
    )
