/*
 * Adds the uncontacted-referrals toggle to people queries: when it is on, only rows with a
 * referralDate and no referralContactDate are kept; household queries are untouched.
 */
package org.valnoria.areabook.domain.filter.toggle

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.repositories.addReferralDatesToQueryIfNeeded

@Singleton
class UncontactedReferralsOnlyFilterTypeService @Inject constructor(

) : FilterToggleTypeService() {

    override val filterKey: String = "uncontacted_referrals_only"
    override val isCheckedByDefault = false

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        peopleTableAlias: String
    ) {
        if (isChecked(filterSettings)) {
            // Runs before the where below, which names referralDate and referralContactDate
            // without the people alias, so keep this call first.
            queryBuilder.addReferralDatesToQueryIfNeeded(peopleTableAlias)
            // A referral with any contact date set is dropped.
            queryBuilder.where("referralDate IS NOT NULL AND referralContactDate IS NULL")
        }
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        householdTableAlias: String
    ) {
    }

}
