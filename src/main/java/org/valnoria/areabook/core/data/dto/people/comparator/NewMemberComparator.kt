/*
 * Sorts people for a new member list in stages. When a current pros area is set, people in that
 * area or with no area come before people in any other area. After that it sorts by status rank,
 * then by confirmation date newest first with missing dates last, then by name.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class NewMemberComparator(
    selectedSortBy: SettingsSortBy,
    val currentProsAreaId: Long?
) : Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        // The area check does not rank people in the current area against people with no area, nor
        // two different other areas. For example, with current area 5, areas 5 and null fall
        // through, while 5 against 7 returns -1.
        if (p1.prosAreaId != p2.prosAreaId && currentProsAreaId != null) {
            if ((p1.prosAreaId == currentProsAreaId && p2.prosAreaId != null) || (p1.prosAreaId == null && p2.prosAreaId != currentProsAreaId)) {
                return -1
            }
            if ((p2.prosAreaId == currentProsAreaId && p1.prosAreaId != null) || (p2.prosAreaId == null && p1.prosAreaId != currentProsAreaId)) {
                return 1
            }
        }

        if (p1.listPersonStatus != p2.listPersonStatus) {
            return p1.listPersonStatus.personListRank.compareTo(p2.listPersonStatus.personListRank)
        }

        if (p1.confirmationDate == p2.confirmationDate) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        }

        if (p1.confirmationDate == null) {
            return 1
        }

        if (p2.confirmationDate == null) {
            return -1
        }

        return p2.confirmationDate!!.compareTo(p1.confirmationDate!!)
    }
}
