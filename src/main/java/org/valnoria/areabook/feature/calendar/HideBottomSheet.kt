/*
 * Calls hide on the held sheet state from a suspending invoke, so it has to be run inside a
 * coroutine, and it returns when that call returns.
 */
package org.valnoria.areabook.feature.calendar

import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetStateWithHalfExpand

// Hides the bottom sheet.
internal class HideBottomSheet(
    val bottomSheetState: SheetStateWithHalfExpand,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.hide()
    }
}
