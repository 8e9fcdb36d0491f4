/*
 * Handles a vertical drag on an item's start edge, raising the dragging and resizing-from-start
 * flags and adding each drag delta to the shared pixel offset. On release it reports a
 * ScheduledDateTime whose times come from the remembered start time and duration states rather
 * than from any arithmetic here. Cancel reports nothing, so the schedule stays as it was, and both
 * end and cancel clear the flags and the offset.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import java.time.Duration
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime

/**
 * Every constructor argument is caller-supplied state, a scroll state or a callback, so this class
 * holds no state of its own.
 */
internal class ResizeFromStartPointerInputHandler(
    private val dragStartOffset: MutableState<Offset>,
    private val resizingFromStartTime: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val onScheduledDateTimeChanged: (ScheduledDateTime) -> Unit,
    private val dragOffsetState: MutableState<Offset>,
    private val dateTime: State<ScheduledDateTime>,
    private val rememberedAdjustedStartTime: State<LocalTime>,
    private val rememberedItemDuration: State<Duration>,
    private val scrollState: ScrollState,
    private val rememberedOffset: State<Float>,
    private val draggingAbove: MutableState<Boolean>,
): PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Only the top edge is checked: for example, an offset of -3 with a scroll value of 40 dp
        // sets draggingAbove, while the same offset with a scroll value of 0 clears it.
        detectVerticalDragGestures(
            onDragStart = {
                dragStartOffset.value = Offset.Zero
                resizingFromStartTime.value = true
                dragging.value = true
            },
            onDragEnd = {
                onScheduledDateTimeChanged(
                    ScheduledDateTime(
                        date = dateTime.value.date,
                        rememberedAdjustedStartTime.value,
                        rememberedAdjustedStartTime.value + rememberedItemDuration.value
                    )
                )
                dragging.value = false
                resizingFromStartTime.value = false
                dragOffsetState.value = Offset.Zero
            },
            onDragCancel = {
                dragging.value = false
                resizingFromStartTime.value = false
                dragOffsetState.value = Offset.Zero
            },
            onVerticalDrag = { _, dragAmount ->
                dragOffsetState.value += Offset(0f, dragAmount)

                val scrollOffsetInDp = scrollState.value.toDp().value
                // Item reached the top edge while the content can still scroll up
                draggingAbove.value = rememberedOffset.value <= 0 && scrollOffsetInDp > 0
            }
        )
    }
}
