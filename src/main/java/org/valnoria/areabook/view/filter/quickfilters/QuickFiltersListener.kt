/*
 * Receives taps on the quick-filters funnel icon.
 */
package org.valnoria.areabook.view.filter.quickfilters

interface QuickFiltersListener {
	fun onQuickFiltersFilterIconClicked()
}
