/*
 * Callback for reporting where a dragged calendar item was dropped.
 */
package org.valnoria.areabook.view.calendar

interface CalendarItemMovedListener {
    fun onCalendarItemMoved(id: String, type: CalendarItemType, xAdjustment: Float, yAdjustment: Float)
    fun onCalendarItemMovedOutsideCalendar()
}
