/*
 * Turns the age section of the person filter into conditions on the person's ageCategory column
 * and leaves households unfiltered. Each unchecked category is excluded one by one, and the
 * NOT_RECORDED option decides whether a null category is allowed.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.database.dao.AndConditionGroup
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder

class AgeFilterTypeService : PersonFilterSectionTypeService<PersonAgeCategory>() {
    override val sectionType: PersonFilterSectionType
        get() = PersonFilterSectionType.Age

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        val isFilterDefault = isFilterDefault(filterSettings)
        if (isFilterDefault) {
            return
        }

        // Despite its name, this list holds the categories left unchecked, and each one becomes an
        // ageCategory != ? term below.
        val checkedAgeCategories = PersonAgeCategory.entries.filter {
            !isChecked(filterSettings, it)
        }
        val noAgeCategoryChecked = isChecked(filterSettings, PersonAgeCategory.NOT_RECORDED)

        if (checkedAgeCategories.isNotEmpty()) {
            // Example: with category B unchecked and NOT_RECORDED checked, the clause reads
            // ageCategory IS NULL OR ageCategory != B. Null rows pass because of the explicit IS
            // NULL branch, since SQL's != alone would reject them.
            queryBuilder.where(
                OrConditionGroup(queryBuilder).apply {
                    if (noAgeCategoryChecked) {
                        add("$alias.ageCategory IS NULL")
                    }
                    if (checkedAgeCategories.isNotEmpty()) {
                        add(
                            AndConditionGroup(queryBuilder).apply {
                                checkedAgeCategories.forEach {
                                    add(
                                        "$alias.ageCategory != ?",
                                        it
                                    )
                                }
                            }
                        )
                    }
                }
            )
        }
        // This is added on its own so that null categories are dropped whenever NOT_RECORDED is
        // unchecked, even when no category is unchecked and the group above was skipped.
        if (!noAgeCategoryChecked) {
            queryBuilder.where("$alias.ageCategory IS NOT NULL")
        }
    }
}
