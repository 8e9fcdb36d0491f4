/*
 * Filters people by finding source. It matches the checked options against the finding sources in
 * use plus a "Not Recorded" sentinel with id -1. A person counts as not recorded when
 * findingSourceId is null or equals the id of FindingSourceType.None. Values are bound as
 * parameters. Households, default settings and an all-checked section add no condition.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.entities.FindingSource

class FindingSourceFilterTypeService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : PersonFilterSectionTypeService<FindingSource>() {

    override val sectionType = PersonFilterSectionType.FindingSource

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        return
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        if (isFilterDefault(filterSettings)) return

        // The sentinel built by getNoFindingSource stands for "Not Recorded", with its label
        // supplied here.
        val noFindingSourceIsNotChecked = !isChecked(filterSettings, getNoFindingSource("Not Recorded"))
        val allFindingSourcesBeingUsed = areaBookDatabaseWrapper.database.findingSourceDao.findFindingSourcesBeingUsed()
        val selectedFindingSources = allFindingSourcesBeingUsed.filter { isChecked(filterSettings, it) }
        val nonSelectedFindingSources = allFindingSourcesBeingUsed.filter { !isChecked(filterSettings, it) }

        // When every used source and "Not Recorded" are all checked, no row would be excluded, so
        // the query is left alone.
        if (nonSelectedFindingSources.isNotEmpty() || noFindingSourceIsNotChecked) {
            when {
                selectedFindingSources.isEmpty() ->
                    if (noFindingSourceIsNotChecked) {
                        // Nothing is checked, so only rows with a null id pass.
                        queryBuilder.where("$alias.id IS NULL")
                    } else {
                        // Only "Not Recorded" is checked, so keep a null source or the None source
                        // id.
                        queryBuilder.where(
                            "($alias.findingSourceId IS NULL OR $alias.findingSourceId = ?)",
                            *arrayOf<Any>(FindingSourceType.None.getFindingSourceId()),
                        )
                    }
                else -> {
                    if (noFindingSourceIsNotChecked) {
                        // For example, sources 3 and 8 checked without "Not Recorded" keep
                        // findingSourceId IN (3, 8).
                        queryBuilder.whereIn("$alias.findingSourceId", selectedFindingSources.map { it.id })
                    } else {
                        queryBuilder.where(
                            OrConditionGroup(queryBuilder)
                                .apply {
                                    // Checked sources plus "Not Recorded" become, for example, "IN
                                    // (3, 8) OR IS NULL OR = None id".
                                    addIn("$alias.findingSourceId", selectedFindingSources.map { it.id })
                                    add("$alias.findingSourceId IS NULL")
                                    add("$alias.findingSourceId = ?", *arrayOf<Any>(FindingSourceType.None.getFindingSourceId()))
                                }
                        )
                    }
                }
            }
        }
    }

    /**
     * Sentinel option with id -1, compared through isChecked like a real finding source.
     */
    fun getNoFindingSource(notRecordedString: String) = FindingSource()
        .apply {
            this.id = -1L // This is the id for no findingSource
            this.name = notRecordedString
        }
}
