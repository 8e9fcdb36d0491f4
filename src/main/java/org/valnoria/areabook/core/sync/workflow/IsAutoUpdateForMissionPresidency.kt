/*
 * Flow decision that takes the yes branch when the sync state flags an auto update for the mission
 * presidency.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class IsAutoUpdateForMissionPresidency : Decision() {

    override fun isYes(syncState: SyncState): Boolean = syncState.isAutoUpdateForMissionPresidency
}

fun isAutoUpdateForMissionPresidency() = IsAutoUpdateForMissionPresidency()
