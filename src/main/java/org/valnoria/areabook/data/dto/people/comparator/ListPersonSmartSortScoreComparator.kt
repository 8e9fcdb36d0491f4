/*
 * Sorts people by smart sort score, highest first, with unscored people after every scored one.
 * Equal scores, including two missing ones, fall back to name order from the chosen sort setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.settings.SettingsSortBy

class ListPersonSmartSortScoreComparator(
    selectedSortBy: SettingsSortBy
) : Comparator<ListPerson> {
    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        if (p1.smartSortScore == p2.smartSortScore) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        } else if (p1.smartSortScore == null) {
            return 1 // nulls last
        } else if (p2.smartSortScore == null) {
            return -1 // non-nulls first
        } else {
            // With p1 at 0.9 and p2 at 0.4, Double.compare(0.4, 0.9) is negative, so p1 sorts
            // first.
            return java.lang.Double.compare(p2.smartSortScore!!, p1.smartSortScore!!) // NOTE: reversed for descending
        }
    }
}
