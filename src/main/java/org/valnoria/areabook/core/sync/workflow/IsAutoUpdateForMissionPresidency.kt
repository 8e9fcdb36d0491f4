package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class IsAutoUpdateForMissionPresidency : Decision() {

    /**
     * Yes exactly when syncState.isAutoUpdateForMissionPresidency is true.
     */
    override fun isYes(syncState: SyncState): Boolean = syncState.isAutoUpdateForMissionPresidency
}
