/*
 * Narrows a person query by gender. When the gender section of the filter settings is not at its
 * default, each gender the user left unchecked adds a condition that the row's gender differs from
 * it. Households get no condition from this section.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.database.dao.QueryBuilder

class GenderFilterTypeService: PersonFilterSectionTypeService<PersonGender>() {

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.Gender

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        // Every enum entry is walked, so any gender added later is also excluded whenever it is
        // unchecked.
        PersonGender.entries
            .filterNot { gender -> isChecked(filterSettings, gender) }
            .forEach { gender ->
                queryBuilder.where("$alias.gender != ?", gender)
            }
    }

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
