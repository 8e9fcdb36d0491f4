package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click callback that launches half-expansion in scope, so the caller returns at once.
 */
internal class StandardBottomSheet3Lambda(
    private val scope: CoroutineScope,
    private val state: SheetStateWithHalfExpand
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = StandardBottomSheet3HalfExpand(state))
    }
}

/**
 * Same pattern as above, but launches full expansion.
 */
internal class StandardBottomSheet3ExpandLambda(
    private val scope: CoroutineScope,
    private val state: SheetStateWithHalfExpand
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = StandardBottomSheet3Expand(state))
    }
}
