/*
 * Sorts people by the rank their list status reports, lowest rank first. People with the same
 * status are ordered by name, using the comparator built from the chosen sort setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.settings.SettingsSortBy

class ListPersonStatusComparator(
    selectedSortBy: SettingsSortBy
) : Comparator<ListPerson> {
    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        // Ranks are checked only when the statuses differ, so two different statuses with the same
        // rank return 0 and skip the name order.
        if (p1.listPersonStatus != p2.listPersonStatus) {
            return p1.listPersonStatus.getPersonListRank().compareTo(p2.listPersonStatus.getPersonListRank())
        }

        return alphabeticalPersonNameComparator.compare(p1, p2)
    }
}
