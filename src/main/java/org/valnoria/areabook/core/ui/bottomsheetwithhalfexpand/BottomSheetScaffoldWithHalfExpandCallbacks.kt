/*
 * Connects sheet gestures and layout to SheetStateWithHalfExpand. A drag release launches a settle
 * coroutine carrying the release velocity. A new measured sheet size is turned into fresh
 * draggable anchors through a supplied handler.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetScaffoldWithHalfExpandDragStop(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetStateWithHalfExpand
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        // launch returns at once and the settle animation suspends in its own coroutine, which
        // stops if coroutineScope is cancelled.
        coroutineScope.launch(block = StandardBottomSheetSettle(sheetState, it))
    }
}

internal class BottomSheetScaffoldWithHalfExpandSizeChange(
    private val anchorChangeHandler: (IntSize) -> DraggableAnchors<SheetValueWithHalfExpand>,
    private val sheetState: SheetStateWithHalfExpand
) : (IntSize) -> Unit {
    // Rebuilds the sheet anchors whenever the sheet is measured with a new size
    override fun invoke(size: IntSize) {
        // The handler is expected to be the remembered one built in
        // BottomSheetScaffoldWithHalfExpandContent.
        sheetState.anchoredDraggableState.updateAnchors(anchorChangeHandler(size))
    }
}
