/*
 * Builds the age section's items, one per PersonAgeCategory, each checked as AgeFilterTypeService
 * reports for the given settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.domain.filter.section.AgeFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class AgeFilterItemLoader @Inject constructor(
    private val ageFilterTypeService: AgeFilterTypeService,
): FilterItemLoader {

    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        // values() lists the enum constants in declaration order, so item order follows the enum;
        // every item is enabled and unindented.
        return PersonAgeCategory.values()
            .map { FilterItem(FilterSectionType.AGE, it, ageFilterTypeService.isChecked(filterSettings, it)) }
    }

}
