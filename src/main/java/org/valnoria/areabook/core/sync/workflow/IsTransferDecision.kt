/*
 * Decision that answers yes when the sync state marks a transfer, with a builder.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class IsTransferDecision : Decision() {

    override fun isYes(syncState: SyncState): Boolean = syncState.isTransfer
}

fun isTransfer() = IsTransferDecision()
