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
 * Handles the vertical drag that moves a calendar item. The committed end time is always the
 * adjusted start plus the remembered duration, so a move keeps the item's length.
 */
internal class DragPointerInputHandler(
    private val dragStartOffset: MutableState<Offset>,
    private val dragging: MutableState<Boolean>,
    private val onScheduledDateTimeChanged: (ScheduledDateTime) -> Unit,
    private val dragOffsetState: MutableState<Offset>,
    private val dateTime: State<ScheduledDateTime>,
    private val rememberedAdjustedStartTime: State<LocalTime>,
    private val rememberedItemDuration: State<Duration>,
    private val scrollState: ScrollState,
    private val rememberedOffset: State<Float>,
    private val draggingAbove: MutableState<Boolean>,
    private val draggableContainerHeight: MutableState<Float>,
    private val rememberedItemHeight: State<Float>,
    private val draggingBelow: MutableState<Boolean>,
): PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Callbacks run in the order start, one or more drags, end or cancel. The y offset
        // accumulates in pixels and is reset only on drag end or cancel. The edge flags are
        // recomputed on every drag event.
        detectVerticalDragGestures(
            onDragStart = {
                dragStartOffset.value = Offset.Zero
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
                dragOffsetState.value = Offset.Zero
            },
            onDragCancel = {
                dragging.value = false
                dragOffsetState.value = Offset.Zero
            },
            onVerticalDrag = { _, dragAmount ->
                dragOffsetState.value += Offset(0f, dragAmount)

                val scrollOffsetInDp = scrollState.value.toDp().value
                // Item reached the top edge while the content can still scroll up
                draggingAbove.value = rememberedOffset.value <= 0 && scrollOffsetInDp > 0
                // Item reached the bottom edge while the content can still scroll down
                draggingBelow.value =
                    rememberedOffset.value >= draggableContainerHeight.value - rememberedItemHeight.value && scrollOffsetInDp < scrollState.maxValue.toDp().value
            }
        )
    }
}
