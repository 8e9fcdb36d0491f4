/*
 * Adds the street-addresses toggle to household queries only: when it is on, a household is kept
 * only if its address is neither NULL nor an empty string.
 */
package org.valnoria.areabook.domain.filter.toggle

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings

@Singleton
class StreetAddressesOnlyFilterTypeService @Inject constructor(

) : FilterToggleTypeService() {

    override val filterKey: String = "street_addresses_only"
    override val isCheckedByDefault = false

    /**
     * People queries are left unchanged, because the address check uses the household alias.
     */
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        peopleTableAlias: String
    ) {
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        householdTableAlias: String
    ) {
        if (isChecked(filterSettings)) {
            // The parentheses keep the AND together as one unit.
            queryBuilder.where("($householdTableAlias.address IS NOT NULL AND $householdTableAlias.address != '')")
        }
    }

}
