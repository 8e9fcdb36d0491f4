/*
 * Filters household queries by location using the location section. Its checkboxes cover
 * individual wards and branches plus the local, online and other-unit flags, all checked by
 * default. Known units come from ChurchUnitRepository, and checked units become an IN test on
 * unitId. The flags add OR branches based on whether unitId and stewardCmisId are null. A helper
 * first decides whether any branch can match. If none can, a condition returning nothing is added
 * instead. Person queries are not filtered.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.AndConditionGroup
import org.valnoria.areabook.data.db.OrConditionGroup
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterLocation
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.toFilterLocation
import org.valnoria.areabook.data.repositories.ChurchUnitRepository

@Singleton
class AssignmentFilterTypeService @Inject constructor(
    private val churchUnitRepository: ChurchUnitRepository,
) : FilterSectionTypeService<FilterLocation>() {
    override val filterSectionKey = "location"

    override fun getFilterValueKey(value: FilterLocation): String = value.id.toString()

    override fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        return !sectionHasUncheckedItems(filterSettings)
    }

    /**
     * Location applies only to households, so people get no condition.
     */
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {}

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        val allUnits = churchUnitRepository.getAllWardsAndBranchesUnitsCached()
        // The full id list feeds the NOT IN test that finds households whose unitId is not a known
        // ward or branch.
        val allUnitIds = allUnits.map { it.id }
        val includedUnitIds = allUnits
            .filter { isChecked(filterSettings, it.toFilterLocation()) }
            .map { it.id }

        val includeLocalHouseholds = isChecked(filterSettings, FilterLocation.local)
        val includeOnlineHouseholds = isChecked(filterSettings, FilterLocation.online)
        val includeOtherUnits = isChecked(filterSettings, FilterLocation.otherUnit)

        if (!isLocationSelected(includeLocalHouseholds, includeOnlineHouseholds, includeOtherUnits, includedUnitIds)) {
            queryBuilder.where("$instanceNameOrAlias.id IS NULL") // this will force results to return nothing
        } else {
            val orGroup = OrConditionGroup(queryBuilder)
            // Checked units count only when local households are included; with local unchecked,
            // they are ignored.
            if (includedUnitIds.isNotEmpty() && includeLocalHouseholds) {
                orGroup.addIn("$instanceNameOrAlias.unitId", includedUnitIds)
            }
            // Other-unit matches households with neither unitId nor steward, or with no steward
            // and a unitId missing from the known units.
            if (includeOtherUnits && includeLocalHouseholds) {
                orGroup.add("($instanceNameOrAlias.unitId IS NULL AND $instanceNameOrAlias.stewardCmisId IS NULL)") // other units or no unit assigned
                orGroup.add(
                    AndConditionGroup(queryBuilder)
                        .add("$instanceNameOrAlias.unitId IS NOT NULL")
                        .add("$instanceNameOrAlias.stewardCmisId IS NULL")
                        .addNotIn("$instanceNameOrAlias.unitId", allUnitIds)
                )
            }
            // Online households are those with a steward but no unitId.
            if (includeOnlineHouseholds) {
                orGroup.add("($instanceNameOrAlias.unitId IS NULL AND $instanceNameOrAlias.stewardCmisId IS NOT NULL)")
            }
            queryBuilder.where(orGroup)
        }
    }

    /**
     * This returns false exactly when the OR group above would get no branch. For example, with
     * online off, local on, other-unit off and no units checked, it returns false, so the id IS
     * NULL condition is used.
     */
    private fun isLocationSelected(includeLocalHouseholds: Boolean, includeOnlineHouseholds: Boolean, includeOtherUnits: Boolean, includedUnitIds: List<Long>): Boolean {
        if (includeOnlineHouseholds) return true // online households always included
        if (!includeLocalHouseholds) return false // local households not included, so no more households
        if (!includeOtherUnits && includedUnitIds.isEmpty()) return false // local households included but no other units included
        return true
    }

    /**
     * Every location starts checked, so the default setting filters nothing.
     */
    override fun isCheckedByDefault(value: FilterLocation) = true
}
