/*
 * Orders people by the LocalDate of their last event, most recent first. Undated people go last,
 * and ties are broken by name.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.extensions.toLocalDate

class LastEventDateComparator(selectedSortBy: SettingsSortBy) : Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        // Timestamps that map to the same LocalDate compare equal and fall through to name order.
        val p1Date = p1.lastEventDate?.toLocalDate()
        val p2Date = p2.lastEventDate?.toLocalDate()

        // The last branch swaps its operands so later days sort first; for example, day 5 comes
        // before day 1.
        return when {
            p1Date == p2Date -> alphabeticalPersonNameComparator.compare(p1, p2)
            p1Date == null -> 1
            p2Date == null -> -1
            else -> p2Date.compareTo(p1Date)
        }
    }

}
