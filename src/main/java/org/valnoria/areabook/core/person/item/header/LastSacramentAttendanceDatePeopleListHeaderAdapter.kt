/*
 * Labels a person by their last sacrament attendance date, using the same past-week, past-month
 * and older ranges as the event-date adapters. A missing date gets a never-attended label instead.
 */
package org.valnoria.areabook.core.person.item.header

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.isEqualOrAfter
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class LastSacramentAttendanceDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        val lastSacramentAttendanceDate = person.lastSacramentAttendanceDate
        // The null case returns early, and the smart cast lets the field be compared directly
        // after this point.
        if (lastSacramentAttendanceDate == null) {
            return R.string.never_attended.toResourceString()
        }

        // Unlike the event and taught adapters, this one uses the date without a toLocalDate
        // conversion.
        val now = LocalDate.now()
        val oneWeekAgo = now.minusWeeks(1)
        // Both cutoffs are inclusive. A date exactly one week ago is past week, and one exactly a
        // month ago is past month.
        return when {
            lastSacramentAttendanceDate.isEqualOrAfter(oneWeekAgo) -> R.string.past_week.toResourceString()
            else -> {
                val oneMonthAgo = now.minusMonths(1)
                if (lastSacramentAttendanceDate.isEqualOrAfter(oneMonthAgo)) {
                    R.string.past_month.toResourceString()
                } else {
                    R.string.more_than_month_ago.toResourceString()
                }
            }
        }
    }

}
