package org.valnoria.areabook.core.sync.steps

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class NotifyOfReferralsSyncStep(
    private val preferences: Preferences,
    private val referralsNotifier: ReferralsNotifier,
): SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // Fire-and-forget: the step returns at once, and syncState is read when the coroutine
        // runs. A failing notification is dropped rather than crashing the app.
        processScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            // An error notice is sent only when a referral from a tapped SMS link is pending and
            // the sync failed.
            if (preferences.smsLinkTappedPersonReferralId != null && syncState.isFailed) {
                referralsNotifier.notifyOfReferralSyncError()
            }
            else {
                referralsNotifier.notifyOfReceivedReferralsIfNeeded()
            }
        }
    }
}
