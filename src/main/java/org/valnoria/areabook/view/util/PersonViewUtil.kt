/*
 * Produces localized person-list text: relative labels for referrals, teaching, events, goal
 * updates and membership, an appointment countdown and a baptism date label. It also hands display
 * fields to per-field loaders. Each relative label delegates to timeAgoString with the injected
 * clock. The labels differ only in which string resources fill the today, yesterday, days, month,
 * months and fallback date slots. showFieldValues passes this instance on to the chosen loader
 * along with the container and filter settings.
 */
package org.valnoria.areabook.view.util

import java.time.Clock
import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.timeAgoString
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.people.item.fields.PersonItemContainer
import org.valnoria.areabook.view.people.item.fields.PersonItemFieldLoaderFactory
import org.valnoria.areabook.core.strings.toResourceString

/**
 * One shared instance serves every injection site; it keeps no state besides the injected clock
 * and loader factory.
 */
@Singleton
class PersonViewUtil @Inject constructor(
    private val clock: Clock,
    private val personItemFieldLoaderFactory: PersonItemFieldLoaderFactory,
){

    /**
     * dateMillis is a millisecond timestamp, and timeAgoString picks one of the six resources by
     * comparing it with the injected clock.
     */
    fun referralReceivedDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(applicationContext, clock,
        todayResourceId = R.string.received_today,
        yesterdayResourceId = R.string.received_yesterday,
        daysAgoResourceId = R.string.received_days_ago,
        monthAgoResourceId = R.string.received_month_ago,
        monthsAgoResourceId = R.string.received_months_ago,
        dateLabelResourceId = R.string.received_date,
    )

    fun referralSentDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(applicationContext, clock,
        todayResourceId = R.string.sent_today,
        yesterdayResourceId = R.string.sent_yesterday,
        daysAgoResourceId = R.string.sent_days_ago,
        monthAgoResourceId = R.string.sent_month_ago,
        monthsAgoResourceId = R.string.sent_months_ago,
        dateLabelResourceId = R.string.sent_date,
    )

    fun lastTaughtDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(applicationContext, clock,
        todayResourceId = R.string.taught_today,
        yesterdayResourceId = R.string.taught_yesterday,
        daysAgoResourceId = R.string.taught_days_ago,
        monthAgoResourceId = R.string.taught_month_ago,
        monthsAgoResourceId = R.string.taught_months_ago,
        dateLabelResourceId = R.string.taught_date,
    )

    fun lastEventDateDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(applicationContext, clock,
        todayResourceId = R.string.last_event_today,
        yesterdayResourceId = R.string.last_event_yesterday,
        daysAgoResourceId = R.string.last_event_days_ago,
        monthAgoResourceId = R.string.last_event_month_ago,
        monthsAgoResourceId = R.string.last_event_months_ago,
        dateLabelResourceId = R.string.last_event_on_date,
    )

    fun lastHappenedEventDateDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(applicationContext, clock,
        todayResourceId = R.string.last_happened_event_today,
        yesterdayResourceId = R.string.last_happened_event_yesterday,
        daysAgoResourceId = R.string.last_happened_event_days_ago,
        monthAgoResourceId = R.string.last_happened_event_month_ago,
        monthsAgoResourceId = R.string.last_happened_event_months_ago,
        dateLabelResourceId = R.string.last_happened_event_on_date,
    )

    fun goalsUpdatedDaysAgoString(dateMillis: Long) = dateMillis.timeAgoString(applicationContext, clock,
        todayResourceId = R.string.goal_updated_today,
        yesterdayResourceId = R.string.goal_updated_yesterday,
        daysAgoResourceId = R.string.goal_updated_days_ago,
        monthAgoResourceId = R.string.goal_updated_month_ago,
        monthsAgoResourceId = R.string.goal_updated_months_ago,
        dateLabelResourceId = R.string.goal_updated_date,
    )

    fun memberForDaysString(date: LocalDate): String {
        // This cutoff reads LocalDate.now() from the system clock, not the injected one. A date 13
        // months back gives the more-than-a-year string. A date exactly one year back is not
        // before today, so it falls through to the relative label.
        if (date.plusYears(1).isBefore(LocalDate.now())) return R.string.member_for_more_than_year.toResourceString()

        // Dates within the year become milliseconds and use the same relative formatting;
        // member_for_year fills the fallback date-label slot.
        return date.toMilliseconds().timeAgoString(applicationContext, clock,
            todayResourceId = R.string.member_today,
            yesterdayResourceId = R.string.member_for_day,
            daysAgoResourceId = R.string.member_for_days,
            monthAgoResourceId = R.string.member_for_month,
            monthsAgoResourceId = R.string.member_for_months,
            dateLabelResourceId = R.string.member_for_year
        )
    }

    /**
     * A value of 0 or below gives today and 1 gives tomorrow; 5 passes 5 into the days template.
     */
    fun nextAppointmentString(days: Long): String = when {
        days < 1 -> R.string.appointment_today.toResourceString()
        days < 2 -> R.string.appointment_tomorrow.toResourceString()
        else -> R.string.appointment_days.toResourceString(days)
    }

    /**
     * A date alone shows nothing: both a non-null date and a true flag are needed, and otherwise
     * the result is an empty string.
     */
    fun scheduledBaptismString(scheduledBaptismDate: LocalDate?, scheduledBaptism: Boolean): String =
        if (scheduledBaptismDate != null && scheduledBaptism) R.string.baptism_date.toResourceString(scheduledBaptismDate.formatMedium())
        else ""

    fun showFieldValues(field: FilterDisplayField,
                        personItemContainer: PersonItemContainer,
                        filterSettings: FilterSettings) {
        // The factory picks the loader for this field, and the loader fills the container using
        // the filter settings and this util.
        personItemFieldLoaderFactory.getPersonItemFieldLoader(field).showValues(personItemContainer, filterSettings, this)
    }

}
