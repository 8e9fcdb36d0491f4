/*
 * Builds the sheet's anchor map from the layout height, peek height and half-expand fraction, then
 * renders StandardBottomSheet with that map builder as its anchorChangeHandler. The builder runs
 * with the measured sheet size. Each offset is a distance from the layout top, so a smaller offset
 * places the sheet higher.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * Sheet slot of the scaffold: anchors the sheet of [BottomSheetScaffoldState] to the layout height.
 */
internal class BottomSheetScaffoldWithHalfExpandContent(
    private val scaffoldState: BottomSheetScaffoldState,
    private val peekHeightPx: Int,
    private val halfExpandFraction: Float,
    private val sheetPeekHeight: Dp,
    private val sheetMaxWidth: Dp,
    private val sheetSwipeEnabled: Boolean,
    private val sheetShape: Shape,
    private val sheetContainerColor: Color,
    private val sheetContentColor: Color,
    private val sheetTonalElevation: Dp,
    private val sheetShadowElevation: Dp,
    private val sheetDragHandle: (@Composable (() -> Unit))?,
    private val sheetContent: @Composable (ColumnScope.() -> Unit)
) {

    @Composable
    operator fun invoke(layoutHeight: Int) {
        val sheetState = scaffoldState.bottomSheetState
        // The builder is rebuilt only when these keys change, while both skip flags are read
        // afresh on every call.
        val anchorChangeHandler = remember(layoutHeight, scaffoldState, peekHeightPx, halfExpandFraction) {
            { sheetSize: IntSize ->
                val sheetHeight = sheetSize.height
                // Anchor offsets are measured from the top of the layout
                DraggableAnchors {
                    if (!scaffoldState.bottomSheetState.skipPartiallyExpanded) {
                        // For example, a layoutHeight of 2000 and a peekHeightPx of 200 put the
                        // sheet top at 1800.
                        SheetValueWithHalfExpand.PartiallyExpanded at layoutHeight.toFloat() - peekHeightPx
                    }
                    // A sheet whose height equals the peek has nothing more to reveal, so it gets
                    // no HalfExpanded or Expanded anchor.
                    if (sheetHeight != peekHeightPx) {
                        // With a fraction of 0.5 and a layoutHeight of 2000, a 1500 sheet gives
                        // max(1000, 500) = 1000. An 800 sheet gives max(1000, 1200) = 1200, which
                        // is its full height, so no gap opens below it.
                        SheetValueWithHalfExpand.HalfExpanded at maxOf((1f - halfExpandFraction) * layoutHeight, layoutHeight.toFloat() - sheetHeight)
                        // A sheet taller than the layout is clamped at the top: a 2500 sheet gives
                        // max(-500, 0) = 0.
                        SheetValueWithHalfExpand.Expanded at maxOf(layoutHeight.toFloat() - sheetHeight, 0f)
                    }
                    // Hidden puts the sheet top at the layout bottom, fully off screen.
                    if (!scaffoldState.bottomSheetState.skipHiddenState) SheetValueWithHalfExpand.Hidden at layoutHeight.toFloat()
                }
            }
        }

        StandardBottomSheet(
            state = sheetState,
            anchorChangeHandler = anchorChangeHandler,
            peekHeight = sheetPeekHeight,
            maxWidth = sheetMaxWidth,
            sheetSwipeEnabled = sheetSwipeEnabled,
            shape = sheetShape,
            containerColor = sheetContainerColor,
            contentColor = sheetContentColor,
            tonalElevation = sheetTonalElevation,
            shadowElevation = sheetShadowElevation,
            dragHandle = sheetDragHandle,
            content = sheetContent,
        )
    }
}
