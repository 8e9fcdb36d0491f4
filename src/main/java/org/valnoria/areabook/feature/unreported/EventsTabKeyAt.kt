/*
 * Turns a per-event key function into an index-based key lookup over the captured event list. An
 * out-of-range index throws.
 */
package org.valnoria.areabook.feature.unreported

import kotlin.jvm.internal.Lambda
import org.valnoria.areabook.database.entities.Event

class EventsTabKeyAt(
    private val key: Function1<Event, Any>,
    private val items: List<Event>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(idx: Int): Any {
        return key(items[idx])
    }
}
