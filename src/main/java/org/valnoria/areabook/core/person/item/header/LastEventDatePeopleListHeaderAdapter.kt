/*
 * Labels a person by how recent their last event date is: within the past week, within the past
 * month, more than a month ago, or no events at all.
 */
package org.valnoria.areabook.core.person.item.header

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.isEqualOrAfter
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class LastEventDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        person.lastEventDate?.let { lastEventDate ->
            val now = LocalDate.now()
            val lastEventLocalDate = lastEventDate.toLocalDate()
            // The boundaries are inclusive. With today on the 15th, the week cutoff is the 8th, so
            // an event on the 8th counts as past week. A date later than today also passes the
            // first check.
            val oneWeekAgo = now.minusWeeks(1)

            return when {
                lastEventLocalDate.isEqualOrAfter(oneWeekAgo) -> R.string.past_week.toResourceString()
                else -> {
                    // minusMonths clamps to the last valid day, so from the 31st of a month that
                    // follows a shorter month, the cutoff becomes that shorter month's final day.
                    val oneMonthAgo = now.minusMonths(1)
                    if (lastEventLocalDate.isEqualOrAfter(oneMonthAgo)) {
                        R.string.past_month.toResourceString()
                    } else {
                        R.string.more_than_month_ago.toResourceString()
                    }
                }

            }

        } ?: return R.string.no_events.toResourceString()
    }

}
