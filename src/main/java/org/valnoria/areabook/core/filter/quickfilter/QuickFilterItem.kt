/*
 * Holds one quick-filter entry: an optional toggle type, an optional section type, and whether the
 * entry is a default.
 */
package org.valnoria.areabook.core.filter.quickfilter

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType

data class QuickFilterItem(
    val personFilterToggleType: PersonFilterToggleType?,
    val filterSectionType: PersonFilterSectionType?,
    val isDefault: Boolean,
)
