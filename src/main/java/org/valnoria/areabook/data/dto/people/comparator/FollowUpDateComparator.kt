/*
 * Orders people by follow-up date, earliest first; people with no follow-up date come last, and
 * equal dates fall back to name order from the sort setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import java.util.Comparator

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.settings.SettingsSortBy

class FollowUpDateComparator(selectedSortBy: SettingsSortBy) : Comparator<ListPerson> {

	private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

	override fun compare(p1: ListPerson, p2: ListPerson): Int {
		if (p1.followupDate == p2.followupDate) {
			return alphabeticalPersonNameComparator.compare(p1, p2)
		}
		else if (p1.followupDate == null) {
			return 1
		}
		else if (p2.followupDate == null) {
			return -1
		}

		val p1FollowupDate = p1.followupDate!!
		val p2FollowupDate = p2.followupDate!!

		// The < operator calls the date type's compareTo, and this maps its outcome to -1, 0 or 1.
		return when {
			p1FollowupDate < p2FollowupDate -> -1
			p1FollowupDate == p2FollowupDate -> 0
			else -> 1
		}
	}
}
