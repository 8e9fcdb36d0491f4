/*
 * Renders the sheet slot by calling bottomSheet with the layout height captured at construction.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import androidx.compose.runtime.Composable

internal class BottomSheetScaffoldWithHalfExpandSheetPlaceable(
    private val bottomSheet: @Composable ((Int) -> Unit),
    private val layoutHeight: Int
) {
    @Composable
    operator fun invoke() = bottomSheet(layoutHeight)
}
