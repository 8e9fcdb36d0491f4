/*
 * Analytic event for saving a saved filter, tagged with the people-list sort type in effect.
 */
package org.valnoria.areabook.domain.analytics.savedfilter

import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class SavedFilterSavedAnalyticEvent(sortType: PeopleListSortType)
	: AnalyticEvent("Saved Filter Saved")
{
	init {
		// The value is whatever sortType's toString returns, so a change in how that type renders
		// itself changes the reported value.
		addAttribute("Sort Type", sortType.toString())
	}
}
