/*
 * Builds the sacrament-attendance section of the filter screen from the filter type service's own
 * option list. The same service both defines the choices and decides which of them are checked for
 * the given settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.section.SacramentAttendanceFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class SacramentAttendanceFilterItemLoader @Inject constructor(
    private val sacramentAttendanceFilterTypeService: SacramentAttendanceFilterTypeService
) : FilterItemLoader {

    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        // There is one item per option, tagged SACRAMENT_ATTENDANCE, in the order of
        // filterOptions, so changing that list changes what the section shows.
        return sacramentAttendanceFilterTypeService.filterOptions.map { filterOption ->
            FilterItem(
                type = FilterSectionType.SACRAMENT_ATTENDANCE,
                value = filterOption,
                isChecked = sacramentAttendanceFilterTypeService.isChecked(filterSettings, filterOption)
            )
        }
    }
}
