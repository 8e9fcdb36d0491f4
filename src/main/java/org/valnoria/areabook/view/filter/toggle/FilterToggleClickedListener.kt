/*
 * Callback that a filter toggle calls with its type and its new checked state.
 */
package org.valnoria.areabook.view.filter.toggle

import org.valnoria.areabook.data.dto.filter.FilterToggleType

interface FilterToggleClickedListener {

    fun onFilterToggleClicked(type: FilterToggleType, checked: Boolean)

}
