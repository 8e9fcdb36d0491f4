/*
 * Callback fired when a standard filter is picked, passing its StandardFilterType.
 */
package org.valnoria.areabook.core.filter

import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType

interface StandardFilterClickListener {
    fun onStandardFilterClicked(standardFilterType: StandardFilterType)
}
