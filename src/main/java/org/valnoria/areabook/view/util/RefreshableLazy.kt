/*
 * Runs a suspend initializer lazily on Dispatchers.Default and can throw its result away so that
 * the next read runs it again. The Deferred starts unstarted and only runs when getLazyValue first
 * awaits it. refresh swaps in a fresh unstarted Deferred without cancelling the old one. After a
 * refresh, isInitialized reports false until the next await finishes.
 */
package org.valnoria.areabook.view.util

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlin.reflect.KProperty

class RefreshableLazy<T>(
    private val initializer: suspend () -> T
) {
    private var lazy: Deferred<T> = GlobalScope.async(Dispatchers.Default, start = CoroutineStart.LAZY) {
        initializer()
    }

    suspend fun refresh() {
        lazy = GlobalScope.async(Dispatchers.Default, start = CoroutineStart.LAZY) {
            initializer()
        }
    }

    fun isInitialized(): Boolean {
        // True only once the current Deferred has finished, whether it returned a value or failed.
        return lazy.isCompleted
    }

    suspend fun getLazyValue(): T {
        // Concurrent callers share a single run of the initializer and all get the same result.
        return lazy.await()
    }

    /*
     * Delegation returns this instance itself; assignments through the delegate are ignored
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): RefreshableLazy<T> {
        return this
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: RefreshableLazy<T>) {
    }
}
