/*
 * Sorts people by converted server creation date, newest first, with undated people ahead of all
 * dated ones. Equal dates, or two missing ones, fall back to name order from the chosen sort
 * setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.settings.SettingsSortBy

class SystemCreateDateComparator(
    selectedSortBy: SettingsSortBy
) : Comparator<ListPerson> {
    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        // Only the converted values are compared, so two raw dates that convert to the same value
        // tie.
        val p1Date = p1.serverCreateDate?.toLocalDate()
        val p2Date = p2.serverCreateDate?.toLocalDate()

        if (p1Date == p2Date) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        } else if (p1Date == null) {
            // Unlike the score and referral orderings, missing values go first here.
            return -1 // nulls first
        } else if (p2Date == null) {
            return 1 // non-nulls last
        } else {
            return p2Date.compareTo(p1Date) // NOTE: reversed for descending
        }
    }
}
