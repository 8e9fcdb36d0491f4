/*
 * Appends filter conditions for people and for households to one shared QueryBuilder by handing
 * the work to per-type services from three factories. Each pass walks every toggle type, then
 * every section type, then each additional setting with a non-null type. For each one it asks that
 * type's service to add conditions under the given alias. The household and people passes differ
 * only in which service method they call. Two extension functions expose the passes as chainable
 * calls on a QueryBuilder.
 */
package org.valnoria.areabook.database.repositories.person.filter

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.FilterAdditionalSettingTypeServiceFactory
import org.valnoria.areabook.database.repositories.person.filter.section.PersonFilterSectionTypeServiceFactory
import org.valnoria.areabook.database.repositories.person.filter.toggle.PersonFilterToggleTypeServiceFactory

class PersonFilterQueryBuilder(
    private val personFilterToggleTypeServiceFactory: PersonFilterToggleTypeServiceFactory,
    private val filterSectionTypeServiceFactory: PersonFilterSectionTypeServiceFactory,
    private val filterAdditionalSettingTypeServiceFactory: FilterAdditionalSettingTypeServiceFactory,
) {

    /**
     * Services run for every enum entry whatever the settings hold, so whether a toggle or section
     * adds anything rests with its service, given filterSettings.
     */
    suspend fun addHouseholdOnlyConditions(queryBuilder: QueryBuilder, alias: String, filterSettings: PersonFilterSettings) {
        PersonFilterToggleType.entries.forEach {
            personFilterToggleTypeServiceFactory.getPersonFilterToggleTypeService(it)
                .addHouseholdConditions(filterSettings, queryBuilder, alias)
        }

        PersonFilterSectionType.entries.forEach {
            filterSectionTypeServiceFactory.getFilterSectionTypeService(it)
                .addHouseholdConditions(filterSettings, queryBuilder, alias)
        }

        filterSettings.additionalSettings.forEach {
            // Settings with a null type are skipped. If two settings share a type, that service
            // runs twice, and each call receives the whole filterSettings.
            it.type?.let { type ->
                filterAdditionalSettingTypeServiceFactory.getFilterTypeService(type)
                    .addHouseholdConditions(filterSettings, queryBuilder, alias)
            }
        }
    }

    /**
     * Both passes write to the same builder and alias, with people conditions added first.
     */
    suspend fun addPeopleAndHouseholdConditions(queryBuilder: QueryBuilder, alias: String, filterSettings: PersonFilterSettings) {
        addPeopleOnlyConditions(queryBuilder, alias, filterSettings)
        addHouseholdOnlyConditions(queryBuilder, alias, filterSettings)
    }

    /**
     * Same three-stage walk as the household pass, but each service is asked for
     * addPeopleConditions.
     */
    suspend fun addPeopleOnlyConditions(queryBuilder: QueryBuilder, alias: String, filterSettings: PersonFilterSettings) {
        PersonFilterToggleType.entries.forEach {
            personFilterToggleTypeServiceFactory.getPersonFilterToggleTypeService(it)
                .addPeopleConditions(filterSettings, queryBuilder, alias)
        }

        PersonFilterSectionType.entries.forEach {
            filterSectionTypeServiceFactory.getFilterSectionTypeService(it)
                .addPeopleConditions(filterSettings, queryBuilder, alias)
        }

        filterSettings.additionalSettings.forEach {
            it.type?.let { type ->
                filterAdditionalSettingTypeServiceFactory.getFilterTypeService(type)
                    .addPeopleConditions(filterSettings, queryBuilder, alias)
            }
        }
    }
}

/**
 * apply returns the receiver itself, so the caller gets back the same QueryBuilder it passed in,
 * now holding the household conditions.
 */
suspend fun QueryBuilder.addHouseholdOnlyConditions(filterQueryBuilder: PersonFilterQueryBuilder, alias: String, filterSettings: PersonFilterSettings) =
    this.apply { filterQueryBuilder.addHouseholdOnlyConditions(this, alias, filterSettings) }

suspend fun QueryBuilder.addPeopleOnlyConditions(filterQueryBuilder: PersonFilterQueryBuilder, alias: String, filterSettings: PersonFilterSettings) =
    this.apply { filterQueryBuilder.addPeopleOnlyConditions(this, alias, filterSettings) }
