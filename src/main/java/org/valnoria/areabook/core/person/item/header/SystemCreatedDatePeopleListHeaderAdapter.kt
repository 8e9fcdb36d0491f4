/*
 * Groups people in the list by when the server created their record, returning the header text for
 * the age bucket that applies.
 */
package org.valnoria.areabook.core.person.item.header

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.isEqualOrAfter
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class SystemCreatedDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        // A null serverCreateDate means the record has not synced, so it gets the unsynced header.
        return person.serverCreateDate?.let {
            val today = LocalDate.now()
            val personCreateDate = it.toLocalDate()

            // Branches are tested in order: a record created three days ago gets the past-week
            // header, and one created five weeks ago falls to the last branch.
            when {
                personCreateDate.isEqualOrAfter(today.minusWeeks(1)) -> R.string.created_in_past_week.toResourceString()
                personCreateDate.isEqualOrAfter(today.minusMonths(1)) -> R.string.created_in_past_month.toResourceString()
                else -> R.string.created_more_than_month_ago.toResourceString()
            }
        } ?: R.string.unsynced.toResourceString()
    }

}
