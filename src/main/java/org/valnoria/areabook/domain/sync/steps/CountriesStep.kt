/*
 * Downloads the country list from the API and inserts all of it within a single database
 * transaction.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.repositories.CountryRepository
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep

class CountriesStep @Inject constructor(
    private val apiService: ApiService,
    private val countryRepository: CountryRepository,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // The API call completes before the transaction opens, so no transaction is held open
        // while waiting on the network.
        val countries = apiService.getCountries()
        AreaBookDatabaseService.runInTransaction {
            countryRepository.insertAll(countries)
        }
    }
}
