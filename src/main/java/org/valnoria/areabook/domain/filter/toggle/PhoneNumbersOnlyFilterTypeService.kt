/*
 * Adds the phone-numbers toggle to people queries, keeping only people with at least one usable
 * phone number; household queries are not touched.
 */
package org.valnoria.areabook.domain.filter.toggle

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings

@Singleton
class PhoneNumbersOnlyFilterTypeService @Inject constructor(

) : FilterToggleTypeService() {

    override val filterKey: String = "phone_numbers_only"
    override val isCheckedByDefault = false

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        peopleTableAlias: String
    ) {
        if (isChecked(filterSettings)) {
            // A column counts only if it is neither NULL nor an empty string. For example, mobile
            // NULL, home '' and work 'x' passes on work alone. The outer parentheses keep the four
            // ORs together as one condition.
            queryBuilder.where(
                " (($peopleTableAlias.phoneMobile IS NOT NULL AND $peopleTableAlias.phoneMobile != '') OR " +
                " ($peopleTableAlias.phoneHome IS NOT NULL AND $peopleTableAlias.phoneHome != '') OR " +
                " ($peopleTableAlias.phoneWork IS NOT NULL AND $peopleTableAlias.phoneWork != '') OR " +
                " ($peopleTableAlias.phoneOther IS NOT NULL AND $peopleTableAlias.phoneOther != '')) "
            )
        }
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        householdTableAlias: String
    ) {
    }

}
