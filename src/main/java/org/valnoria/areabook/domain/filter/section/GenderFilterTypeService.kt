/*
 * Filters people by gender, with every gender checked by default and each gender the user unchecks
 * excluded.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonGender

@Singleton
class GenderFilterTypeService @Inject constructor()
    : FilterSectionTypeService<PersonGender>() {
    override val filterSectionKey: String = "gender"

    override fun getFilterValueKey(value: PersonGender): String {
        return value.gender
    }

    override fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        return !sectionHasUncheckedItems(filterSettings)
    }

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // At default nothing is added, so an all-checked section leaves the query untouched.
        if (isFilterDefault(filterSettings)) {
            return
        }
        // Each unchecked gender adds one inequality on the gender column. For example, unchecking
        // a single value produces one clause that excludes it.
        PersonGender.values()
            .filter { isChecked(filterSettings, it) == false }
            .forEach {
                queryBuilder.where("$alias.gender != ?", it)
            }
    }

    /**
     * Household queries are left unfiltered by gender.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

    override fun isCheckedByDefault(value: PersonGender): Boolean {
        return true
    }

}
