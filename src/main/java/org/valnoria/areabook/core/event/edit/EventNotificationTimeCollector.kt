/*
 * Turns each nullable notification time from upstream into its display string through the view
 * model's eventNotificationService and emits it downstream, one string per value, in order.
 */
package org.valnoria.areabook.core.event.edit

import kotlinx.coroutines.flow.FlowCollector

class EventNotificationTimeCollector(
    private val `$this_transform`: FlowCollector<String>,
    private val `this$0`: EventEditViewModel,
) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        val eventTimeDisplay = `this$0`.eventNotificationService.getEventNotificationTimeDisplay(value)
        `$this_transform`.emit(eventTimeDisplay)
    }
}
