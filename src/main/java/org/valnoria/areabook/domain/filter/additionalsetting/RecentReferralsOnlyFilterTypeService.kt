/*
 * Keeps people whose referral date falls within the last 61 days; household queries are left
 * unchanged.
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
class RecentReferralsOnlyFilterTypeService @Inject constructor(
) : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // The where below reads referralDate, which this class never selects itself, so this
        // extension call runs first to bring that value into the query.
        queryBuilder.addReferralDatesToQueryIfNeeded(alias)
        // The lower bound is exclusive, so a referral exactly at the value toMilliseconds gives
        // for 61 days ago is dropped.
        queryBuilder.where("referralDate IS NOT NULL AND referralDate > ?", LocalDate.now().minusDays(61).toMilliseconds())
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
