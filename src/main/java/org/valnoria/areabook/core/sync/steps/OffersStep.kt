/*
 * A sync step that fetches offers from the API and writes them to the local offer table inside a
 * database transaction.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class OffersStep(
    private val apiService: ApiService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // The fetch happens before the transaction opens, so the network call runs outside it; if
        // the fetch throws, nothing is written.
        val offerDtos = apiService.getOffers()
        areaBookDatabaseWrapper.runInTransaction {
            areaBookDatabaseWrapper.database.offerDao.insertAll(offerDtos)
        }
    }
}
