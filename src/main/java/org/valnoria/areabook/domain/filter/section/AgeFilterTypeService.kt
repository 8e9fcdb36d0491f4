/*
 * Filters person queries by the age categories left checked in the age section. Every category
 * starts checked, so an untouched section adds nothing. Unchecked categories become ageCategory !=
 * ? tests joined with AND. The not-recorded checkbox decides whether a null ageCategory passes
 * through an OR branch or is excluded outright. Households are not filtered.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.AndConditionGroup
import org.valnoria.areabook.data.db.OrConditionGroup
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonAgeCategory

@Singleton
class AgeFilterTypeService @Inject constructor() : FilterSectionTypeService<PersonAgeCategory>() {
    override val filterSectionKey = "age"

    override fun getFilterValueKey(value: PersonAgeCategory): String = value.ageCategoryId.toString()

    override fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        return !sectionHasUncheckedItems(filterSettings)
    }

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        // These are the unchecked categories, which are the values to exclude.
        val ageCategories = PersonAgeCategory.values()
            .filter{ !isChecked(filterSettings, it) }

        val includeNotRecorded = isChecked(filterSettings, PersonAgeCategory.NOT_RECORDED)

        if (ageCategories.isNotEmpty()) {
            val orGroup = OrConditionGroup(queryBuilder)
            if (includeNotRecorded) {
                // In SQL a null ageCategory never satisfies != ?, so without this branch people
                // with no category would fall out of the AND group.
                orGroup.add("$instanceNameOrAlias.ageCategory IS NULL")
            }

            if (ageCategories.isNotEmpty()) {
                val andGroup = AndConditionGroup(queryBuilder)
                for (ageCategory in ageCategories) {
                    // For example, with only category A unchecked and not-recorded checked, the
                    // result is (ageCategory IS NULL OR (ageCategory != A)).
                    andGroup.add("$instanceNameOrAlias.ageCategory != ?", ageCategory)
                }
                orGroup.add(andGroup)
            }
            queryBuilder.where(orGroup)
        }

        if (!includeNotRecorded) {
            // When not-recorded is unchecked, nulls are excluded explicitly, and this applies even
            // when no other category is unchecked.
            queryBuilder.where("$instanceNameOrAlias.ageCategory IS NOT NULL")
        }
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
    }

    /**
     * Every age category starts checked, so the default setting filters nothing.
     */
    override fun isCheckedByDefault(value: PersonAgeCategory) = true
}
