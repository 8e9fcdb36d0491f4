/*
 * Groups sync flow items so they run concurrently against one shared SyncState. Its each reports
 * this group to the callback before its children, recursing depth-first in constructor order;
 * process blocks the calling thread until every child finishes or the time limit throws.
 */
package org.valnoria.areabook.core.sync.workflow

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.valnoria.areabook.core.sync.SyncState

class Parallel(vararg private val processes: SyncFlowItem): SyncFlowItem {

    override suspend fun each(syncState: SyncState, callback: (SyncFlowItem) -> Unit) {
        callback(this)
        processes.forEach { process ->
            process.each(syncState, callback)
        }
    }

    override suspend fun process(syncState: SyncState) {
        // Runs every child on the IO dispatcher at once and waits up to 30 minutes for all of them
        runBlocking {
            withTimeout(TimeUnit.MINUTES.toMillis(30)) {
                // Every child is started before any await, so they overlap; if one throws, the
                // others are cancelled and the exception is rethrown.
                processes.map {
                    async(Dispatchers.IO) {
                        it.process(syncState)
                    }
                }.forEach { it.await() }
            }
        }
    }
}

fun parallel(vararg processes: SyncFlowItem) = Parallel(*processes)
