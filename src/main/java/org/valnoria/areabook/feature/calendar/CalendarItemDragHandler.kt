/*
 * Turns a long-press drag on calendar items into a move to a new date and time. The press records
 * where the drag started and sets the dragging flag. Each drag step adds to the shared drag offset
 * and sets the above, below, left and right edge flags that other code reads. On release, the
 * earliest item's shifted vertical position becomes a snapped time and the horizontal position
 * becomes a date. The resulting shift is reported in milliseconds. All state lives in the Compose
 * state objects passed in, so the caller sees every change.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.toNearestMinutes
import org.valnoria.areabook.core.ui.extensions.dpToPxFloat

class CalendarItemDragHandler(
    private val dragDelayIndex: MutableIntState,
    private val dragStartOffset: MutableState<Offset>,
    private val dragging: MutableState<Boolean>,
    private val calendarItemsBeingDragged: State<List<CalendarItem>?>,
    private val onDragFinished: () -> Unit,
    private val calendarSettings: CalendarSettings,
    private val dragOffset: MutableState<Offset>,
    private val getDateForXPosition: (xPositionPx: Float, defaultDate: LocalDate) -> LocalDate,
    private val onCalendarItemsMoved: (List<CalendarItem>, deltaDateTime: Long) -> Unit,
    private val selectedDate: State<LocalDate>,
    private val scrollState: ScrollState,
    private val smallestEventHeight: Dp,
    private val topMargin: Dp,
    private val screenWidth: Dp,
    private val draggingAbove: MutableState<Boolean>,
    private val draggableContainerHeight: MutableState<Dp>,
    private val draggingBelow: MutableState<Boolean>,
    private val draggingLeft: MutableState<Boolean>,
    private val draggingRight: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val onDragStart = { offset: Offset ->
            dragDelayIndex.value = 0
            dragStartOffset.value = offset
            dragging.value = true
        }

        val onDragEnd: () -> Unit = {
            val calendarItemsBeingDraggedVal = calendarItemsBeingDragged.value
            if (calendarItemsBeingDraggedVal != null) {
                // The earliest item is the anchor, and one delta computed from it is passed for
                // the whole list.
                val earliestCalendarItem = calendarItemsBeingDraggedVal.minBy { it.startTime }
                // The item's y position is turned into pixels so it can be added to the pixel drag
                // offset below.
                val startDp = calendarSettings.getYPositionForTime(earliestCalendarItem.startTime.toLocalTime()).value.dpToPxFloat()
                val endPx = startDp + dragOffset.value.y
                val topBarHeightPx = dragStartOffset.value.x
                // The drop x is the x where the press started plus the total horizontal drag.
                val offsetXPx = dragOffset.value.x + topBarHeightPx
                val droppingDate = getDateForXPosition(offsetXPx, selectedDate.value)

                // The y position is converted to a time of day, then snapped using
                // nearestDragTimeMinutes.
                val eventTimeOffset = calendarSettings.getTimeForCalendarYPosition(endPx).toNearestMinutes(calendarSettings.nearestDragTimeMinutes)
                // The lower bound is inclusive and the upper bound exclusive. A rejected drop
                // still clears dragging and calls onDragFinished below.
                if (eventTimeOffset < calendarSettings.calendarMinTime || eventTimeOffset >= calendarSettings.calendarMaxTime) {
                    // do not let the user drag the event to before the start of the calendar
                    // or after the end of the calendar
                } else {
                    val droppedDateTime = droppingDate.atTime(eventTimeOffset)

                    // The delta is the drop instant minus the earliest start. For example, an item
                    // at 9:00 dropped at 10:30 on the same day gives 5,400,000; a drop on an
                    // earlier time or date gives a negative value.
                    onCalendarItemsMoved(calendarItemsBeingDraggedVal, droppedDateTime.toMilliseconds().minus(earliestCalendarItem.startTime))
                }
            }

            dragging.value = false
            onDragFinished()
        }

        // A cancel never calls onCalendarItemsMoved, so no item moves.
        val onDragCancel = {
            dragging.value = false
            onDragFinished()
        }

        // Consuming the change stops other pointer input from handling the same movement.
        val onDrag: (PointerInputChange, Offset) -> Unit = { change, dragAmount ->
            change.consume()
            dragOffset.value += dragAmount

            val calendarItemsBeingDraggedVal = calendarItemsBeingDragged.value
            if (calendarItemsBeingDraggedVal != null) {
                val earliestCalendarItem = calendarItemsBeingDraggedVal.minBy { it.startTime }
                val startTime = earliestCalendarItem.startTime

                val earliestItemStartTime = startTime.toLocalDateTime().toLocalTime()

                val startDp = calendarSettings.getYPositionForTime(earliestItemStartTime)
                val pxOffsetFromTop = scrollState.value.toDp()
                // This is the item's top inside the visible viewport: layout position plus drag,
                // minus scroll. A negative value means it is above the view.
                val currentTop = startDp + (dragOffset.value.y / density).dp - pxOffsetFromTop

                val breakpointFromTopOfContainer = smallestEventHeight / 2

                // This is only set while scrolled down at all, since at scroll 0 there is nothing
                // above to reveal.
                draggingAbove.value = currentTop <= 0.dp && pxOffsetFromTop > 0.dp
                val pxEndingFromTop = currentTop + topMargin
                // The item counts as below once its top comes within half the smallest event
                // height of the container bottom, and only while more scrolling is possible.
                draggingBelow.value = pxEndingFromTop > draggableContainerHeight.value - breakpointFromTopOfContainer && pxOffsetFromTop < scrollState.maxValue.toDp()

                val xPositionIncludingDragOffset = ((dragStartOffset.value + dragOffset.value).x / density).dp

                // At least 20dp of horizontal drag is needed, so pressing near a side edge alone
                // does not set the left or right flag.
                val dragToLeft = (dragOffset.value.x / density).dp < (-20).dp
                draggingLeft.value = xPositionIncludingDragOffset < 30.dp && dragToLeft
                val dragToRight = (dragOffset.value.x / density).dp > 20.dp
                draggingRight.value = xPositionIncludingDragOffset > screenWidth - 30.dp && dragToRight

                // This restarts the counter whenever the pointer is away from both side edges.
                if (!draggingLeft.value && !draggingRight.value) {
                    dragDelayIndex.value = 0
                }
            }
        }

        // Dragging begins only after a long press. The four callbacks above drive the whole
        // gesture.
        detectDragGesturesAfterLongPress(
            onDragStart = onDragStart,
            onDrag = onDrag,
            onDragEnd = onDragEnd,
            onDragCancel = onDragCancel
        )
    }
}
