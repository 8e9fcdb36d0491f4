/*
 * Keeps only people whose affirmedInterestExpirationDate falls after today and no more than 60
 * days ahead; household queries are left unfiltered.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class ExpirationDateOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        queryBuilder.where("$alias.affirmedInterestExpirationDate IS NOT NULL")
        // Both bounds are bound as ISO text from LocalDate.toString(); on day D, an expiration of
        // D+1 through D+60 passes, while D itself or D+61 fails.
        queryBuilder.where("$alias.affirmedInterestExpirationDate > ?", LocalDate.now().toString())
        queryBuilder.where("$alias.affirmedInterestExpirationDate <= ?", LocalDate.now().plusDays(60).toString())
    }

}
