/*
 * Callback for a tap on a standard filter row, given that row's type.
 */
package org.valnoria.areabook.view.people.list.toolbar

import org.valnoria.areabook.data.dto.filter.StandardFilterType

interface StandardFilterClickListener {
    fun onStandardFilterClicked(standardFilterType: StandardFilterType)
}
