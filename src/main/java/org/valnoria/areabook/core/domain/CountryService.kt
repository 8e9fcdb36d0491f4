/*
 * Reads countries through a DAO and exposes single lookups, live flows and a sorted list. The DAO
 * is taken from the wrapper's current database on every access. The sorted flow recomputes
 * whenever the country table or the cached ward and branch units change, and it moves countries
 * referenced by any unit to the front. loadCountry fills a household's loaded country from its
 * stored id.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.CountryDao
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.repositories.ChurchUnitCache

class CountryService(
    private val churchUnitCache: ChurchUnitCache,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Resolved through the wrapper on each access rather than stored, so every call uses whatever
     * database the wrapper returns at that moment.
     */
    private val countryDao: CountryDao
        get() = areaBookDatabaseWrapper.getDatabase().countryDao

    suspend fun getCountryById(countryId: Long): Country? {
        return countryDao.findById(countryId)
    }

    fun getCountryByIdFlow(countryId: Long): Flow<Country?> {
        return countryDao.findByIdFlow(countryId)
    }

    fun getSortedCountriesWithUnitCountriesOnTopFlow(): Flow<MutableList<Country>> {

        return combine(
            countryDao.findCountriesOrderBySortOrderFlow(),
            churchUnitCache.getAllWardsAndBranchesUnitsCachedFlow()
        ) { countries, units ->
            val mutableCountries = countries.filterNotNull().toMutableList()

            val countryIds = units.mapNotNull { it.countryId }.toSet()
            // Countries with units are looked up again by id, so they are placed on top even if
            // the sorted list lacks them; a lookup that returns null is skipped below.
            val countriesWithUnits = countryIds.map { countryId ->
                getCountryById(countryId)
            }

            val countryIterator = mutableCountries.iterator()
            while (countryIterator.hasNext()) {
                val country = countryIterator.next()
                if (country.id in countryIds) countryIterator.remove()
            }

            // Place countries that have units on top
            countriesWithUnits.forEach { country ->
                country?.apply {
                    // Each insert goes to index 0, so unit countries end up in reverse iteration
                    // order of the id set: ids {5, 9} give [9, 5, ...rest].
                    mutableCountries.add(0, this)
                }
            }

            mutableCountries
        }
            .flowOn(Dispatchers.IO)
    }

    suspend fun loadCountry(household: Household) {
        household.countryId?.let {
            val country = getCountryById(it)
            household.loadedCountry = country
        }
    }

    companion object {

        const val COUNTRY_ID_CHINA = 102L
    }
}
