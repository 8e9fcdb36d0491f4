/*
 * Callbacks fired on date, filter, current-date menu or exploding-FAB item changes.
 */
package org.valnoria.areabook.view.calendar

import org.valnoria.areabook.view.custom.component.ExplodingFabItem

interface CalendarNavigationListener {
    fun onDateChanged()
    fun onFilterChanged()
    fun onCurrentDateMenuItemClicked()
    fun onExplodingFabItemClicked(item: ExplodingFabItem)
}
