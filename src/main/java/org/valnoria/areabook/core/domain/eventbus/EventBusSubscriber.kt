/*
 * Listener contract for EventBus: a filter, a handler, and the context the handler runs on, which
 * is Main unless overridden.
 */
package org.valnoria.areabook.core.domain.eventbus

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

interface EventBusSubscriber {
    fun isEventApplicable(event: Any): Boolean
    fun onEvent(event: Any)
    val onEventContext: CoroutineContext
        get() = Dispatchers.Main
}
