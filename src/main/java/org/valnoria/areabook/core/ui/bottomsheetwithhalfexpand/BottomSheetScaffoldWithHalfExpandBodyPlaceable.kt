/*
 * Renders the scaffold's body slot inside a Surface with the given modifier and colors, and hands
 * the body bottom padding equal to the sheet peek height.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class BottomSheetScaffoldWithHalfExpandBodyPlaceable(
    private val modifier: Modifier,
    private val containerColor: Color,
    private val contentColor: Color,
    private val body: @Composable ((PaddingValues) -> Unit),
    private val sheetPeekHeight: Dp
) {
    @Composable
    operator fun invoke() = Surface(modifier = modifier, color = containerColor, contentColor = contentColor) {
        // The padding is only passed to body and not applied to the Surface, so body must apply it
        // to stay clear of the collapsed sheet.
        body(PaddingValues(bottom = sheetPeekHeight))
    }
}
