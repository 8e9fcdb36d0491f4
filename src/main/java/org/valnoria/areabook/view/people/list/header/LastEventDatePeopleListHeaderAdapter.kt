/*
 * Buckets persons by the date of their last event: within the past week, within the past month,
 * earlier, or a no-events section when the date is null.
 */
package org.valnoria.areabook.view.people.list.header

import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.util.isEqualOrAfter
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.util.toResourceString

class LastEventDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        person.lastEventDate?.let {
            val currentDate = LocalDate.now()
            val lastEventDate = it.toLocalDate()
            val oneWeekAgo = currentDate.minusWeeks(1)
            // The week bound is inclusive, so an event exactly seven days before today still
            // counts as past week.
            if (lastEventDate.isEqualOrAfter(oneWeekAgo)) {
                return R.string.past_week.toResourceString()
            } else {
                // minusMonths steps back one calendar month and clamps to that month's last day,
                // so the past-month span is 28 to 31 days long. An event exactly one month back
                // counts as past month.
                val oneMonthAgo = currentDate.minusMonths(1)
                return if (lastEventDate.isEqualOrAfter(oneMonthAgo)) {
                    R.string.past_month.toResourceString()
                } else {
                    R.string.more_than_month_ago.toResourceString()
                }
            }
        } ?: run {
            return R.string.no_events.toResourceString()
        }
    }
}
