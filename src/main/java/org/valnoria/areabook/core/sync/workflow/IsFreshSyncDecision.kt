/*
 * Decision that answers yes when the state's isRefresh flag is set, with a builder.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class IsFreshSyncDecision : Decision() {

    override fun isYes(syncState: SyncState): Boolean = syncState.isRefresh
}

fun isFreshSync() = IsFreshSyncDecision()
