/*
 * Labels persons by when they were last taught: within the past week, within the past month,
 * longer ago, or never taught when there is no date.
 */
package org.valnoria.areabook.view.people.list.header

import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.util.toResourceString

class LastTaughtPeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        person.lastTaughtDate?.let {
            val currentDate = LocalDate.now()
            val lastTaughtDate = it.toLocalDate()
            val oneWeekAgo = currentDate.minusWeeks(1)
            // The isEqual-or-isAfter test makes the bound inclusive: a lesson exactly one week ago
            // is in the past-week section.
            if (lastTaughtDate.isEqual(oneWeekAgo) || lastTaughtDate.isAfter(oneWeekAgo)) {
                return R.string.taught_in_past_week.toResourceString()
            } else {
                val oneMonthAgo = currentDate.minusMonths(1)
                // Same inclusive test against one calendar month back. For example, a lesson ten
                // days ago fails the week test but passes this one.
                return if (lastTaughtDate.isEqual(oneMonthAgo) || lastTaughtDate.isAfter(oneMonthAgo)) {
                    R.string.taught_in_past_month.toResourceString()
                } else {
                    R.string.taught_more_than_month_ago.toResourceString()
                }
            }
        } ?: run {
            // Reached only when lastTaughtDate is null.
            return R.string.never_taught.toResourceString()
        }
    }
}
