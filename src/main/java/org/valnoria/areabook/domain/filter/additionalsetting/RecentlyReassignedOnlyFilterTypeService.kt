/*
 * Keeps only people reassigned within the last 31 days, then drops recent referrals whose
 * reassignment has not yet happened after the referral. It adds referral dates to the query first,
 * then adds two WHERE conditions; households are not filtered.
 */
package org.valnoria.areabook.domain.filter.additionalsetting

import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.repositories.addReferralDatesToQueryIfNeeded
import org.valnoria.areabook.domain.filter.FilterTypeService
import org.valnoria.areabook.util.toMilliseconds

@Singleton
class RecentlyReassignedOnlyFilterTypeService @Inject constructor() : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
        // Must run before the second condition, which refers to the unqualified referralDate
        // column this call is expected to bring into the query.
        queryBuilder.addReferralDatesToQueryIfNeeded(instanceNameOrAlias)

        queryBuilder.where("$instanceNameOrAlias.lastReassignedDate > ?", LocalDate.now().minusDays(31).toMilliseconds()) // include the last month
        // A person passes if there is no referral date, the referral is over 61 days old, or the
        // reassignment came after the referral. For example, a referral 40 days old with an
        // earlier reassignment is dropped.
        queryBuilder.where("(referralDate IS NULL OR referralDate < ? OR $instanceNameOrAlias.lastReassignedDate > referralDate)", LocalDate.now().minusDays(61).toMilliseconds()) // exclude referrals that haven't reached the point of being assigned/reassigned
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
    }
}
