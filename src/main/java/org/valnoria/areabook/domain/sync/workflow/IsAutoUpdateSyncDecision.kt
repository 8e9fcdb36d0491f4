/*
 * Branches the sync flow on syncState.isAutoUpdate, taking the yes branch for an auto-update sync.
 */
package org.valnoria.areabook.domain.sync.workflow

import org.valnoria.areabook.domain.sync.SyncState

class IsAutoUpdateSyncDecision : Decision() {
    override fun isYes(syncState: SyncState): Boolean = syncState.isAutoUpdate
}

fun isAutoUpdateSync(): IsAutoUpdateSyncDecision {
    return IsAutoUpdateSyncDecision()
}
