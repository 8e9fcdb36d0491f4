/*
 * Labels a person by when they were last taught: within the past week, within the past month,
 * earlier, or never taught. The stored date is converted to a LocalDate and compared with cutoffs
 * counted back from today.
 */
package org.valnoria.areabook.core.person.item.header

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class LastTaughtPeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        person.lastTaughtDate?.let { lastTaughtDate ->
            val now = LocalDate.now()
            val lastTaughtLocalDate = lastTaughtDate.toLocalDate()
            val oneWeekAgo = now.minusWeeks(1)

            return when {
                // isEqual combined with isAfter makes the cutoff inclusive. Lessons taught exactly
                // seven days ago, or on any later day including future dates, get the past-week
                // label.
                lastTaughtLocalDate.isEqual(oneWeekAgo) || lastTaughtLocalDate.isAfter(oneWeekAgo) -> R.string.taught_in_past_week.toResourceString()
                else -> {
                    val oneMonthAgo = now.minusMonths(1)
                    // Only dates older than the week cutoff reach this check. A date eight days
                    // ago is past month when it still lies on or after the date one calendar month
                    // back.
                    if (lastTaughtLocalDate.isEqual(oneMonthAgo) || lastTaughtLocalDate.isAfter(oneMonthAgo)) {
                        R.string.taught_in_past_month.toResourceString()
                    } else {
                        R.string.taught_more_than_month_ago.toResourceString()
                    }
                }
            }

        } ?: return R.string.never_taught.toResourceString()
    }

}
