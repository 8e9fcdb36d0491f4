/*
 * Base for a yes/no branch in the sync flow: a subclass supplies isYes, and yes() and no() attach
 * the item for each answer. process runs only the chosen branch, and each visits this decision
 * before walking that branch.
 */
package org.valnoria.areabook.core.sync.workflow

import org.valnoria.areabook.core.sync.SyncState

abstract class Decision(): SyncFlowItem {

    /**
     * Both branches start unset, and an unset branch makes that answer do nothing.
     */
    private var yesProcess: SyncFlowItem? = null
    private var noProcess: SyncFlowItem? = null

    abstract fun isYes(syncState: SyncState): Boolean

    /**
     * Returns this so calls chain as yes(...).no(...); calling it again replaces the earlier item.
     */
    fun yes(process: SyncFlowItem): Decision {
        this.yesProcess = process
        return this
    }

    fun no(process: SyncFlowItem): Decision {
        this.noProcess = process
        return this
    }

    override suspend fun process(syncState: SyncState) {
        processInternal({ it.process(syncState) }, syncState)
    }

    override suspend fun each(syncState: SyncState, callback: (SyncFlowItem) -> Unit) {
        callback(this)
        processInternal({ it.each(syncState, callback) }, syncState)
    }

    /**
     * isYes is checked on every run, so one decision can take different branches for different
     * states.
     */
    private suspend fun processInternal(processor: suspend (SyncFlowItem) -> Unit, syncState: SyncState) {
        if (isYes(syncState)) {
            yesProcess?.let { processor(it) }
        } else if (!isYes(syncState)) {
            noProcess?.let { processor(it) }
        }
    }
}
