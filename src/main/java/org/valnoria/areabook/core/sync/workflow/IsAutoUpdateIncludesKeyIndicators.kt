/*
 * A workflow decision that answers yes only when the SyncState flag
 * isAutoUpdateIncludesKeyIndicators is true; the helper function builds a new instance on each
 * call.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

fun isAutoUpdateIncludesKeyIndicators() = IsAutoUpdateIncludesKeyIndicators()

class IsAutoUpdateIncludesKeyIndicators: Decision() {
    override fun isYes(syncState: SyncState): Boolean {
        return syncState.isAutoUpdateIncludesKeyIndicators
    }
}
