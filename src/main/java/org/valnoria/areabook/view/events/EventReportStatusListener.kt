/*
 * Callback for status changes made by tapping an EventReportStatus icon; it receives both the old
 * and the new value.
 */
package org.valnoria.areabook.view.events

import org.valnoria.areabook.data.entities.EventStatus

interface EventReportStatusListener {

    fun onEventReportStatusChanged(previousStatus: EventStatus, newStatus: EventStatus)

}
