/*
 * Runs child sync steps one at a time in argument order; each visits this node before its
 * children.
 */
package org.valnoria.areabook.domain.sync.workflow

import org.valnoria.areabook.domain.sync.SyncState

class Sequence(private vararg val processes: SyncFlowItem): SyncFlowItem {
    override suspend fun each(syncState: SyncState, callback: (SyncFlowItem) -> Unit) {
        callback(this)
        processes.forEach { it.each(syncState, callback) }
    }

    override suspend fun process(syncState: SyncState) {
        // An exception from one child skips every later child.
        processes.forEach { it.process(syncState) }
    }
}

fun sequence(vararg processes: SyncFlowItem) =
    Sequence(*processes)
