/*
 * Branches the sync flow on syncState.isMissionPresidencyNotSyncedIntoArea; the top-level function
 * builds a new decision that can be chained with yes and no.
 */
package org.valnoria.areabook.domain.sync.workflow

import org.valnoria.areabook.domain.sync.SyncState

class IsMissionPresidencyNotSyncedIntoAreaSyncDecision : Decision() {
    override fun isYes(syncState: SyncState): Boolean = syncState.isMissionPresidencyNotSyncedIntoArea
}

fun isMissionPresidencyNotSyncedIntoArea(): IsMissionPresidencyNotSyncedIntoAreaSyncDecision {
    return IsMissionPresidencyNotSyncedIntoAreaSyncDecision()
}
