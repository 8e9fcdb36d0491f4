/*
 * Builds the country list in the repository's sort order, then moves each country referenced by a
 * cached ward or branch unit to the front. Because every unit country is inserted at index 0, they
 * end up in reverse of the order first seen. For example, unit ids seen as 5 then 9 put 9 first
 * and 5 second.
 */
package org.valnoria.areabook.domain

import java.util.LinkedHashSet
import javax.inject.Inject
import org.valnoria.areabook.data.entities.Country
import org.valnoria.areabook.data.repositories.CountryRepository

class CountryService @Inject constructor(
    private val countryRepository: CountryRepository,
    private val churchUnitService: ChurchUnitService
) {

    suspend fun getSortedCountriesWithUnitCountriesOnTop(): List<Country> {
        val countryList = ArrayList<Country>()
        countryList.addAll(countryRepository.findCountriesOrderBySortOrder())

        val ctryIds = LinkedHashSet<Long>()
        churchUnitService.getAllWardsAndBranchesUnitsCached().forEach { wardOrBranch ->
            wardOrBranch.countryId?.let { countryId ->
                ctryIds.add(countryId)
            }
        }

        val unitCountries = ctryIds.toList().map { countryId ->
            getCountryById(countryId)
        }

        // Remove unit countries if in list
        countryList.removeAll { ctryIds.contains(it.id) }

        // Add units back at top of list
        unitCountries.forEach {
            // Ids the repository cannot resolve yield null and are skipped, so such a country
            // leaves the list entirely, having already been removed above.
            it?.let { countryList.add(0, it) }
        }

        return countryList
    }

    suspend fun getCountryById(countryId: Long): Country? {
        return countryRepository.findById(countryId)
    }
}
