/*
 * Person filter tree node tied to a person section type. Data class equality compares the section,
 * the value and the children, and the children default to an empty list.
 */
package org.valnoria.areabook.core.data.dto.filter.person

import org.valnoria.areabook.core.data.dto.filter.item.FilterItem
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

data class PersonFilterItem (
    override val sectionType: PersonFilterSectionType,
    override val value: FilterItemValue,
    override var childItems: List<FilterItem<PersonFilterSectionType>> = emptyList()
): FilterItem<PersonFilterSectionType>
