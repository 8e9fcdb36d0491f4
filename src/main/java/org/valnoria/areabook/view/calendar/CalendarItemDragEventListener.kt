/*
 * Callbacks for a dragged calendar item entering, leaving or moving, given the current and
 * starting coordinates.
 */
package org.valnoria.areabook.view.calendar

interface CalendarItemDragEventListener {
    fun onEventDragEntered()
    fun onEventDragExited(x: Float, y: Float, dragStartX: Float, dragStartY: Float)
    fun onEventDragLocation(x: Float, y: Float, dragStartX: Float, dragStartY: Float)
}
