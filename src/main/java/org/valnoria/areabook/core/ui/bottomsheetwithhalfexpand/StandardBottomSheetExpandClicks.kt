/*
 * Click handlers that launch a half-expand or full expand of the sheet in the given scope. Each
 * returns immediately while the suspending state change runs in its own coroutine.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StandardBottomSheetHalfExpandClick(
    private val scope: CoroutineScope,
    private val state: SheetStateWithHalfExpand
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = StandardBottomSheetHalfExpand(state))
    }
}

internal class StandardBottomSheetExpandClick(
    private val scope: CoroutineScope,
    private val state: SheetStateWithHalfExpand
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = StandardBottomSheetExpand(state))
    }
}
