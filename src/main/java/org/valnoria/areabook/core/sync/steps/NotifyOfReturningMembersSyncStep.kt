/*
 * A sync step that starts the returning-members notification on the process-wide scope and returns
 * without waiting for it.
 */
package org.valnoria.areabook.core.sync.steps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.notification.notifier.ReturningMemberNotifier
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class NotifyOfReturningMembersSyncStep(
    private val returningMemberNotifier: ReturningMemberNotifier,
): SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // Fire-and-forget on Dispatchers.IO: the sync goes on before the notifier finishes. No
        // exception handler is attached here, so any failure is left to processScope's own
        // handling.
        processScope.launch(Dispatchers.IO) {
            returningMemberNotifier.notifyOfReturningMembersIfNeeded()
        }
    }
}
