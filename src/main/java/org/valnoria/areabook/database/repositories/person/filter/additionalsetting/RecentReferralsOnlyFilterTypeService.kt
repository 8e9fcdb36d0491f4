/*
 * Keeps people whose referralDate is later than the date 61 days before today; households are not
 * filtered.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.addReferralDatesToQueryIfNeeded
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class RecentReferralsOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // The where below names referralDate without an alias and relies on what
        // addReferralDatesToQueryIfNeeded adds, so this call must come first.
        queryBuilder.addReferralDatesToQueryIfNeeded(alias)
        // A referral dated 30 days ago passes; a null referralDate never does.
        queryBuilder.where("referralDate IS NOT NULL AND referralDate > ?", LocalDate.now().minusDays(61).toMilliseconds())
    }

}
