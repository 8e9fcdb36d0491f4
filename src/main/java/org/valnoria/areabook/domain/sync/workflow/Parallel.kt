/*
 * Runs child sync steps concurrently on the IO dispatcher and blocks the calling thread until all
 * finish. Its each method visits this node first, then walks its children depth-first.
 */
package org.valnoria.areabook.domain.sync.workflow

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.valnoria.areabook.domain.sync.SyncState

class Parallel(private vararg val processes: SyncFlowItem): SyncFlowItem {
    override suspend fun each(syncState: SyncState, callback: (SyncFlowItem) -> Unit) {
        callback(this)
        processes.forEach { it.each(syncState, callback) }
    }

    override suspend fun process(syncState: SyncState) {
        runBlocking {
            // The 30-minute limit covers the whole group, not each child; when it runs out, the
            // children are cancelled and a TimeoutCancellationException leaves process.
            withTimeout(TimeUnit.MINUTES.toMillis(30)) {
                processes.asList()
                    .map { async(Dispatchers.IO) { it.process(syncState) }
                }.forEach { it.await() }
            }
        }
    }
}

fun parallel(vararg processes: SyncFlowItem) =
    Parallel(*processes)
