/*
 * Listener contract for EventBus: a filter, a handler, and the context onEvent runs in, Main by
 * default.
 */
package org.valnoria.areabook.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

interface EventBusSubscriber {

    fun isEventApplicable(event: Any): Boolean

    fun onEvent(event: Any)

    val onEventContext: CoroutineContext
        get() = Dispatchers.Main
}
