package org.valnoria.areabook.view.util

import java.time.Clock
import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.util.timeAgoString
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.people.item.fields.PersonItemContainer
import org.valnoria.areabook.view.people.item.fields.PersonItemFieldLoaderFactory

/**
 * The relative-date helpers measure against the injected clock, so a test can fix "now" and choose
 * a message family.
 */
@Singleton
class PersonViewUtil @Inject constructor(
    private val clock: Clock,
    private val personItemFieldLoaderFactory: PersonItemFieldLoaderFactory,
){

    fun referralReceivedDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(clock,
        todayRes = R.string.received_today,
        yesterdayRes = R.string.received_yesterday,
        daysAgoRes = R.string.received_days_ago,
        monthAgoRes = R.string.received_month_ago,
        monthsAgoRes = R.string.received_months_ago,
        dateRes = R.string.received_date,
    )

    fun referralSentDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(clock,
        todayRes = R.string.sent_today,
        yesterdayRes = R.string.sent_yesterday,
        daysAgoRes = R.string.sent_days_ago,
        monthAgoRes = R.string.sent_month_ago,
        monthsAgoRes = R.string.sent_months_ago,
        dateRes = R.string.sent_date,
    )

    fun lastTaughtDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(clock,
        todayRes = R.string.taught_today,
        yesterdayRes = R.string.taught_yesterday,
        daysAgoRes = R.string.taught_days_ago,
        monthAgoRes = R.string.taught_month_ago,
        monthsAgoRes = R.string.taught_months_ago,
        dateRes = R.string.taught_date,
    )

    fun lastEventDateDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(clock,
        todayRes = R.string.last_event_today,
        yesterdayRes = R.string.last_event_yesterday,
        daysAgoRes = R.string.last_event_days_ago,
        monthAgoRes = R.string.last_event_month_ago,
        monthsAgoRes = R.string.last_event_months_ago,
        dateRes = R.string.last_event_on_date,
    )

    fun lastHappenedEventDateDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(clock,
        todayRes = R.string.last_happened_event_today,
        yesterdayRes = R.string.last_happened_event_yesterday,
        daysAgoRes = R.string.last_happened_event_days_ago,
        monthAgoRes = R.string.last_happened_event_month_ago,
        monthsAgoRes = R.string.last_happened_event_months_ago,
        dateRes = R.string.last_happened_event_on_date,
    )

    fun goalsUpdatedDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(clock,
        todayRes = R.string.goal_updated_today,
        yesterdayRes = R.string.goal_updated_yesterday,
        daysAgoRes = R.string.goal_updated_days_ago,
        monthAgoRes = R.string.goal_updated_month_ago,
        monthsAgoRes = R.string.goal_updated_months_ago,
        dateRes = R.string.goal_updated_date,
    )

    fun memberForDaysString(date: LocalDate): String {
        // This check reads the system default date instead of the clock. For example, a date 13
        // months back gives the more-than-a-year text before the relative form is tried.
        if (date.plusYears(1).isBefore(LocalDate.now())) return R.string.member_for_more_than_year.toResourceString()

        return date.toMilliseconds().timeAgoString(clock,
            todayRes = R.string.member_today,
            yesterdayRes = R.string.member_for_day,
            daysAgoRes = R.string.member_for_days,
            monthAgoRes = R.string.member_for_month,
            monthsAgoRes = R.string.member_for_months,
            dateRes = R.string.member_for_year
        )
    }

    /**
     * Below 1 reads as today, negative counts included, and below 2 as tomorrow. Otherwise the
     * count is formatted, e.g. 5 gives the days text with 5.
     */
    fun nextAppointmentString(days: Long): String = when {
        days < 1 -> R.string.appointment_today.toResourceString()
        days < 2 -> R.string.appointment_tomorrow.toResourceString()
        else -> R.string.appointment_days.toResourceString(days)
    }

    /**
     * Returns "" unless a baptism is both scheduled and dated.
     */
    fun scheduledBaptismString(scheduledBaptismDate: LocalDate?, scheduledBaptism: Boolean): String =
        if (scheduledBaptismDate != null && scheduledBaptism) R.string.baptism_date.toResourceString(scheduledBaptismDate.formatMedium())
        else ""

    fun showFieldValues(field: FilterDisplayField,
                        personItemContainer: PersonItemContainer,
                        filterSettings: FilterSettings) {
        // The loader is chosen per field, and this util is passed along to it.
        personItemFieldLoaderFactory.getPersonItemFieldLoader(field).showValues(personItemContainer, filterSettings, this)
    }

}
