/*
 * Sorts people by the date of their last event that has happened, newest first, with undated
 * people last and equal dates resolved by an AlphabeticalPersonNameComparator using the same sort
 * setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import java.util.Comparator
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.settings.SettingsSortBy

class LastHappenedEventDateComparator(
    selectedSortBy: SettingsSortBy
) : Comparator<ListPerson> {
    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        val date1 = p1.lastHappenedEventDate?.let { it.toLocalDate() }
        val date2 = p2.lastHappenedEventDate?.let { it.toLocalDate() }

        // Equal converted dates, including both null, defer to name order.
        return if (date1 == date2) {
            alphabeticalPersonNameComparator.compare(p1, p2)
        } else if (date1 == null) {
            // A missing date on p1 pushes it after p2, and the next branch mirrors this for p2.
            1
        } else if (date2 == null) {
            -1
        } else {
            // most recent date first
            date2.compareTo(date1)
        }
    }
}
