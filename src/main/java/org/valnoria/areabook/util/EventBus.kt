/*
 * Keeps a shared subscriber list guarded by one lock and delivers each sent event on a GlobalScope
 * coroutine, switching to each accepting subscriber's onEventContext before calling onEvent.
 */
package org.valnoria.areabook.util

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object EventBus {

    private val lock = Any()
    private val subscribers = mutableListOf<EventBusSubscriber>()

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

    fun send(event: Any) {
        GlobalScope.launch {
            // Iterates a copy taken under the lock.
            synchronized(lock) { subscribers.toList() }.forEach { subscriber ->
                if (subscriber.isEventApplicable(event)) {
                    withContext(subscriber.onEventContext) {
                        synchronized(lock) {
                            // Rechecks membership under the lock, so a subscriber unsubscribed
                            // after the copy was taken receives nothing.
                            if (subscribers.contains(subscriber)) {
                                subscriber.onEvent(event)
                            }
                        }
                    }
                }
            }
        }
    }
}
