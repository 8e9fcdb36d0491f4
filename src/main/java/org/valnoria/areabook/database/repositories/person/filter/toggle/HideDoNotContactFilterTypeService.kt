/*
 * When the hide-do-not-contact toggle is checked, keeps only people with no do-not-contact date.
 * Households are left unfiltered.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class HideDoNotContactFilterTypeService : PersonFilterTypeService {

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
        // With the toggle unchecked, people with a do-not-contact date stay in the results.
        if (PersonFilterToggleType.HideDoNotContact.isChecked(filterSettings)) {
            queryBuilder.where(" $alias.doNotContactDate IS NULL")
        }
    }
}
