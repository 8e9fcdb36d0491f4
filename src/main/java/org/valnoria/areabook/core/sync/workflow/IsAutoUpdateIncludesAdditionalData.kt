/*
 * Flow decision that answers yes when the state's isAutoUpdateIncludesAdditionalData flag is set,
 * with a builder function.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class IsAutoUpdateIncludesAdditionalData : Decision() {

    override fun isYes(syncState: SyncState): Boolean = syncState.isAutoUpdateIncludesAdditionalData
}

fun isAutoUpdateIncludesAdditionalData() = IsAutoUpdateIncludesAdditionalData()
