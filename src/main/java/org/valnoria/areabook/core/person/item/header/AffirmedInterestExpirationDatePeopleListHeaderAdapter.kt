/*
 * Chooses a section label for a person from how far off their affirmed-interest expiration date is
 * compared with today. The date is first checked against the next week, then against the next 30
 * days, and anything else falls to a "more than a month" label.
 */
package org.valnoria.areabook.core.person.item.header

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.isWithin30DaysOf
import org.valnoria.areabook.core.extensions.isWithinAWeekOf
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString

class AffirmedInterestExpirationDatePeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        val now = LocalDate.now()
        // The non-null assertion throws a NullPointerException for a person with no expiration
        // date, so this adapter may only be used on persons that have one.
        val affirmedInterestExpirationDate = person.affirmedInterestExpirationDate!!
        // The week check runs first, so a date that falls in both windows gets the next-week
        // label.
        val stringRes = when {
            affirmedInterestExpirationDate.isWithinAWeekOf(now) -> R.string.in_next_week
            affirmedInterestExpirationDate.isWithin30DaysOf(now) -> R.string.in_next_month
            else -> R.string.more_than_month
        }

        return stringRes.toResourceString()
    }

}
