/*
 * Builds the filter rows for the sacrament attendance section by wrapping each option from the
 * injected service in a PersonFilterItem tagged SacramentAttendance.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.database.repositories.person.filter.section.SacramentAttendanceFilterTypeService

class SacramentAttendanceFilterItemLoader(
    private val sacramentAttendanceFilterTypeService: SacramentAttendanceFilterTypeService,
) : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // Order and count follow filterOptions exactly, and an empty options list yields an empty
        // section.
        return sacramentAttendanceFilterTypeService.filterOptions.map {
            PersonFilterItem(PersonFilterSectionType.SacramentAttendance, it)
        }
    }
}
