/*
 * Requests the un-contacted referral offer questions work from WorkManager, passing the last
 * sync-updates timestamp captured when this sync began; it has no try/catch, so any failure
 * propagates to the caller.
 */
package org.valnoria.areabook.core.sync.steps

import androidx.work.WorkManager

import org.valnoria.areabook.core.domain.offerquestions.requestUnContactedReferralOfferQuestionsWork
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class TriggerGetRecentOfferQuestionsStep(
    private val workManager: WorkManager,
) : SyncStep() {

    /**
     * The dependency is named by its step name as a string.
     */
    override val stepDependencies: List<String> = listOf(
        "GetCommandsStep",
    )

    override suspend fun executeStep(syncState: SyncState) {
        workManager.requestUnContactedReferralOfferQuestionsWork(
            syncState.lastSyncUpdatesTimestampAtBeginningOfSync,
        )
    }
}
