/*
 * When the UncontactedReferralsOnly toggle is checked, keeps only people who have a referral date
 * but no referral contact date. Households get no conditions.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.dao.addReferralDatesToQueryIfNeeded
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class UncontactedReferralsOnlyFilterTypeService(): PersonFilterTypeService {

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (PersonFilterToggleType.UncontactedReferralsOnly.isChecked(filterSettings)) {
            // Runs before the where clause below, which names referralDate and referralContactDate
            // without the alias and relies on this helper having set them up on the query.
            queryBuilder.addReferralDatesToQueryIfNeeded(alias)
            queryBuilder.where("referralDate IS NOT NULL AND referralContactDate IS NULL")
        }
    }
}
