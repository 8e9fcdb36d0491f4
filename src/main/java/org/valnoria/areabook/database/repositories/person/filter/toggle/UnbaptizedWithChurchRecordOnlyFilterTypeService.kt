/*
 * When the UnbaptizedWithChurchRecordOnly toggle is checked, restricts people to those with a
 * non-null cmisId whose cmisServicesMember is false and whose status is neither 6 nor 40.
 * Households are not filtered.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class UnbaptizedWithChurchRecordOnlyFilterTypeService(): PersonFilterTypeService {

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (PersonFilterToggleType.UnbaptizedWithChurchRecordOnly.isChecked(filterSettings)) {
            // Statuses 6 and 40 are written inline in the SQL rather than bound; the single bound
            // parameter, false, fills the cmisServicesMember placeholder.
            queryBuilder.where(
                "$alias.cmisId IS NOT NULL AND $alias.cmisServicesMember = ? AND $alias.status NOT IN (6, 40)",
                false,
            )
        }
    }
}
