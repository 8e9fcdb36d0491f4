/*
 * Sorts people by when they were last viewed, most recent first, with never-viewed people last.
 * Ties, including two never-viewed people, are ordered by the alphabetical name comparator.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class LastViewedComparator(selectedSortBy: SettingsSortBy): Comparator<ListPerson>  {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {

        if (p1.lastViewed == p2.lastViewed) {
            return alphabeticalPersonNameComparator.compare(p1, p2)
        }

        // Only one value can be null here, since equal values already returned.
        if (p1.lastViewed == null) {
            return 1
        }

        if (p2.lastViewed == null) {
            return -1
        }

        return p2.lastViewed!!.compareTo(p1.lastViewed!!)
    }
}
