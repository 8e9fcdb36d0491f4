/*
 * Restricts households by assignment: membership in a specific ward or branch unit, membership in
 * some other unit, or an online steward. Cached units are each checked as a FilterLocation,
 * alongside three fixed pseudo-locations built here for Local, Online and Other unit.
 * isLocationSelected first decides whether anything can match, then one OR group joins the clauses
 * for each chosen kind.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.FilterLocation
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.AndConditionGroup
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.entities.toFilterLocation
import org.valnoria.areabook.database.repositories.ChurchUnitCache

class AssignmentFilterTypeService(
    private val churchUnitCache: ChurchUnitCache,
) : PersonFilterSectionTypeService<FilterLocation>() {
    override val sectionType: PersonFilterSectionType
        get() = PersonFilterSectionType.Assignment

    /**
     * Online alone is enough. Otherwise Local must be checked together with Other unit or at least
     * one specific unit, because the unit clauses below also require Local.
     */
    private fun isLocationSelected(
        includeLocal: Boolean,
        includeOnline: Boolean,
        includeOtherUnits: Boolean,
        unitsIncludedInFilter: List<Long>,
    ): Boolean {
        if (includeOnline) {
            return true
        }
        if (!includeLocal) {
            return false
        }
        if (includeOtherUnits) {
            return true
        }
        if (unitsIncludedInFilter.isNotEmpty()) {
            return true
        }

        return false
    }

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        val units = churchUnitCache.getAllWardsAndBranchesUnitsCached()
        // Holds every known ward and branch id, used below to spot households whose unitId points
        // outside that list.
        val ignoreUnits = units.map { it.id }
        val includeUnits = units.filter { isChecked(filterSettings, it.toFilterLocation()) }
        val includeUnitIds = includeUnits.map { it.id }

        val otherUnits = FilterLocation("Other unit", -1L)
        val onlineUnit = FilterLocation("Online", -2L)
        val includeLocal = isChecked(filterSettings, FilterLocation("Local", -3L))
        val includeOnline = isChecked(filterSettings, onlineUnit)
        val includeOtherUnits = isChecked(filterSettings, otherUnits)

        // Example: Local checked with no unit, Other unit unchecked and Online unchecked returns
        // false, so only rows with a null id can match.
        if (!isLocationSelected(includeLocal, includeOnline, includeOtherUnits, includeUnitIds)) {
            queryBuilder.where("$alias.id IS NULL")
            return
        }

        queryBuilder.where(
            OrConditionGroup(queryBuilder).apply {
                if (includeUnitIds.isNotEmpty() && includeLocal) {
                    addIn("$alias.unitId", includeUnitIds)
                }
                if (includeOtherUnits && includeLocal) {
                    // Other unit covers two shapes without a steward: no unit at all, or a unit id
                    // that is not among the cached wards and branches.
                    add("($alias.unitId IS NULL AND $alias.stewardCmisId IS NULL)")
                    add(
                        AndConditionGroup(queryBuilder).apply {
                            add("$alias.unitId IS NOT NULL")
                            add("$alias.stewardCmisId IS NULL")
                            addNotIn("$alias.unitId", ignoreUnits)
                        }
                    )
                }
                if (includeOnline) {
                    // A steward with no unit marks an online household.
                    add("($alias.unitId IS NULL AND $alias.stewardCmisId IS NOT NULL)")
                }
            }
        )
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }
}
