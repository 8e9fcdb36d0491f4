/*
 * Contract for sync workflow nodes: each visits items through the callback, process runs their
 * work.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

interface SyncFlowItem {

    suspend fun each(syncState: SyncState, callback: (SyncFlowItem) -> Unit)

    suspend fun process(syncState: SyncState)

}
