/*
 * Decision that answers yes on an auto-update sync, plus a builder for flows.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class IsAutoUpdateSyncDecision : Decision() {

    override fun isYes(syncState: SyncState): Boolean = syncState.isAutoUpdate
}

fun isAutoUpdateSync() = IsAutoUpdateSyncDecision()
