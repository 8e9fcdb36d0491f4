/*
 * Labels a person by how recent their last happened event date is, with its own label when there
 * is none. The date is converted to a LocalDate, compared with inclusive cutoffs one week and one
 * month back from today, and the newest matching range wins.
 */
package org.valnoria.areabook.core.person.item.header

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.isEqualOrAfter
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class LastHappenedEventDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        person.lastHappenedEventDate?.let { lastHappenedEventDate ->
            val now = LocalDate.now()
            val localDate = lastHappenedEventDate.toLocalDate()
            // An event exactly seven days ago meets the week cutoff and gets the past-week label.
            // One eight days ago falls to the month check.
            val oneWeekAgo = now.minusWeeks(1)

            return when {
                localDate.isEqualOrAfter(oneWeekAgo) -> R.string.past_week.toResourceString()
                else -> {
                    // The month cutoff is only computed once the week check has failed. It uses
                    // calendar months, so the window length depends on the length of the previous
                    // month.
                    val oneMonthAgo = now.minusMonths(1)
                    if (localDate.isEqualOrAfter(oneMonthAgo)) {
                        R.string.past_month.toResourceString()
                    } else {
                        R.string.more_than_month_ago.toResourceString()
                    }
                }

            }

        } ?: return R.string.no_happened_events.toResourceString()
    }

}
