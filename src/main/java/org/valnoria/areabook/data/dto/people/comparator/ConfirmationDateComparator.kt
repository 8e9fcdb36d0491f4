/*
 * Orders people by confirmation date, newest first, with undated people after all dated ones and
 * ties broken by name order from the sort setting.
 */
package org.valnoria.areabook.data.dto.people.comparator

import java.util.Comparator

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.settings.SettingsSortBy

class ConfirmationDateComparator(selectedSortBy: SettingsSortBy) : Comparator<ListPerson> {

	private val alphabeticalPersonNameComparator = AlphabeticalPersonNameComparator(selectedSortBy)

	override fun compare(p1: ListPerson, p2: ListPerson): Int {
		if (p1.confirmationDate == p2.confirmationDate) {
			return alphabeticalPersonNameComparator.compare(p1, p2)
		} else if (p1.confirmationDate == null) {
			// Null dates sort last here, the opposite of the affirmed-interest expiration
			// comparator.
			return 1
		} else if (p2.confirmationDate == null) {
			return -1
		}
		return p2.confirmationDate!!.compareTo(p1.confirmationDate!!) // reverse chronological order
	}
}
