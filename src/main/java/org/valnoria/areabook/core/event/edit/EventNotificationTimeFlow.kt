/*
 * Each collect call subscribes to the wrapped Long? flow again and routes its values through
 * EventNotificationTimeCollector, so every source value yields one display string.
 */
package org.valnoria.areabook.core.event.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventNotificationTimeFlow(
    private val `$this_eventTimeDisplayFlow`: Flow<Long?>,
    private val `this$0`: EventEditViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        `$this_eventTimeDisplayFlow`.collect(EventNotificationTimeCollector(collector, `this$0`))
    }
}
