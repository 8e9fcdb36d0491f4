/*
 * Branches the sync flow on syncState.isRefresh, taking the yes branch for a refresh sync.
 */
package org.valnoria.areabook.domain.sync.workflow

import org.valnoria.areabook.domain.sync.SyncState

class IsFreshSyncDecision : Decision() {
    override fun isYes(syncState: SyncState): Boolean = syncState.isRefresh
}

fun isFreshSync(): IsFreshSyncDecision {
    return IsFreshSyncDecision()
}
