/*
 * Uses the same ordering as LastEventDateComparator, but keyed on lastHappenedEventDate: most
 * recent day first, undated people last, ties by name.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.extensions.toLocalDate

class LastHappenedEventDateComparator(selectedSortBy: SettingsSortBy) : Comparator<ListPerson> {
    
    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)
    
    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        // Timestamps that map to the same LocalDate tie here and are then ordered by name.
        val p1Date = p1.lastHappenedEventDate?.toLocalDate()
        val p2Date = p2.lastHappenedEventDate?.toLocalDate()
        
        // Comparing p2Date to p1Date reverses the natural order, so newer dates come first.
        return when {
            p1Date == p2Date -> alphabeticalPersonNameComparator.compare(p1, p2)
            p1Date == null -> 1
            p2Date == null -> -1
            else -> p2Date.compareTo(p1Date)
        }
    }
    
}
