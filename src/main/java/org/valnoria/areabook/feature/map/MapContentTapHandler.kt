/*
 * Pointer input handler for the map that records each tap's offset into shared state without
 * consuming the tap, so the map underneath still receives it.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import org.valnoria.areabook.core.ui.extensions.actionOnTapWithoutConsuming

internal class MapContentTapHandler(
    private val lastTapOffsetState: MutableState<Offset?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        actionOnTapWithoutConsuming(LastTapOffsetSetter(lastTapOffsetState))
    }
}
