/*
 * Fetches the country list from the API and inserts it in one transaction. No rows are deleted, so
 * existing entries are handled however the DAO's insertAll treats them.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class CountriesStep(
    private val apiService: ApiService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        val countries = apiService.getCountries()
        areaBookDatabaseWrapper.runInTransaction {
            areaBookDatabaseWrapper.database.countryDao.insertAll(countries)
        }
    }
}
