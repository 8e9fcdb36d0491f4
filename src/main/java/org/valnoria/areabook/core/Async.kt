/*
 * Coroutine helpers for concurrent work. completeAllIo runs a suspend consumer over every element
 * at once and blocks the caller until all finish or a timeout ends the wait. It runs on a
 * background-priority pool when a thread count is given and on Dispatchers.IO otherwise. The other
 * helpers either launch a delayed main-thread action or wrap a block in an AsyncBuilder bound to
 * the Default or IO dispatcher.
 */
package org.valnoria.areabook.core

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.valnoria.areabook.core.logs.Logs

const val COMPLETE_ALL_TIMEOUT_MINUTES = 30L

fun <T> Iterable<T>.completeAllIo(numThreads: Int? = null, consumer: suspend (T) -> Unit) {

    // A new pool is created for each call and shut down in the finally block, so its threads never
    // outlive the call.
    val executorService = if (numThreads != null) newFixedBackgroundThreadPool(numThreads) else null

    val coroutineScope = executorService?.let { it.asCoroutineDispatcher() } ?: Dispatchers.IO

    try {
        runBlocking {
            // 30 minutes is 1,800,000 ms; past that, the timeout exception propagates out of
            // runBlocking and cancels the unfinished items.
            withTimeout(TimeUnit.MINUTES.toMillis(COMPLETE_ALL_TIMEOUT_MINUTES)) {
                // Start every item at once, then wait for each result in order
                listOf(
                    *(this@completeAllIo.map {
                        // These are children of the blocking scope, so one failing consumer
                        // cancels its siblings and rethrows from await.
                        async(coroutineScope) {
                            consumer.invoke(it)
                        }
                    }).toTypedArray()
                ).forEach { it.await() }
            }
        }
    } finally {
        executorService?.shutdown()
    }
}

/**
 * A cancelled scope stops the delay; the cancellation is only logged. Other exceptions from the
 * action are logged instead of crashing the main thread.
 */
fun CoroutineScope.delayedAction(delay: Long, action: () -> Unit) {
    launch(Dispatchers.Main) {
        try {
            delay(delay)
            action.invoke()
        } catch (e: CancellationException) {
            Logs.d("Job cancelled", e)
        } catch (e: Exception) {
            Logs.e("Error delaying action", e)
        }
    }
}

fun <T> CoroutineScope.doAsync(asyncBlock: suspend CoroutineScope.() -> T): AsyncBuilder<T> {
    // Wrapping in coroutineScope makes the result wait for any children the block launches.
    return AsyncBuilder(Dispatchers.Default, { coroutineScope(asyncBlock) }, this)
}

fun <T> CoroutineScope.doAsyncIO(asyncBlock: suspend CoroutineScope.() -> T): AsyncBuilder<T> {
    return AsyncBuilder(Dispatchers.IO, { coroutineScope(asyncBlock) }, this)
}

/**
 * JvmName avoids a JVM signature clash with the extension form above.
 */
@JvmName("doAsyncIn")
fun <T> doAsync(scope: CoroutineScope, asyncBlock: suspend CoroutineScope.() -> T): AsyncBuilder<T> = scope.doAsync(asyncBlock)

@JvmName("doAsyncIOIn")
fun <T> doAsyncIO(scope: CoroutineScope, asyncBlock: suspend CoroutineScope.() -> T): AsyncBuilder<T> = scope.doAsyncIO(asyncBlock)

fun newFixedBackgroundThreadPool(nThreads: Int): ExecutorService {
    return Executors.newFixedThreadPool(nThreads, BackgroundPriorityThreadFactory())
}

val processScope: CoroutineScope
    get() = ProcessLifecycleOwner.get().lifecycleScope
