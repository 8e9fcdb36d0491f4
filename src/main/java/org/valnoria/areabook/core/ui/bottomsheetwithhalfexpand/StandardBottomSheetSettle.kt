/*
 * A launch block that settles the sheet to an anchor using the release velocity stored at
 * construction, with the scope unused.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import kotlinx.coroutines.CoroutineScope

internal class StandardBottomSheetSettle(
    private val state: SheetStateWithHalfExpand,
    private val velocity: Float
) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) = state.settle(velocity)
}
