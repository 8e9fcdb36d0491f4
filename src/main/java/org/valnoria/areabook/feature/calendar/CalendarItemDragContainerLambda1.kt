/*
 * Packages a set of calendar-item state holders and callbacks as a no-argument function object, so
 * they can be passed wherever a () -> Unit is expected. Each call hands all of them to
 * handleDragEnd.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime

/**
 * It holds State references rather than copies of their values, so handleDragEnd sees the values
 * they carry when invoke runs.
 */
class CalendarItemDragContainerLambda1(
    private val dateTime: State<ScheduledDateTime>,
    private val onDismiss: () -> Unit,
    private val settings: CalendarSettings,
    private val dragOffset: MutableState<Offset>,
    private val onStart: (time: Instant, date: LocalDate) -> Unit,
    private val onEnd: (time: Instant, duration: Duration) -> Unit,
    private val dragging: MutableState<Boolean>,
    private val itemHeight: State<Dp>,
    private val draggingBelow: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        // Named arguments keep each field matched to its parameter, even if the fields are
        // reordered.
        handleDragEnd(
            dateTime = dateTime,
            onDismiss = onDismiss,
            settings = settings,
            dragOffset = dragOffset,
            onStart = onStart,
            onEnd = onEnd,
            dragging = dragging,
            itemHeight = itemHeight,
            draggingBelow = draggingBelow,
        )
    }
}
