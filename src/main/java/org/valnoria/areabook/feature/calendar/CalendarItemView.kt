/*
 * Draws one calendar entry in a box whose height follows the item's duration. The subtype picks
 * the inner view: an event or a task. A long press reports the item as a drag start. The nullable
 * selection is passed on as the event's checked state or the task's completed state.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import org.valnoria.areabook.core.ui.extensions.actionOnLongPressWithoutConsuming

@Composable
fun CalendarItemView(
    calendarItem: CalendarItem,
    onCalendarItemClicked: (CalendarItem) -> Unit,
    onCalendarItemDragStart: (CalendarItem) -> Unit,
    selected: Boolean?,
    modifier: Modifier = Modifier
) {
    // This extends the caller's modifier with a height taken from the current calendar settings
    // for this duration. It is applied to the inner view, not to the outer Box.
    val minCalendarDurationHeight = modifier.height(
        LocalCalendarSettings.current.getCalendarHeight(calendarItem.duration)
    )

    Box(
        modifier = Modifier
            .pointerInput(calendarItem) {
                actionOnLongPressWithoutConsuming {
                    onCalendarItemDragStart(calendarItem)
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Both branches get the same click callback and height modifier.
        when (calendarItem) {
            is CalendarItem.CalendarEventItem ->
                CalendarEvent(
                    item = calendarItem,
                    checked = selected,
                    onCalendarItemClicked = onCalendarItemClicked,
                    modifier = minCalendarDurationHeight,
                )

            is CalendarItem.CalendarTaskItem ->
                CalendarTask(
                    item = calendarItem,
                    isCompleted = selected,
                    onCalendarItemClicked = onCalendarItemClicked,
                    modifier = minCalendarDurationHeight,
                )
        }
    }
}
