/*
 * A node in a composable sync workflow tree, implemented by Sequence and Parallel.
 */
package org.valnoria.areabook.domain.sync.workflow

import org.valnoria.areabook.domain.sync.SyncState

interface SyncFlowItem {
    suspend fun each(syncState: SyncState, callback: (SyncFlowItem) -> Unit)
    suspend fun process(syncState: SyncState)
}
