/*
 * Builds the stewardship filter section over the PersonOwnerStatus values, where only PRIMARY is
 * checked by default. People are kept when their ownerStatus is one of the checked values.
 * Households are not filtered.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus

@Singleton
class StewardshipFilterTypeService @Inject constructor() : FilterSectionTypeService<PersonOwnerStatus>() {

    override val filterSectionKey = "stewardship"


    override fun getFilterValueKey(value: PersonOwnerStatus) = value.toString()

    override fun isCheckedByDefault(value: PersonOwnerStatus) = value == PersonOwnerStatus.PRIMARY

    /**
     * Default only if every status matches its own default; checking FOLLOWER or unchecking
     * PRIMARY makes it non-default.
     */
    override fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        PersonOwnerStatus.values().forEach {
            if (isChecked(filterSettings, it) != isCheckedByDefault(it)) return false
        }
        return true
    }

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        val ownerStatusPeopleListOptions = PersonOwnerStatus.values().filter { isChecked(filterSettings, it) }

        // With nothing checked, an empty IN list is avoided; the clause instead requires a null
        // id, so rows with an id are left out.
        if (ownerStatusPeopleListOptions.isNotEmpty()) {
            queryBuilder.whereIn("$alias.ownerStatus", ownerStatusPeopleListOptions)
        } else {
            queryBuilder.where("$alias.id IS NULL")
        }
    }

    /**
     * Empty, so households get no stewardship condition.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {

    }
}
