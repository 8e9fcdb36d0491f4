/*
 * Starts the check for newly received referrals in GlobalScope and returns at once, so the step
 * completes without waiting for it. The empty exception handler discards any exception the check
 * throws, so it neither fails the step nor reaches the sync state.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.domain.referrals.ReferralsReceivedService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep

class NotifyOfNewReferralsSyncStep @Inject constructor(
    private val referralsReceivedService: ReferralsReceivedService
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        GlobalScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            referralsReceivedService.notifyOfReceivedReferralsIfNeeded()
        }
    }

}
