/*
 * Builds the displayed-fields section's items, one per field from getAvailableFilterDisplayFields
 * in that order, each checked as DisplayedFieldsFilterTypeService reports for the given settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.getAvailableFilterDisplayFields
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class DisplayedFieldsFilterItemLoader @Inject constructor(
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService
): FilterItemLoader {

    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        // No leading item is added here, so an empty field list gives an empty section, and every
        // item is enabled and unindented.
        return getAvailableFilterDisplayFields().map {
                FilterItem(
                    FilterSectionType.DISPLAYED_FIELDS,
                    it,
                    displayedFieldsFilterTypeService.isChecked(filterSettings, it)
                )
            }
    }
}
