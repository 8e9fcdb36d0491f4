/*
 * Sorts people by the day of their server create date, newest first, and orders equal days,
 * including two missing dates, by the alphabetical name comparator from the chosen sort setting.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.extensions.toLocalDate

class SystemCreateDateComparator(
        selectedSortBy: SettingsSortBy,
): Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {

        // Comparing local dates makes records created on the same day tie, so they go to name
        // order.
        val p1SystemCreatedDate = p1.serverCreateDate?.toLocalDate()
        val p2SystemCreatedDate = p2.serverCreateDate?.toLocalDate()

        if (p1SystemCreatedDate == p2SystemCreatedDate) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        }

        // Unlike the other date comparators here, a missing create date sorts before every dated
        // person.
        if (p1SystemCreatedDate == null) {
            return -1
        }

        if (p2SystemCreatedDate == null) {
            return 1
        }

        return p2SystemCreatedDate.compareTo(p1SystemCreatedDate)
    }
}
