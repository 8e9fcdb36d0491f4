/*
 * Starts the geocoding service's asynchronous attempt to geocode households as a sync step; an
 * Exception thrown while starting it is logged and not rethrown, so the rest of the sync
 * continues.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.GeoCodingService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class TriggerGeocodingHouseholdsStep(
    private val geoCodingService: GeoCodingService
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        try {
            geoCodingService.tryGeoCodingHouseholdsAsync()
        }
        catch (e: Exception) {
            Logs.e("Problem triggering geo-coding of households", e)
        }
    }
}
