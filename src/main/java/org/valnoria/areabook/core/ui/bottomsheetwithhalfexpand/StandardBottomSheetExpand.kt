/*
 * A launch block that fully expands the sheet state and ignores its coroutine scope argument.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import kotlinx.coroutines.CoroutineScope

internal class StandardBottomSheetExpand(private val state: SheetStateWithHalfExpand) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) = state.expand()
}
