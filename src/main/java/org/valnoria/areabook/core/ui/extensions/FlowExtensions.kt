/*
 * Flow helpers for view models. combine6 gives combine a typed six-argument transform.
 * flowWhenReady switches from a placeholder value to a real flow once a ready flag is true.
 * stateInDefault turns a flow into a StateFlow shared in a coroutine scope.
 */
package org.valnoria.areabook.core.ui.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

inline fun <reified T1: Any?, T2: Any?, T3: Any?, T4: Any?, T5: Any?, T6: Any?, R: Any?> combine6(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    crossinline transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> = combine(
    flow, flow2, flow3, flow4, flow5, flow6
) {
    // combine hands over values as an array in argument order, so each index is cast to the type
    // of the flow at that position.
    @Suppress("UNCHECKED_CAST")
    transform(
        it[0] as T1,
        it[1] as T2,
        it[2] as T3,
        it[3] as T4,
        it[4] as T5,
        it[5] as T6
    )
}

/**
 * flatMapLatest cancels the current inner flow whenever ready changes. initialValue is emitted
 * while ready is false, and flowValue is called again each time ready becomes true.
 */
fun <T> ViewModel.flowWhenReady(readyFlow: StateFlow<Boolean>, initialValue: T, flowValue: () -> Flow<T>) =
    readyFlow.flatMapLatest { ready ->
        if (!ready) flowOf(initialValue) else flowValue()
    }.stateInDefault(viewModelScope, initialValue)

/**
 * Upstream keeps running for 2000 ms after the last subscriber leaves, so a short gap in
 * collection does not restart it.
 */
fun <T> Flow<T>.stateInDefault(coroutineScope: CoroutineScope, initialValue: T) =
    stateIn(coroutineScope, SharingStarted.WhileSubscribed(2000), initialValue)
