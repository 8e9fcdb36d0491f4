/*
 * Asks ConvertDataEntryService to clean up successful baptism forms during sync. An exception
 * thrown by that call is caught and logged, so it never stops the sync or the steps after it.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject

import org.valnoria.areabook.domain.cde.ConvertDataEntryService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs

class TriggerCleanSuccessfulBaptismFormsSyncStep
@Inject
constructor(
    private val convertDataEntryService: ConvertDataEntryService
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        try {
            convertDataEntryService.cleanSuccessfulAsync()
        } catch (error: Exception) {
            Logs.e("Problem triggering cleaning of successful baptism forms", error)
        }
    }
}
