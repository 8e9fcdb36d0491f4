/*
 * Labels a person's section by how soon their affirmed interest expires: within a week, within 30
 * days, or later, each as a resource string.
 */
package org.valnoria.areabook.view.people.list.header

import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.util.isWithin30DaysOf
import org.valnoria.areabook.util.isWithinAWeekOf
import org.valnoria.areabook.view.util.toResourceString

class AffirmedInterestExpirationDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        // Throws if the expiration date is null, so every person listed under this adapter needs
        // one.
        val expirationDate: LocalDate = person.affirmedInterestExpirationDate!!
        val currentDate = LocalDate.now()
        // The checks run in order, so a date within a week never reaches the 30-day bucket.
        return (if (expirationDate.isWithinAWeekOf(currentDate))
                R.string.in_next_week
            else if (expirationDate.isWithin30DaysOf(currentDate))
                R.string.in_next_month
            else
                R.string.more_than_month).toResourceString()
    }
}
