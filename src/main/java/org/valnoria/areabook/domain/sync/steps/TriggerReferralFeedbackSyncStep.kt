/*
 * Starts the referral feedback sync of households as one sync workflow step, and does not read the
 * sync state.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.domain.referrals.ReferralFeedbackService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs

class TriggerReferralFeedbackSyncStep @Inject constructor(
    private val referralFeedbackService: ReferralFeedbackService,
) : SyncStep() {
    override suspend fun executeStep(syncState: SyncState) {
        // Any Exception raised while starting the sync is only logged, so executeStep returns
        // normally and the failure does not propagate.
        try {
            referralFeedbackService.trySyncingFeedbackAsync()
        } catch (e: Exception) {
            Logs.e("Problem triggering referral feedback sync of households", e)
        }
    }
}
