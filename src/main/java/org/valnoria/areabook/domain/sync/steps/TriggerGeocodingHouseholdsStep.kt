/*
 * Asks GeoCodingService to try geo-coding households during sync. Any exception thrown by the call
 * is caught and logged, so the sync carries on without it.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject

import org.valnoria.areabook.domain.GeoCodingService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs

class TriggerGeocodingHouseholdsStep
@Inject
constructor(
    private val geoCodingService: GeoCodingService
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        try {
            geoCodingService.tryGeoCodingHouseholdsAsync()
        } catch (error: Exception) {
            Logs.e("Problem triggering geo-coding of households", error)
        }
    }
}
