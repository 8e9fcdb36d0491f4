/*
 * Groups people by householdId, orders the households by that id, and sorts people within one
 * household by name.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class HouseholdAlphabeticalPersonNameComparator(
    settingsSortBy: SettingsSortBy,
) : Comparator<ListPerson>, Serializable {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(settingsSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        // Both ids must be non-null whenever they differ; otherwise the !! on the next line throws
        // NullPointerException.
        return if (p1.householdId != p2.householdId) {
            p1.householdId!!.compareTo(p2.householdId!!)
        } else {
            alphabeticalPersonNameComparator.compare(p1, p2)
        }
    }

}
