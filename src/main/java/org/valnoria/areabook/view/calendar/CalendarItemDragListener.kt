/*
 * Turns raw Android drag events into the calendar's callbacks. It keeps the drag start point and
 * the last location, and it parses the dropped item's id and type from JSON in the event's local
 * state. On drag end it reports a move outside the calendar unless a drop was already handled. The
 * stored coordinates are force-unwrapped, so STARTED must come before LOCATION, and LOCATION
 * before EXITED.
 */
package org.valnoria.areabook.view.calendar

import android.view.DragEvent
import android.view.View
import com.google.gson.GsonBuilder
import org.valnoria.areabook.util.Logs

class CalendarItemDragListener(
    private val calendarItemDragListener: CalendarItemMovedListener,
    private val calendarItemDragEventListener: CalendarItemDragEventListener,
) : View.OnDragListener {

    /**
     * Reset at the start of each drag and set on drop, so drag end does not also report an outside
     * move.
     */
    private var itemMoved = false
    private var lastDragX : Float? = null
    private var lastDragY : Float? = null
    private var dragStartX : Float? = null
    private var dragStartY : Float? = null

    override fun onDrag(v: View, event: DragEvent?): Boolean {
        if (event == null)
            return false

        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                itemMoved = false
                dragStartX = event.x
                dragStartY = event.y
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                lastDragX = event.x
                lastDragY = event.y
                // This throws if no STARTED event was received first.
                calendarItemDragEventListener.onEventDragLocation(event.x, event.y, dragStartX!!, dragStartY!!)
            }
            DragEvent.ACTION_DROP -> {
                itemMoved = true
                // The local state must be a JSON String. Gson reads only fields marked with
                // @Expose.
                val jsonString = (event.localState as String)
                val ci: CalendarItemIdAndType = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(jsonString, CalendarItemIdAndType::class.java)
                calendarItemDragListener.onCalendarItemMoved(ci.id, ci.type, event.x, event.y)
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                if (!itemMoved) {
                    // Setting the flag here stops a repeated ENDED event from reporting twice.
                    itemMoved = true
                    calendarItemDragListener.onCalendarItemMovedOutsideCalendar()
                }
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                calendarItemDragEventListener.onEventDragEntered()
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                // At least one LOCATION event must precede the exit, or the unwrap throws.
                calendarItemDragEventListener.onEventDragExited(lastDragX!!, lastDragY!!, dragStartX!!, dragStartY!!)
            }
            else -> {
                Logs.d("Unknown drag action")
                return false
            }
        }
        // Returning true, above all for ACTION_DRAG_STARTED, keeps this view receiving the drag's
        // events.
        return true
    }
}
