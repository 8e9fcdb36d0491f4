/*
 * Groups sync flow items to run one at a time on a shared SyncState, in constructor order; each
 * reports the group before its children, depth-first.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

class Sequence(private vararg val processes: SyncFlowItem) : SyncFlowItem {

    override suspend fun each(syncState: SyncState, callback: (SyncFlowItem) -> Unit) {
        callback(this)
        processes.forEach { process ->
            process.each(syncState, callback)
        }
    }

    override suspend fun process(syncState: SyncState) {
        // A child that throws stops every later child.
        processes.forEach { process ->
            process.process(syncState)
        }
    }
}

fun sequence(vararg processes: SyncFlowItem) = Sequence(*processes)
