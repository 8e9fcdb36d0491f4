/*
 * Adds the hide-do-not-contact toggle to people queries: when it is on, only people whose
 * doNotContactDate is null are kept, so anyone with a date set is hidden.
 */
package org.valnoria.areabook.domain.filter.toggle

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings

@Singleton
class HideDoNotContactFilterTypeService @Inject constructor(

) : FilterToggleTypeService() {

    /**
     * Unset reads as off, so do-not-contact people are shown by default.
     */
    override val filterKey: String = "hide_do_not_contact"
    override val isCheckedByDefault = false

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        peopleTableAlias: String
    ) {
        if (isChecked(filterSettings)) {
            queryBuilder.where(
                " $peopleTableAlias.doNotContactDate IS NULL"
            )
        }
    }

    /**
     * The toggle has no effect on household queries.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        householdTableAlias: String
    ) {
    }

}
