/*
 * Repository that hands country lookups to the country DAO, read from the shared database service
 * on each call, and exposes the sort-ordered list as a suspend call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Country

class CountryRepository @Inject constructor() :
    BaseAreaBookIdEntityRepository<Country>(Country::class.java) {

    override fun getDao(): CountryDao =
        AreaBookDatabaseService.database.countryDao

    suspend fun findCountriesOrderBySortOrder() =
        getDao().findCountriesOrderBySortOrder()

}
