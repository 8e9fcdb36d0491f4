/*
 * Shared on/off logic for toggle filters: subclasses supply filterKey and isCheckedByDefault, and
 * these methods read and write FilterSettings under that key.
 */
package org.valnoria.areabook.domain.filter.toggle

import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.FilterTypeService

abstract class FilterToggleTypeService : FilterTypeService {

    abstract val filterKey: String
    abstract val isCheckedByDefault: Boolean

    fun isChecked(filterSettings: FilterSettings): Boolean {
        // A null result means the toggle was never set, so the default applies.
        return filterSettings.isToggleChecked(filterKey) ?: isCheckedByDefault
    }

    fun setChecked(filterSettings: FilterSettings, checked: Boolean) {
        filterSettings.setToggleChecked(filterKey, checked)
    }

    fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        return isChecked(filterSettings) == isCheckedByDefault
    }

}
