package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class IsFreshSyncDecision : Decision() {

    /**
     * The answer comes from syncState.isRefresh alone.
     */
    override fun isYes(syncState: SyncState): Boolean = syncState.isRefresh
}
