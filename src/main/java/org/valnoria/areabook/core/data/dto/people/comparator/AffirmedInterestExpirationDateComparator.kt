/*
 * Orders people by affirmed-interest expiration date, earliest first. People with no date come
 * before all dated ones.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class AffirmedInterestExpirationDateComparator(selectedSortBy: SettingsSortBy) : Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        val p1Date = p1.affirmedInterestExpirationDate
        val p2Date = p2.affirmedInterestExpirationDate

        return when {
            // Equal dates, including two nulls, fall back to name order under the chosen sort
            // setting.
            p1Date == p2Date -> alphabeticalPersonNameComparator.compare(p1, p2)
            p1Date == null -> -1
            p2Date == null -> 1
            else -> p1Date.compareTo(p2Date)
        }
    }

}
