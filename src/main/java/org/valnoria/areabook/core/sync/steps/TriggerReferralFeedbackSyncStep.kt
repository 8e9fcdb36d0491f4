/*
 * Starts the referral feedback service's asynchronous feedback sync as a sync step; an Exception
 * thrown while starting it is logged rather than rethrown, so the remaining sync steps still run.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class TriggerReferralFeedbackSyncStep(
    private val referralFeedbackService: ReferralFeedbackService,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        try {
            referralFeedbackService.trySyncingFeedbackAsync()
        }
        catch (e: Exception) {
            Logs.e("Problem triggering referral feedback sync of households", e)
        }
    }
}
