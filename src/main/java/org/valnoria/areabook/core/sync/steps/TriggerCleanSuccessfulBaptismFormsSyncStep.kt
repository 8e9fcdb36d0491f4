/*
 * Starts the baptism form service's asynchronous clean of successful forms as a sync step; an
 * Exception thrown while starting it is logged instead of propagated, so the sync goes on.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class TriggerCleanSuccessfulBaptismFormsSyncStep(
    private val baptismFormService: BaptismFormService,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        try {
            baptismFormService.cleanSuccessfulAsync()
        } catch (e: Exception) {
            // Only Exception is caught here, whereas TemplesStep catches every Throwable.
            Logs.e("Problem triggering cleaning of successful baptism forms", e)
        }
    }
}
