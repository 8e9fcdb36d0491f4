/*
 * Lists every FilterDisplayField except SmartSortFactors, which is kept only while SMART_SORT is
 * enabled, and narrows that list to the selectable fields.
 */
package org.valnoria.areabook.core.person.filter

import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

fun getAvailableFilterDisplayFields(): List<FilterDisplayField> =
    FilterDisplayField.entries.filter { it != FilterDisplayField.SmartSortFactors || Feature.SMART_SORT.isEnabled() }

fun getSelectableFilterDisplayFields(): List<FilterDisplayField> =
    getAvailableFilterDisplayFields().filter { it.selectable }
