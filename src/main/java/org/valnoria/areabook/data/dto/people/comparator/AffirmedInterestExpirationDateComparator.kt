/*
 * Orders people by affirmed-interest expiration date, earliest first, with undated people ahead of
 * all dated ones and ties broken by name order from the sort setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import java.util.Comparator

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.settings.SettingsSortBy

class AffirmedInterestExpirationDateComparator(selectedSortBy: SettingsSortBy) : Comparator<ListPerson> {

	private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

	override fun compare(p1: ListPerson, p2: ListPerson): Int {
		val p1Date = p1.affirmedInterestExpirationDate
		val p2Date = p2.affirmedInterestExpirationDate

		// Two null dates count as equal, so undated people are ordered among themselves by name.
		if (p1Date == p2Date) {
			return alphabeticalPersonNameComparator.compare(p1, p2)
		} else if (p1Date == null) {
			return -1
		} else if (p2Date == null) {
			return 1
		}
		return p1Date.compareTo(p2Date)
	}
}
