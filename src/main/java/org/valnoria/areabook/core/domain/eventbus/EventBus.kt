/*
 * Process-wide publish/subscribe hub: send returns at once and delivers on an IO coroutine in
 * processScope, checking each subscriber's filter and then running its handler on that
 * subscriber's chosen context. One lock guards the subscriber list for both registration and
 * delivery.
 */
package org.valnoria.areabook.core.domain.eventbus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.areabook.core.processScope

object EventBus {

    private val lock = Any()
    private val subscribers: MutableList<EventBusSubscriber> = mutableListOf()

    fun send(event: Any) {
        processScope.launch(Dispatchers.IO) {
            // The copy lets iteration proceed while other threads subscribe or unsubscribe.
            val subscribersSnapshot = synchronized(lock) { subscribers.toList() }

            subscribersSnapshot.forEach { subscriber ->
                if (subscriber.isEventApplicable(event)) {
                    withContext(subscriber.onEventContext) {
                        // Skip subscribers that unsubscribed after the snapshot was taken
                        synchronized(lock) {
                            if (subscriber in subscribers) {
                                // The handler runs while holding the lock, so subscribe and
                                // unsubscribe calls from other threads wait until it returns.
                                subscriber.onEvent(event)
                            }
                        }
                    }
                }
            }
        }
    }

    fun subscribe(subscriber: EventBusSubscriber) {
        synchronized(lock) {
            subscribers.add(subscriber)
        }
    }

    fun unsubscribe(subscriber: EventBusSubscriber) {
        synchronized(lock) {
            subscribers.remove(subscriber)
        }
    }
}
