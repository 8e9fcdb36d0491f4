/*
 * Helpers for coroutine work tied to a JobContainer: cancelling or replacing its job, running a
 * delayed action on the main thread, and building an AsyncBuilder on the Default or IO dispatcher.
 * completeAllIo also runs one consumer call per element in parallel, blocking the caller until all
 * finish or the timeout ends.
 */
package org.valnoria.areabook.util

import org.valnoria.areabook.core.logs.Logs
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

const val COMPLETE_ALL_TIMEOUT_MINUTES = 30L

fun newFixedBackgroundThreadPool(nThreads: Int): ExecutorService = Executors.newFixedThreadPool(nThreads, BackgroundPriorityThreadFactory())

fun JobContainer.cancelJob() = job.cancel()

fun JobContainer.cancelAndRecreateJob() {
    cancelJob()
    // A cancelled Job stays cancelled, so a fresh one is installed for later work.
    job = Job()
}

fun <T> Iterable<T>.completeAllIo(numThreads: Int? = null, consumer: suspend (T) -> Unit) {
    // With no thread count the shared IO dispatcher is used; otherwise a dedicated
    // background-priority pool is created and shut down in the finally block, even on timeout or
    // failure.
    val service = numThreads?.let { newFixedBackgroundThreadPool(it) }
    val dispatcher = service?.asCoroutineDispatcher() ?: Dispatchers.IO
    try {
        runBlocking {
            withTimeout(TimeUnit.MINUTES.toMillis(COMPLETE_ALL_TIMEOUT_MINUTES)) {
                // Every task starts before any await, so they run together; the first failure is
                // rethrown. The 30-minute limit is 1,800,000 ms.
                map { async(dispatcher) { consumer(it) } }.forEach { it.await() }
            }
        }
    }
    finally {
        service?.shutdown()
    }
}

fun JobContainer.delayedAction(delay: Long, action: () -> Unit) {
    // A cancellation during the delay is logged at debug level and the action is skipped.
    launch(Dispatchers.Main) {
        try {
            delay(delay)
            action()
        } catch (e: CancellationException) {
            Logs.d("Job cancelled", e)
        } catch (e: Exception) {
            Logs.e( "Error delaying action", e)
        }
    }
}

fun <T> JobContainer.doAsync(asyncBlock: suspend () -> T) =
    AsyncBuilder(dispatcher = Dispatchers.Default, asyncBlock = asyncBlock, jobContainer = this)

fun <T> JobContainer.doAsyncIO(asyncBlock: suspend () -> T) =
    AsyncBuilder(dispatcher = Dispatchers.IO, asyncBlock = asyncBlock, jobContainer = this)
