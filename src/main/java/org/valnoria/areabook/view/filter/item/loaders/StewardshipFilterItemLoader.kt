/*
 * Builds the stewardship section of the filter screen with one item per PersonOwnerStatus
 * constant. Each item is tagged STEWARDSHIP and is checked when the filter type service says the
 * settings select that status.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class StewardshipFilterItemLoader @Inject constructor(
    private val stewardshipFilterTypeService: StewardshipFilterTypeService
) : FilterItemLoader {

    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        // values() returns the constants in declaration order, so reordering the enum reorders the
        // section, and adding a constant adds an item with no change here.
        return PersonOwnerStatus.values().map { personOwnerStatus ->
            FilterItem(
                type = FilterSectionType.STEWARDSHIP,
                value = personOwnerStatus,
                isChecked = stewardshipFilterTypeService.isChecked(filterSettings, personOwnerStatus)
            )
        }
    }
}
