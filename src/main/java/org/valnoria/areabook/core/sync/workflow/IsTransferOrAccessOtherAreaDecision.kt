/*
 * Decision that answers yes for a transfer or for access to another area; it answers no only when
 * both flags are false.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class IsTransferOrAccessOtherAreaDecision: Decision() {

    override fun isYes(syncState: SyncState): Boolean = syncState.isTransfer || syncState.isAccessOtherArea
}

fun isTransferOrAccessOtherArea() = IsTransferOrAccessOtherAreaDecision()
