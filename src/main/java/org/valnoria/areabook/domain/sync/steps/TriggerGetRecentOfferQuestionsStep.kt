/*
 * Queues WorkManager work that requests offer questions for uncontacted referrals. It passes the
 * last-sync-updates timestamp that syncState held when this sync began. There is no try/catch
 * here, so a failure to queue propagates out of the step.
 */
package org.valnoria.areabook.domain.sync.steps

import androidx.work.WorkManager

import javax.inject.Inject

import org.valnoria.areabook.domain.offerquestions.requestUnContactedReferralOfferQuestionsWork
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep

class TriggerGetRecentOfferQuestionsStep
@Inject
constructor(
    private val workManager: WorkManager,
) : SyncStep() {

    // The dependency is named by a plain string, so it must match the other step's name exactly.
    override val stepDependencies: List<String> =
        listOf(
            "GetCommandsStep",
        )

    override suspend fun executeStep(syncState: SyncState) {
        // Using the value captured at the start of the sync keeps updates written during this sync
        // from shifting the window.
        val lastSyncUpdatesTimestamp = syncState.lastSyncUpdatesTimestampAtBeginningOfSync
        workManager.requestUnContactedReferralOfferQuestionsWork(lastSyncUpdatesTimestamp)
    }
}
