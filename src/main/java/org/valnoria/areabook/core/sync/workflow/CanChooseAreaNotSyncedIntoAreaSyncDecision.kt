/*
 * Flow decision that answers yes when the sync state allows choosing an area not synced into the
 * area, plus a builder function.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class CanChooseAreaNotSyncedIntoAreaSyncDecision : Decision() {

    override fun isYes(syncState: SyncState): Boolean = syncState.canChooseAreaNotSyncedIntoArea
}

fun canChooseAreaNotSyncedIntoArea() = CanChooseAreaNotSyncedIntoAreaSyncDecision()
