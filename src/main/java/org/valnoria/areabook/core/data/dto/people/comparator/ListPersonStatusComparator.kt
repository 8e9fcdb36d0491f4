/*
 * Sorts people by status rank, lowest rank first, and orders people who share a status by the
 * alphabetical name comparator built from the chosen sort setting.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class ListPersonStatusComparator(selectedSortBy: SettingsSortBy) : Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {

        if (p1.listPersonStatus != p2.listPersonStatus) {
            return p1.listPersonStatus.personListRank.compareTo(p2.listPersonStatus.personListRank)
        }
        return alphabeticalPersonNameComparator.compare(p1, p2)
    }
}
