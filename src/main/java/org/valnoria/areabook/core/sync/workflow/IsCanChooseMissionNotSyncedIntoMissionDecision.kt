/*
 * Flow decision that answers yes when the sync state's canChooseMissionNotSyncedIntoMission flag
 * is set; the top-level function returns a new instance on each call.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class IsCanChooseMissionNotSyncedIntoMissionDecision : Decision() {

    override fun isYes(syncState: SyncState): Boolean = syncState.canChooseMissionNotSyncedIntoMission
}

fun isCanChooseMissionNotSyncedIntoMission() = IsCanChooseMissionNotSyncedIntoMissionDecision()
