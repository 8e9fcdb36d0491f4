/*
 * Base for the yes/no branch points in the sync flow: a subclass supplies isYes, and the builder
 * methods attach at most one flow item to each branch.
 */
package org.valnoria.areabook.domain.sync.workflow

import org.valnoria.areabook.domain.sync.SyncState

abstract class Decision : SyncFlowItem {

    private var noProcess: SyncFlowItem? = null
    private var yesProcess: SyncFlowItem? = null

    /**
     * Returns this so that yes and no can be chained; calling it a second time replaces the
     * earlier branch.
     */
    fun yes(process: SyncFlowItem): Decision {
        this.yesProcess = process
        return this
    }

    fun no(process: SyncFlowItem): Decision {
        this.noProcess = process
        return this
    }

    /**
     * Reports this decision before descending, and then visits only the branch the current state
     * selects, so the other branch is skipped.
     */
    override suspend fun each(syncState: SyncState, callback: (item: SyncFlowItem) -> Unit) {
        callback(this)
        processInternal({ it.each(syncState, callback) }, syncState)
    }

    protected abstract fun isYes(syncState: SyncState): Boolean

    /**
     * When the chosen branch is unset, nothing runs; for example, with only yes set and isYes
     * false, process does nothing.
     */
    override suspend fun process(syncState: SyncState) {
        processInternal({ it.process(syncState) }, syncState)
    }

    // Runs the processor on the branch chosen by isYes, if that branch is set.
    internal suspend fun processInternal(
        processor: suspend (SyncFlowItem) -> Unit,
        syncState: SyncState
    ) {
        if (isYes(syncState)) {
            yesProcess?.let { processor(it) }
        } else if (!isYes(syncState)) {
            noProcess?.let { processor(it) }
        }
    }
}
