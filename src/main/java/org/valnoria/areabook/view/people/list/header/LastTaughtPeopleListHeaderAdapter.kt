package org.valnoria.areabook.view.people.list.header

import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.util.toLocalDate
import org.valnoria.areabook.view.util.toResourceString

class LastTaughtPeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        person.lastTaughtDate?.let {
            val currentDate = LocalDate.now()
            val lastTaughtDate = it.toLocalDate()
            val oneWeekAgo = currentDate.minusWeeks(1)
            // Both bounds are inclusive. If today is the 15th, teaching on the 8th is past week;
            // the 7th falls to the month check. A future date also counts as past week.
            if (lastTaughtDate.isEqual(oneWeekAgo) || lastTaughtDate.isAfter(oneWeekAgo)) {
                return toResourceString(R.string.taught_in_past_week)
            } else {
                val oneMonthAgo = currentDate.minusMonths(1)
                // On the 15th, a month ago is the 15th of last month, which still counts. The 14th
                // is more than a month.
                return if (lastTaughtDate.isEqual(oneMonthAgo) || lastTaughtDate.isAfter(oneMonthAgo)) {
                    toResourceString(R.string.taught_in_past_month)
                } else {
                    toResourceString(R.string.taught_more_than_month_ago)
                }
            }
        } ?: run {
            // A null date means never taught.
            return toResourceString(R.string.never_taught)
        }
    }
}
