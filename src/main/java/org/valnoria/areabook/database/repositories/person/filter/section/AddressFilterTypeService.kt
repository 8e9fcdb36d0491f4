/*
 * Narrows a household query by whether its address column is blank, based on which
 * FilterAddressOption entries are checked in the person filter settings. Only the household hook
 * does any work, so this section never restricts person rows directly.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.FilterAddressOption
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.dao.QueryBuilder

class AddressFilterTypeService : PersonFilterSectionTypeService<FilterAddressOption>() {
    override val sectionType: PersonFilterSectionType
        get() = PersonFilterSectionType.Address

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        val isFilterDefault = isFilterDefault(filterSettings)
        if (isFilterDefault) {
            return
        }

        // Each option is tested through the section type's own isChecked extension, and the list
        // keeps the entry order of FilterAddressOption.
        val selectedAddressOptions = FilterAddressOption.entries.filter {
            sectionType.isChecked(filterSettings, it)
        }

        if (selectedAddressOptions.isEmpty()) {
            // With nothing checked, only rows whose id is null can match, so every household that
            // has an id is excluded.
            queryBuilder.where("$alias.id IS NULL")
            return
        }

        // The presence of NO_ADDRESS alone decides the branch. Null and empty-string addresses
        // count as blank, and any other value counts as an address.
        if (FilterAddressOption.NO_ADDRESS in selectedAddressOptions) {
            queryBuilder.where("($alias.address IS NULL OR $alias.address = '')")
        } else {
            queryBuilder.where("($alias.address IS NOT NULL AND $alias.address != '')")
        }
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }
}
