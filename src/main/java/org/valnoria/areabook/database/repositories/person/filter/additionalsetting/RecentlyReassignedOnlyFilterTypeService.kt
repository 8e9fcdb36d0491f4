/*
 * Keeps people reassigned within the last 30 days, unless a referral from the last 60 days came at
 * or after that reassignment; households are not filtered.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.addReferralDatesToQueryIfNeeded
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class RecentlyReassignedOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // This call supplies the bare referralDate used in the second condition, so it must come
        // before that condition.
        queryBuilder.addReferralDatesToQueryIfNeeded(alias)
        queryBuilder.where("$alias.lastReassignedDate > ?", LocalDate.now().minusDays(31).toMilliseconds())
        // Someone reassigned 10 days ago with a referral 20 days ago passes. With a referral 5
        // days ago, that person fails. A referral 90 days ago never blocks anyone.
        queryBuilder.where("(referralDate IS NULL OR referralDate < ? OR $alias.lastReassignedDate > referralDate)", LocalDate.now().minusDays(61).toMilliseconds())
    }

}
