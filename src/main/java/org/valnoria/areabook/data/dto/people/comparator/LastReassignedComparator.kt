/*
 * Groups people by the rank of their list status, then within a group orders them by last
 * reassigned date, newest first with undated people last, and finally by name through an
 * AlphabeticalPersonNameComparator.
 */
package org.valnoria.areabook.data.dto.people.comparator

import java.util.Comparator
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.settings.SettingsSortBy

class LastReassignedComparator(
    selectedSortBy: SettingsSortBy
) : Comparator<ListPerson> {
    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)
    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        return when {
            // Status decides before any date, so a smaller rank value sorts first even if its
            // reassignment is older.
            p1.listPersonStatus != p2.listPersonStatus -> {
                p1.listPersonStatus.getPersonListRank().compareTo(p2.listPersonStatus.getPersonListRank())
            }

            // Dates are compared without conversion here, so equal raw values, including both
            // null, go to name order.
            p1.lastReassignedDate == p2.lastReassignedDate -> {
                alphabeticalPersonNameComparator.compare(p1, p2)
            }

            p1.lastReassignedDate == null -> {
                1
            }

            // Past this branch both dates are non-null, because every null case has already
            // returned.
            p2.lastReassignedDate == null -> {
                -1
            }

            else -> {
                // most recently reassigned first
                p2.lastReassignedDate!!.compareTo(p1.lastReassignedDate!!)
            }
        }
    }
}
