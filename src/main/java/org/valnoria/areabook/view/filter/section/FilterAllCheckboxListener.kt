/*
 * Callback for a section's select-all checkbox, receiving the section's type and the checkbox's
 * new three-way state.
 */
package org.valnoria.areabook.view.filter.section

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.view.custom.TriStateCheckboxState

interface FilterAllCheckboxListener {
    fun onFilterAllCheckboxClicked(type: FilterSectionType, triStateCheckboxState: TriStateCheckboxState)
}
