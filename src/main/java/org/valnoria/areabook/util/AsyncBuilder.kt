/*
 * Runs a suspend block on a given dispatcher inside a JobContainer and delivers its result or
 * failure on the main thread. Callers may set onSuccess first but must finish with onError,
 * because onError both stores the error handler and starts the work; without that call nothing
 * runs.
 */
package org.valnoria.areabook.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AsyncBuilder<T> (
    private val dispatcher: CoroutineDispatcher,
    private val asyncBlock: suspend () -> T,
    private val jobContainer: JobContainer,
) {
    private var onSuccessBlock: ((T) -> Unit)? = null
    /**
     * Always assigned in onError before runAsync starts, so it is set by the time the catch reads
     * it.
     */
    private lateinit var onErrorBlock: (Throwable) -> Unit

    fun onSuccess(block: (T) -> Unit): AsyncBuilder<T> {
        this.onSuccessBlock = block
        return this
    }

    fun onError(block: (Throwable) -> Unit) {
        onErrorBlock = block

        runAsync()
    }

    private fun runAsync() {
        jobContainer.launch(dispatcher) {
            try {
                val result = asyncBlock.invoke()

                withContext(Dispatchers.Main) {
                    onSuccessBlock?.invoke(result)
                }
            }
            // cancellation is not reported as an error
            catch (_: CancellationException) { }
            catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onErrorBlock.invoke(e)
                }
            }
        }
    }

}
