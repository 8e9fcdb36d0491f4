/*
 * Groups people by how long ago the server created their record: the past week, the past month, or
 * earlier.
 */
package org.valnoria.areabook.view.people.list.header

import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.util.isEqualOrAfter
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.util.toResourceString

class SystemCreatedDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        // A person with no server creation date goes under the unsynced heading before any date
        // math is done.
        val systemCreatedDate = person.serverCreateDate
            ?: return R.string.unsynced.toResourceString()

        val today = LocalDate.now()
        val createdDate = systemCreatedDate.toLocalDate()
        // The checks run from the narrowest range to the widest. For example, a record created 10
        // days ago fails the one-week test but passes the one-month test.
        return when {
            createdDate.isEqualOrAfter(today.minusWeeks(1)) -> R.string.created_in_past_week.toResourceString()
            createdDate.isEqualOrAfter(today.minusMonths(1)) -> R.string.created_in_past_month.toResourceString()
            else -> R.string.created_more_than_month_ago.toResourceString()
        }
    }
}
