/*
 * Limits the people query to those meeting the shared show-on-progress-record conditions when the
 * OnProgressRecordOnly toggle is checked. Households get no conditions from this toggle.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.dao.queries.addShowOnProgressRecordConditions
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class ProgressRecordOnlyFilterTypeService(): PersonFilterTypeService {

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
        if (PersonFilterToggleType.OnProgressRecordOnly.isChecked(filterSettings)) {
            // The conditions live in a shared QueryBuilder extension, so this filter matches
            // whatever that helper defines for the given alias.
            queryBuilder.addShowOnProgressRecordConditions(alias)
        }
    }
}
