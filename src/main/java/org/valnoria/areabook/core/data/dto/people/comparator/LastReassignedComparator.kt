/*
 * Sorts people by status rank, lowest first, then by last reassigned date newest first with
 * missing dates last; equal dates, including two missing ones, fall back to the alphabetical name
 * comparator built from the chosen sort setting.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class LastReassignedComparator(selectedSortBy: SettingsSortBy): Comparator<ListPerson>  {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {

        if (p1.listPersonStatus != p2.listPersonStatus) {
            return p1.listPersonStatus.personListRank.compareTo(p2.listPersonStatus.personListRank)
        }

        if (p1.lastReassignedDate == p2.lastReassignedDate) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        }

        if (p1.lastReassignedDate == null) {
            return 1
        }

        if (p2.lastReassignedDate == null) {
            return -1
        }

        // Swapping the operands puts the later date first.
        return p2.lastReassignedDate!!.compareTo(p1.lastReassignedDate!!)
    }
}
