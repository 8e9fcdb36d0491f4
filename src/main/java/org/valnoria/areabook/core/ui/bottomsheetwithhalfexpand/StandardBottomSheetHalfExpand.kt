/*
 * A launch block that moves the sheet state to half-expanded and ignores its coroutine scope
 * argument.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import kotlinx.coroutines.CoroutineScope

internal class StandardBottomSheetHalfExpand(private val state: SheetStateWithHalfExpand) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) = state.halfExpand()
}
