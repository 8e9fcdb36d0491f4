/*
 * Restricts people queries to rows whose cmisId column is null, while addHouseholdConditions adds
 * nothing, so household queries are left unchanged.
 */
package org.valnoria.areabook.domain.filter.additionalsetting

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.FilterTypeService

@Singleton
class ExcludeCmisMembersFilterTypeService @Inject constructor(
) : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // The alias argument prefixes the column, so the condition targets whichever table the
        // caller aliased as the person row.
        queryBuilder.where("$alias.cmisId IS NULL")
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
