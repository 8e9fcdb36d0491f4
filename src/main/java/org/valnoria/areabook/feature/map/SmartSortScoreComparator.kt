/*
 * Orders items by descending smartSortScore. Every item must be a ListPerson, or the cast throws
 * ClassCastException.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.people.ListPerson

class SmartSortScoreComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as ListPerson).smartSortScore,
            (o1 as ListPerson).smartSortScore
        )
    }
}
