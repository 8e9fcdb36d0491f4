/*
 * Lays out a header that slides away as the user scrolls, above content that keeps scrolling. A
 * nested-scroll connection reads each vertical scroll delta before the child scrolls and moves the
 * header up by at most its own height. The content below is padded by the part of the header still
 * showing. The header reports its pixel height through the callback it receives, and that height
 * sets the limit on how far it can move.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun HideOnScrollBox(
    modifier: Modifier = Modifier,
    contentToHideOnScroll: @Composable ColumnScope.(setContentToHideHeightPx: (Int) -> Unit) -> Unit,
    content: @Composable ColumnScope.(appBarHeight: Dp) -> Unit
) {
    // Stays zero until the header reports its height, so until then nothing collapses and the
    // content gets no top padding.
    var contentToHideHeightPx by remember { mutableIntStateOf(0) }
    var offsetHeightPx by remember { mutableFloatStateOf(0f) }

    // Rebuilt whenever the reported height changes, so the clamp bound inside it stays current.
    val nestedScrollConnection = remember(contentToHideHeightPx) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                // Keeps the offset between minus the header height and zero. For example, with
                // height 120, offset -100 and delta -50, the result is -120, fully hidden.
                // Returning Offset.Zero consumes nothing, so the child still scrolls by the whole
                // delta.
                offsetHeightPx = (offsetHeightPx + delta).coerceIn(-contentToHideHeightPx.toFloat(), 0f)
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                return Offset.Zero
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
    ) {
        // Pixel values are converted to Dp with the current density
        Column(
            modifier = Modifier.padding(
                top = maxOf(0.dp, with(LocalDensity.current) { (contentToHideHeightPx - abs(offsetHeightPx)).toDp() })
            )
        ) {
            // Passes the distance the header is currently hidden, converted to Dp.
            content(with(LocalDensity.current) { abs(offsetHeightPx).toDp() })
        }

        // Declared after the content, so it draws on top of it. It moves by offset without a new
        // layout pass.
        Column(modifier = Modifier.offset { IntOffset(0, offsetHeightPx.roundToInt()) }) {
            contentToHideOnScroll {
                // Storing the height widens the clamp range and the content's top padding.
                contentToHideHeightPx = it
            }
        }

    }
}
