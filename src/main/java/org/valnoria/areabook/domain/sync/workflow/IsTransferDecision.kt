/*
 * Branches the sync flow on syncState.isTransfer, with a factory function for builder-style use.
 */
package org.valnoria.areabook.domain.sync.workflow

import org.valnoria.areabook.domain.sync.SyncState

class IsTransferDecision : Decision() {
    override fun isYes(syncState: SyncState): Boolean = syncState.isTransfer
}

fun isTransfer(): IsTransferDecision {
    return IsTransferDecision()
}
