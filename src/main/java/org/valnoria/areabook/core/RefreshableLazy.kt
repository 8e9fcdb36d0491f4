/*
 * Wraps a suspend initializer in a lazily started Deferred on processScope, so the value is
 * computed on the first await and shared by later callers until refresh swaps in a new,
 * not-yet-started Deferred.
 */
package org.valnoria.areabook.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.reflect.KProperty

class RefreshableLazy<T> (private val initializer: suspend () -> T) {

    private var lazy: Deferred<T> = processScope.async(Dispatchers.Default, CoroutineStart.LAZY) { initializer() }

    suspend fun getLazyValue() = lazy.await()

    /**
     * Delegated properties get the wrapper itself, and assignments are ignored.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = this
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: RefreshableLazy<T>) = Unit

    // Replaces the pending value; the initializer runs again on the next access
    suspend fun refresh() {
        lazy = processScope.async(Dispatchers.Default, CoroutineStart.LAZY) { initializer() }
    }
}
