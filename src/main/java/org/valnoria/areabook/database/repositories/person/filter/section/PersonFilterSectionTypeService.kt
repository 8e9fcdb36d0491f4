/*
 * Shared base for filter sections whose items are values of type T. Each subclass names its
 * PersonFilterSectionType, and these helpers forward to that section's extension functions, so
 * checked state is read and written against the right part of PersonFilterSettings.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.person.filter.isFilterDefault
import org.valnoria.areabook.core.person.filter.sectionHasUncheckedItems
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

/**
 * Binding T ties each subclass's helper calls to one value type; for example,
 * GenderFilterTypeService can only pass PersonGender values.
 */
abstract class PersonFilterSectionTypeService<T: FilterItemValue>: PersonFilterTypeService {

    abstract val sectionType: PersonFilterSectionType

    fun isChecked(filterSettings: PersonFilterSettings, value: T): Boolean =
        sectionType.isChecked(filterSettings, value)

    fun isFilterDefault(filterSettings: PersonFilterSettings): Boolean =
        sectionType.isFilterDefault(filterSettings)

    fun sectionHasUncheckedItems(filterSettings: PersonFilterSettings): Boolean =
        sectionType.sectionHasUncheckedItems(filterSettings)

    fun setChecked(filterSettings: PersonFilterSettings, value: T, checked: Boolean) {
        sectionType.setChecked(filterSettings, value, checked)
    }

}
