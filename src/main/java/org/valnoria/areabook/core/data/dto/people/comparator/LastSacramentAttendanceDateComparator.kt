/*
 * Sorts people by last sacrament attendance date, newest first, placing people with no date after
 * everyone who has one. Equal dates, including two missing ones, fall back to the alphabetical
 * name comparator built from the chosen sort setting.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class LastSacramentAttendanceDateComparator(
        selectedSortBy: SettingsSortBy,
): Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {

        val p1SacramentDate = p1.lastSacramentAttendanceDate
        val p2SacramentDate = p2.lastSacramentAttendanceDate

        if (p1SacramentDate == p2SacramentDate) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        }

        if (p1SacramentDate == null) {
            return 1
        }

        if (p2SacramentDate == null) {
            return -1
        }

        // Swapped operands give newest first.
        return p2SacramentDate.compareTo(p1SacramentDate)
    }
}
