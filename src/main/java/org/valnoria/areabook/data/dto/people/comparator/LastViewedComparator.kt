/*
 * Orders people by when they were last viewed, most recent first, with never-viewed people at the
 * end and ties decided by an AlphabeticalPersonNameComparator from the sort setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import java.util.Comparator
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.settings.SettingsSortBy

class LastViewedComparator(
    selectedSortBy: SettingsSortBy
) : Comparator<ListPerson> {
    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)
    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        return when {
            // Raw values are compared directly, so identical timestamps or two nulls fall back to
            // name order.
            p1.lastViewed == p2.lastViewed -> {
                alphabeticalPersonNameComparator.compare(p1, p2)
            }

            // Returning 1 moves a never-viewed p1 below p2, and the next branch does the reverse
            // for p2.
            p1.lastViewed == null -> {
                1
            }

            p2.lastViewed == null -> {
                -1
            }

            else -> {
                // most recently viewed first
                p2.lastViewed!!.compareTo(p1.lastViewed!!)
            }
        }
    }
}
