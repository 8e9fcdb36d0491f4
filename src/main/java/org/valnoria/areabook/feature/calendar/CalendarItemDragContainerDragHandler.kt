package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import java.time.Duration
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime

/**
 * Resizes a calendar item by vertical drag. All drag state lives in the shared Compose states
 * passed in, so the composable sees every change.
 */
internal class CalendarItemDragContainerDragHandler(
    private val dragStartOffset: MutableState<Offset>,
    private val resizingFromEndTime: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val onScheduledDateTimeChanged: (ScheduledDateTime) -> Unit,
    private val dragOffset: MutableState<Offset>,
    private val dateTime: State<ScheduledDateTime>,
    private val rememberedAdjustedStartTime: State<LocalTime>,
    private val rememberedItemDuration: State<Duration>,
    private val scrollState: ScrollState,
    private val rememberedOffset: State<Dp>,
    private val draggableContainerHeight: MutableState<Dp>,
    private val rememberedItemHeight: State<Dp>,
    private val draggingBelow: MutableState<Boolean>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // The start of each gesture clears the start offset and marks it as a resize from the end
        // time. On release, the item keeps its adjusted start, and its end is that start plus the
        // remembered duration: 10:00 plus 45 minutes gives 10:45. The drag flags and offset are
        // cleared after the change is reported, or on cancel without reporting. While the pointer
        // moves, draggingBelow stays true only while the item touches the container bottom and the
        // content can still scroll.
        detectVerticalDragGestures(
            onDragStart = {
                dragStartOffset.value = Offset.Zero
                resizingFromEndTime.value = true
                dragging.value = true
            },
            onDragEnd = {
                val scheduledDate = dateTime.value.date
                val newStartTime = rememberedAdjustedStartTime.value.plus(rememberedItemDuration.value)
                onScheduledDateTimeChanged(
                    ScheduledDateTime(scheduledDate, rememberedAdjustedStartTime.value, newStartTime)
                )
                dragging.value = false
                resizingFromEndTime.value = false
                dragOffset.value = Offset.Zero
            },
            onDragCancel = {
                dragging.value = false
                resizingFromEndTime.value = false
                dragOffset.value = Offset.Zero
            },
            onVerticalDrag = { _, dragAmount ->
                dragOffset.value += Offset(0f, dragAmount)
                val currentScrollTop = scrollState.value.toDp()
                // The item reaches the bottom of the container while there is still room to scroll down
                val isScrollingDown = rememberedOffset.value >= draggableContainerHeight.value - rememberedItemHeight.value && currentScrollTop < scrollState.maxValue.toDp()
                draggingBelow.value = isScrollingDown
            }
        )
    }
}
