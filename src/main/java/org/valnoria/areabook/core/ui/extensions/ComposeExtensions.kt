/*
 * Modifier extensions for Compose that add click handling, square layout and behind-content
 * borders. The click variants differ in what feedback they draw: the default, none, or an
 * unbounded ripple with an optional radius, and some drop out when no callback is given. Variants
 * built with composed read composition locals or remember a MutableInteractionSource, so each call
 * site keeps its own source across recompositions.
 */
package org.valnoria.areabook.core.ui.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

/**
 * With both callbacks, combinedClickable handles tap and long press; with only onClick, a plain
 * clickable is added; with no onClick the receiver comes back unchanged, so a lone onLongClick is
 * ignored.
 */
fun Modifier.conditionalClick(onClick: (() -> Unit)?, onLongClick: (() -> Unit)? = null): Modifier {
    return when {
        onClick != null && onLongClick != null -> this.combinedClickable(onLongClick = onLongClick, onClick = onClick)
        onClick != null -> clickable { onClick() }
        else -> this
    }
}

/**
 * Measures the child once with the incoming constraints, then reports the larger side as both
 * width and height and centres the child, e.g. a 100x40 child gives a 100x100 node with the child
 * placed at (0, 30).
 */
fun Modifier.equalWidthAndHeight(): Modifier {
    return layout { measurable: Measurable, constraints: Constraints ->
        val placeable = measurable.measure(constraints)
        val max = max(placeable.width, placeable.height)

        // Integer halving drops the odd pixel, so an odd difference leaves the child one pixel
        // nearer the start.
        val offsetX = if (max > placeable.width) (max - placeable.width) / 2 else 0
        val offsetY = if (max > placeable.height) (max - placeable.height) / 2 else 0

        layout(max, max) {
            placeable.placeRelative(offsetX, offsetY)
        }
    }
}

/**
 * A null indication means presses draw no ripple or other visual feedback.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}

fun Modifier.tipsHighlightBorder(
    horizontalPadding: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    cornerRadius: Dp = 4.dp,
): Modifier = composed {
    // The colour comes from a composition local, which is why this modifier is built with
    // composed.
    val color = LocalExtendedColorScheme.current.tipsHighlight
    this.then(
        Modifier.drawBehind {
            val cornerRadiusPx = cornerRadius.toPx()
            val horizontalPaddingPx = horizontalPadding.toPx()
            val verticalPaddingPx = verticalPadding.toPx()

            // The outline grows past the node by the padding on each side, e.g. 8px horizontal
            // padding on a 100px-wide node starts at x = -8 with width 116, stroked 2dp wide.
            drawRoundRect(
                color = color,
                topLeft = Offset(
                    -horizontalPaddingPx,
                    -verticalPaddingPx,
                ),
                size = Size(
                    size.width + (horizontalPaddingPx * 2),
                    size.height + (verticalPaddingPx * 2),
                ),
                cornerRadius = CornerRadius(cornerRadiusPx),
                style = Stroke(2.dp.toPx()),
            )
        }
    )
}

fun Modifier.radiusRippleClickable(onClick: (() -> Unit)?, radius: Dp = 24.dp): Modifier {
    // A null onClick returns the receiver unchanged, so no click handling is added.
    return if (onClick != null) {
        composed {
            clickable(
                indication = ripple(bounded = false, radius = radius),
                interactionSource = remember { MutableInteractionSource() },
            ) {
                onClick()
            }
        }
    } else this
}

fun Modifier.unboundedRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        indication = ripple(bounded = false),
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}

fun Modifier.dashedBorder(strokeWidth: Dp, color: Color, cornerRadiusDp: Dp) =
    composed {
        // Pixel sizes are converted once at composition rather than on every draw.
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        val cornerRadiusDpPx = density.run { cornerRadiusDp.toPx() }

        this then Modifier.drawWithCache {
            onDrawBehind {
                // Dashes are 10px on and 10px off, starting at phase 0.
                val stroke = Stroke(
                    width = strokeWidthPx,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                )

                // With no topLeft or size, the outline follows the node bounds, so half the stroke
                // width lies outside the node.
                drawRoundRect(
                    color = color,
                    style = stroke,
                    cornerRadius = CornerRadius(cornerRadiusDpPx)
                )
            }
        }
    }
