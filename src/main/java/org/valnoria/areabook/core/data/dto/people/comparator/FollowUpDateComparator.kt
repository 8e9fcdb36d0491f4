/*
 * Orders people by followupDate, earliest first. People without a follow-up date go after all
 * dated ones, and ties are broken by name.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class FollowUpDateComparator(selectedSortBy: SettingsSortBy) : Comparator<ListPerson> {

    private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

    override fun compare(p1: ListPerson, p2: ListPerson): Int {
        return when {
            p1.followupDate == p2.followupDate -> {
                alphabeticalPersonNameComparator.compare(p1, p2)
            }
            p1.followupDate == null -> {
                1
            }
            p2.followupDate == null -> {
                -1
            }
            else -> {
                // Both dates are non-null here because the earlier branches handled every null
                // case.
                p1.followupDate!!.compareTo(p2.followupDate!!)
            }
        }
    }

}
