/*
 * Runs a suspend block on the given dispatcher inside the scope and hands its result or exception
 * to callbacks on the main dispatcher. Chain onSuccess first, then onError, because onError both
 * stores the error handler and starts the work.
 */
package org.valnoria.areabook.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AsyncBuilder<T> internal constructor(
    private val dispatcher: CoroutineDispatcher,
    private val asyncBlock: suspend () -> T,
    private val scope: CoroutineScope
) {

    private var onSuccessBlock: ((T) -> Unit)? = null
    /**
     * Stays unset until onError assigns it, just before the work is launched.
     */
    private lateinit var onErrorBlock: ((Exception) -> Unit)

    private fun runAsync() {
        scope.launch(dispatcher) {
            // If the job is cancelled, the exception is swallowed and neither callback runs.
            try {
                val res = asyncBlock.invoke()

                // Callbacks run on Main so they may update the UI; without a success callback the
                // result is dropped.
                withContext(Dispatchers.Main) {
                    onSuccessBlock?.invoke(res)
                }
            } catch (e: CancellationException) {
                // do nothing
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onErrorBlock.invoke(e)
                }
            }
        }
    }

    fun onError(block: (Exception) -> Unit) {
        onErrorBlock = block
        runAsync()
    }

    fun onSuccess(block: (T) -> Unit): AsyncBuilder<T> {
        onSuccessBlock = block

        return this
    }

}
