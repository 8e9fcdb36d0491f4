/*
 * Sorts people by smart sort score, highest first, placing people without a score after scored
 * ones. Equal or both-missing scores are ordered by the alphabetical name comparator from the
 * chosen sort setting.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class ListPersonSmartSortScoreComparator(selectedSortBy: SettingsSortBy): Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {

        if (p1.smartSortScore == p2.smartSortScore) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        }

        if (p1.smartSortScore == null) {
            return 1
        }

        if (p2.smartSortScore == null) {
            return -1
        }

        // Swapped operands make higher scores sort first.
        return p2.smartSortScore!!.compareTo(p1.smartSortScore!!)
    }
}
