/*
 * Base for filter sections whose items are stored in FilterSettings under a section key and a
 * per-value key. Subclasses supply both keys and the defaults, and isChecked and setChecked read
 * and write through them.
 */
package org.valnoria.areabook.domain.filter.section

import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.FilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.item.FilterItemValue

abstract class FilterSectionTypeService<T : FilterItemValue> : FilterTypeService {

    abstract val filterSectionKey: String

    abstract fun getFilterValueKey(value: T): String

    abstract fun isCheckedByDefault(value: T): Boolean

    abstract fun isFilterDefault(filterSettings: FilterSettings): Boolean

    fun sectionHasUncheckedItems(filterSettings: FilterSettings): Boolean {
        return filterSettings.sectionHasUncheckedItems(filterSectionKey)
    }

    fun isChecked(filterSettings: FilterSettings, value: T): Boolean {
        val sectionValueChecked = filterSettings.isSectionValueChecked(filterSectionKey, getFilterValueKey(value))
        // A null lookup means the item was never set, so the value's default applies.
        return sectionValueChecked ?: isCheckedByDefault(value)
    }

    fun setChecked(filterSettings: FilterSettings, value: T, checked: Boolean) {
        filterSettings.setSectionItemChecked(filterSectionKey, getFilterValueKey(value), checked)
    }

    fun setChecked(filterSettings: FilterSettings, filterItem: FilterItem, checked: Boolean) {
        // The cast is not checked at runtime, so a value of another type fails later, inside
        // getFilterValueKey.
        @Suppress("UNCHECKED_CAST")
        setChecked(filterSettings, filterItem.value as T, checked)
    }

}
