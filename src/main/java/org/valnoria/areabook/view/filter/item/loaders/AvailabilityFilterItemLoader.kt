/*
 * Builds the availability section's items: a no-availability item first, then one item per option
 * from PersonAvailabilityService, each checked as AvailabilityFilterTypeService reports for the
 * given settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.PersonAvailabilityService
import org.valnoria.areabook.domain.filter.section.AvailabilityFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class AvailabilityFilterItemLoader @Inject constructor(
    private val availabilityFilterTypeService: AvailabilityFilterTypeService,
    private val personAvailabilityService: PersonAvailabilityService
) : FilterItemLoader {

    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        // The no-availability option comes from the filter type service, not from the options
        // list, and listOf(...) + puts it ahead of every listed option.
        val noAvailabilityOption = availabilityFilterTypeService.noAvailabilityOption
        return listOf(
            FilterItem(
                FilterSectionType.AVAILABILITY,
                noAvailabilityOption,
                availabilityFilterTypeService.isChecked(filterSettings, noAvailabilityOption)
            )
        ) +
                personAvailabilityService.getPersonAvailabilityOptions().map {
                    // These items use the default layout, enabled and unindented.
                    FilterItem(
                        FilterSectionType.AVAILABILITY,
                        it,
                        availabilityFilterTypeService.isChecked(filterSettings, it)
                    )
                }
    }

}
