/*
 * Buckets persons by the date of their last event that has happened: within the past week, within
 * the past month, earlier, or a no-happened-events section when the date is null.
 */
package org.valnoria.areabook.view.people.list.header

import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.util.isEqualOrAfter
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.util.toResourceString

class LastHappenedEventDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        person.lastHappenedEventDate?.let {
            val currentDate = LocalDate.now()
            val lastHappenedEventDate = it.toLocalDate()
            val oneWeekAgo = currentDate.minusWeeks(1)
            // Inclusive bound: an event dated exactly seven days ago lands in past week, not past
            // month.
            if (lastHappenedEventDate.isEqualOrAfter(oneWeekAgo)) {
                return R.string.past_week.toResourceString()
            } else {
                // Calendar-month subtraction, so the lower bound depends on month length. Dates
                // earlier than it get the more-than-a-month label.
                val oneMonthAgo = currentDate.minusMonths(1)
                return if (lastHappenedEventDate.isEqualOrAfter(oneMonthAgo)) {
                    R.string.past_month.toResourceString()
                } else {
                    R.string.more_than_month_ago.toResourceString()
                }
            }
        } ?: run {
            // Only a null lastHappenedEventDate gets here, since both branches above return.
            return R.string.no_happened_events.toResourceString()
        }
    }
}
