/*
 * Wraps a per-event pointer callback as a function object that takes a PointerInputChange and an
 * Offset. Each call passes both, together with the captured scope, scroll state, bounds and state
 * holders, to handleVerticalDrag. The MutableState and MutableIntState fields are shared
 * references, so anything written to them is seen by all other code holding the same holders.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp

/**
 * minY, maxY and spacing are plain Floats fixed when the object is built, unlike the State fields,
 * whose values are read at the time of each call.
 */
class CalendarItemDragContainerLambda3(
    private val dragStart: MutableState<Offset?>,
    private val itemHeight: State<Dp>,
    private val settings: CalendarSettings,
    private val scope: PointerInputScope,
    private val scrollState: ScrollState,
    private val minY: Float,
    private val maxY: Float,
    private val spacing: Float,
    private val dragging: MutableState<Boolean>,
    private val dragOffset: MutableState<Offset>,
    private val draggingBelow: MutableState<Boolean>,
    private val resizing: MutableState<Boolean>,
    private val draggingPos: MutableState<Offset>,
    private val offsetState: MutableState<Dp>,
    private val heightState: MutableIntState,
) : Function2<PointerInputChange, Offset, Unit> {

    override fun invoke(change: PointerInputChange, offset: Offset) {
        // Only change and offset differ between calls; every other argument is the same captured
        // reference each time.
        handleVerticalDrag(
            dragStart = dragStart,
            itemHeight = itemHeight,
            settings = settings,
            scope = scope,
            scrollState = scrollState,
            minY = minY,
            maxY = maxY,
            spacing = spacing,
            dragging = dragging,
            dragOffset = dragOffset,
            draggingBelow = draggingBelow,
            resizing = resizing,
            draggingPos = draggingPos,
            offsetState = offsetState,
            heightState = heightState,
            change = change,
            offset = offset,
        )
    }
}
