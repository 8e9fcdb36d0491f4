/*
 * Sorts people by the date they were last taught, newest first, with people who have no such date
 * last, and orders ties by the alphabetical name comparator from the chosen sort setting.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.extensions.toLocalDate

class LastTaughtComparator(selectedSortBy: SettingsSortBy): Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {

        // Comparing as local dates makes two values on the same day tie, so they go to name order.
        val p1LastTaughtDate = p1.lastTaughtDate?.toLocalDate()
        val p2LastTaughtDate = p2.lastTaughtDate?.toLocalDate()

        if (p1LastTaughtDate == p2LastTaughtDate) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        }

        if (p1LastTaughtDate == null) {
            return 1
        }

        if (p2LastTaughtDate == null) {
            return -1
        }

        return p2LastTaughtDate.compareTo(p1LastTaughtDate)
    }
}
