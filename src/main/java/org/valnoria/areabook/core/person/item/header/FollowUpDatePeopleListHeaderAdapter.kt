/*
 * Sorts a person into a follow-up section: no date, overdue, due within a week, due within 30
 * days, or later. The stored follow-up date is converted to a LocalDate and compared with today.
 */
package org.valnoria.areabook.core.person.item.header

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.isWithin30DaysOf
import org.valnoria.areabook.core.extensions.isWithinAWeekOf
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class FollowUpDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        // When the follow-up date is null, the let block is skipped and the elvis branch returns
        // the no-follow-up-date label.
        person.followupDate?.let { followupDate ->
            val now = LocalDate.now()
            val followupLocalDate = followupDate.toLocalDate()
            val stringRes =
                when {
                    // The overdue check comes first, so a past date never reaches the window
                    // checks. A date equal to today is not before today, so it goes on to the week
                    // check.
                    followupLocalDate.isBefore(now) -> R.string.overdue
                    followupLocalDate.isWithinAWeekOf(now) -> R.string.in_next_week
                    followupLocalDate.isWithin30DaysOf(now) -> R.string.in_next_month
                    else -> R.string.more_than_month
                }

            return stringRes.toResourceString()

        } ?: return R.string.no_follow_up_date.toResourceString()
    }

}
