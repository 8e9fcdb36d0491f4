/*
 * Groups people by ascending household ID, then orders members of the same household by name
 * according to the sort setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import java.io.Serializable
import java.util.Comparator

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.settings.SettingsSortBy

class HouseholdAlphabeticalPersonNameComparator(
    settingsSortBy: SettingsSortBy,
) : Comparator<ListPerson>, Serializable {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(settingsSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        if (p1.householdId != p2.householdId) {
            // When the IDs differ, both must be non-null, or !! throws; two null IDs count as the
            // same household.
            return p1.householdId!!.compareTo(p2.householdId!!)
        } else {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        }
    }
}
