/*
 * Turns a FilterSettings into query conditions by asking per-type services, taken from three
 * factories, to append people or household conditions to a shared QueryBuilder under a given table
 * alias. Each pass walks every toggle type, then every section type, then only the additional
 * settings present in the settings, so conditions are added in that order. The extension functions
 * run the same passes and return the builder for chaining.
 */
package org.valnoria.areabook.domain.filter

import javax.inject.Inject
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.domain.filter.additionalsetting.FilterAdditionalSettingTypeServiceFactory
import org.valnoria.areabook.domain.filter.section.FilterSectionTypeServiceFactory
import org.valnoria.areabook.domain.filter.toggle.FilterToggleTypeServiceFactory

class FilterQueryBuilder @Inject constructor(
    private val filterToggleTypeServiceFactory: FilterToggleTypeServiceFactory,
    private val filterSectionTypeServiceFactory: FilterSectionTypeServiceFactory,
    private val filterAdditionalSettingTypeServiceFactory: FilterAdditionalSettingTypeServiceFactory,
) {

    suspend fun addPeopleAndHouseholdConditions(
        queryBuilder: QueryBuilder,
        alias: String,
        filterSettings: FilterSettings,
    ) {
        // People conditions are added before household conditions on the same builder, so both
        // sets end up in one query.
        addPeopleOnlyConditions(queryBuilder, alias, filterSettings)
        addHouseholdOnlyConditions(queryBuilder, alias, filterSettings)
    }


    /**
     * Adds conditions to the queryBuilder to filter the results
     */
    suspend fun addPeopleOnlyConditions(
        queryBuilder: QueryBuilder,
        alias: String,
        filterSettings: FilterSettings,
    ) {
        // Every toggle type and every section type gets a service call whether or not it appears
        // in filterSettings, and the whole filterSettings is passed to each service.
        FilterToggleType.values().forEach {
            filterToggleTypeServiceFactory.getFilterToggleTypeService(it).addPeopleConditions(filterSettings, queryBuilder, alias)
        }

        FilterSectionType.values().forEach {
            filterSectionTypeServiceFactory.getFilterSectionTypeService(it).addPeopleConditions(filterSettings, queryBuilder, alias)
        }

        filterSettings.additionalSettings.forEach {
            // An additional setting with a null type is skipped, and the loop goes on with the
            // next one.
            filterAdditionalSettingTypeServiceFactory.getFilterTypeService(it.type ?: return@forEach).addPeopleConditions(filterSettings, queryBuilder, alias)
        }
    }

    /**
     * Adds conditions to the queryBuilder to filter the results
     */
    suspend fun addHouseholdOnlyConditions(
        queryBuilder: QueryBuilder,
        alias: String,
        filterSettings: FilterSettings,
    ) {
        FilterToggleType.values().forEach {
            filterToggleTypeServiceFactory.getFilterToggleTypeService(it).addHouseholdConditions(filterSettings, queryBuilder, alias)
        }

        FilterSectionType.values().forEach {
            filterSectionTypeServiceFactory.getFilterSectionTypeService(it).addHouseholdConditions(filterSettings, queryBuilder, alias)
        }

        filterSettings.additionalSettings.forEach {
            // This is the same skip as in the people pass: a null type skips only that one entry.
            filterAdditionalSettingTypeServiceFactory.getFilterTypeService(it.type ?: return@forEach).addHouseholdConditions(filterSettings, queryBuilder, alias)
        }
    }

}

/**
 * apply returns this builder, so a call such as builder.addPeopleOnlyConditions(fqb, alias,
 * settings) can be chained.
 */
suspend fun QueryBuilder.addPeopleOnlyConditions(filterQueryBuilder: FilterQueryBuilder, alias: String, filterSettings: FilterSettings) =
    apply { filterQueryBuilder.addPeopleOnlyConditions(this, alias, filterSettings) }

suspend fun QueryBuilder.addHouseholdOnlyConditions(filterQueryBuilder: FilterQueryBuilder, alias: String, filterSettings: FilterSettings) =
    apply { filterQueryBuilder.addHouseholdOnlyConditions(this, alias, filterSettings) }
