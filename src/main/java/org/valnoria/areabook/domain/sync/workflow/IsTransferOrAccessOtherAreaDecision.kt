/*
 * Takes the yes branch when either syncState.isTransfer or syncState.isAccessOtherArea is true,
 * and the no branch only when both are false.
 */
package org.valnoria.areabook.domain.sync.workflow

import org.valnoria.areabook.domain.sync.SyncState

class IsTransferOrAccessOtherAreaDecision : Decision() {
    override fun isYes(syncState: SyncState): Boolean {
        return syncState.isTransfer || syncState.isAccessOtherArea
    }
}

fun isTransferOrAccessOtherArea(): IsTransferOrAccessOtherAreaDecision {
    return IsTransferOrAccessOtherAreaDecision()
}
