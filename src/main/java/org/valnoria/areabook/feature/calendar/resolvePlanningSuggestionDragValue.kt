/*
 * Picks a planning suggestion's drag position: a stored drag name is honoured only when
 * milliseconds equals today's toMilliseconds value.
 */
package org.valnoria.areabook.feature.calendar

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.gestures.DragValue
import org.valnoria.areabook.core.extensions.toMilliseconds

internal suspend fun resolvePlanningSuggestionDragValue(
    dragValue: String,
    milliseconds: Long,
): DragValue = if (milliseconds != LocalDate.now().toMilliseconds()) {
    DragValue.Center
} else {
    try {
        // A name that matches no DragValue entry exactly makes valueOf throw, and the catch turns
        // that into Center.
        DragValue.valueOf(dragValue)
    } catch (exception: IllegalArgumentException) {
        DragValue.Center
    }
}
