/*
 * Limits people to the owner statuses checked in the stewardship section, going through every
 * PersonOwnerStatus entry. Households are left unfiltered.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.database.dao.QueryBuilder

class StewardshipFilterTypeService : PersonFilterSectionTypeService<PersonOwnerStatus>() {

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.Stewardship

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // no-op
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        val checked = PersonOwnerStatus.entries.filter { isChecked(filterSettings, it) }
        // With no status checked, "id IS NULL" keeps no person whose id is set, rather than
        // leaving the list unfiltered.
        if (checked.isNotEmpty()) {
            queryBuilder.whereIn("$alias.ownerStatus", checked)
        } else {
            // none are checked -- don't include person
            queryBuilder.where("$alias.id IS NULL")
        }
    }
}
