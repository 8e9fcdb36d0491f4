/*
 * Turns a per-event content-type function into an index-based lookup over the captured event list.
 */
package org.valnoria.areabook.feature.unreported

import kotlin.jvm.internal.Lambda
import org.valnoria.areabook.database.entities.Event

class EventsTabContentTypeAt(
    private val contentType: Function1<Event, Any>,
    private val items: List<Event>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(idx: Int): Any {
        return contentType(items[idx])
    }
}
