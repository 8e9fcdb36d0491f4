/*
 * Adds the progress-record toggle to people queries by delegating to the shared
 * addShowOnProgressRecordConditions extension, so the toggle applies the same rule as every other
 * caller of that extension; household queries are untouched.
 */
package org.valnoria.areabook.domain.filter.toggle

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.repositories.queries.addShowOnProgressRecordConditions

@Singleton
class ProgressRecordOnlyFilterTypeService @Inject constructor(

) : FilterToggleTypeService() {

    override val filterKey: String = "progress_record_only"
    override val isCheckedByDefault = false

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        peopleTableAlias: String
    ) {
        if (isChecked(filterSettings)) {
            // Only the people alias is passed in; the extension decides which conditions to add
            // against it.
            queryBuilder.addShowOnProgressRecordConditions(peopleTableAlias)
        }
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        householdTableAlias: String
    ) {
    }

}
