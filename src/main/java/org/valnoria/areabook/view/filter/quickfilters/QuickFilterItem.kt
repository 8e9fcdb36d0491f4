/*
 * Describes one quick filter: a toggle type is used whenever present, otherwise the section type
 * must be non-null.
 */
package org.valnoria.areabook.view.filter.quickfilters

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterToggleType

class QuickFilterItem(val filterToggleType: FilterToggleType?, val filterSectionType: FilterSectionType?, val isDefault: Boolean)
