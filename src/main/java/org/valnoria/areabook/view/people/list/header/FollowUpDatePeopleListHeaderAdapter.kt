/*
 * Groups persons by follow-up date relative to today. The sections are overdue, within a week,
 * within 30 days, later, and a separate no-follow-up-date section when the date is null.
 */
package org.valnoria.areabook.view.people.list.header

import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.util.isWithin30DaysOf
import org.valnoria.areabook.util.isWithinAWeekOf
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.util.toResourceString

class FollowUpDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        person.followupDate?.let {
            val currentDate = LocalDate.now()
            var followUpDate = it.toLocalDate()

            // Overdue is checked first, so a past date never reaches the week or month checks. For
            // example, yesterday gives overdue.
            return (if (followUpDate.isBefore(currentDate)) {
                    R.string.overdue
                } else if (followUpDate.isWithinAWeekOf(currentDate)) {
                    R.string.in_next_week
                } else if (followUpDate.isWithin30DaysOf(currentDate)) {
                    R.string.in_next_month
                } else {
                    R.string.more_than_month
                }).toResourceString()
        } ?: run {
            // Reached only when followupDate is null, because every path through the let block
            // returns from the function.
            return R.string.no_follow_up_date.toResourceString()
        }
    }
}
