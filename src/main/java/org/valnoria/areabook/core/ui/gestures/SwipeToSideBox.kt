/*
 * Shows content that the user can drag sideways to one of three anchors: pushed left, centered or
 * pushed right. Only the offset width stays inside the screen width when it is pushed to a side.
 * An AnchoredDraggableState holds the position, and the drag gesture and the fling settling both
 * read and move that same state. A click either calls onClick, when the box is centered, or sets a
 * flag that starts an animation back to center. The current anchor is passed to the content as two
 * flags and reported through onBarStateChange.
 */
package org.valnoria.areabook.core.ui.gestures

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import org.valnoria.areabook.core.data.dto.gestures.DragValue
import org.valnoria.areabook.core.data.dto.gestures.DragValue.Center
import org.valnoria.areabook.core.data.dto.gestures.DragValue.End
import org.valnoria.areabook.core.data.dto.gestures.DragValue.Start

// Box that can be dragged to either side; a click while moved aside animates it back to the center
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeToSideBox(
    onClick: () -> Unit,
    onBarStateChange: (DragValue) -> Unit,
    value: DragValue?,
    offset: Dp = 48.dp,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(Boolean, Boolean) -> Unit,
) {
    // A null value draws nothing and sets up no gestures or effects.
    if (null == value) return

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Both values are in pixels, the unit the anchors use.
    val screenWidth = with (density) { configuration.screenWidthDp.dp.toPx() }
    val offsetPx = with (density) { offset.toPx() }

    val anchors = remember(screenWidth, offsetPx) {
        {
            anchors: DraggableAnchorsConfig<DragValue> ->
                with(anchors) {
                    // For example, with a 360dp screen, a 48dp offset and density 2, the Start
                    // anchor is at -624 px and End is at 624 px.
                    Start at -screenWidth + offsetPx
                    Center at 0f
                    End at screenWidth - offsetPx
                }
        }
    }
    val draggableAnchors = DraggableAnchors(anchors)
    // There are no remember keys, so the state keeps the value from the first composition, and
    // later changes to value do not move it.
    val state = remember {
        AnchoredDraggableState(
            initialValue = value,
            anchors = draggableAnchors,
        )
    }

    val animateSpec = AnchoredDraggableDefaults.SnapAnimationSpec
    // A release settles on the farther anchor once it passes half the gap, for example 312 px of
    // the 624 px between Center and End.
    val positionalThreshold = remember {
        { totalDistance: Float -> totalDistance * 0.5f }
    }
    val snapSpec = tween<Float>(
        durationMillis = 150,
        easing = EaseOut,
    )
    val flingBehavior = AnchoredDraggableDefaults.flingBehavior(
        state = state,
        positionalThreshold = positionalThreshold,
        animationSpec = snapSpec,
    )
    val xOffset = state.offset
    val animateToCenter = remember {
        mutableStateOf(false)
    }

    // Offset comes before the drag and click modifiers, so their touch area moves with the box.
    val mod = modifier
        .offset {
            IntOffset(
                x = xOffset.roundToInt(),
                y = 0,
            )
        }
        .anchoredDraggable(
            state = state,
            orientation = Orientation.Horizontal,
            flingBehavior = flingBehavior,
        )
        .clickable(onClick = {
            // Don't trigger other actions if a drawer is open
            if (state.currentValue != Center) {
                // The click handler cannot suspend, so it only sets this flag and the effect below
                // runs the animation.
                animateToCenter.value = true
            } else {
                onClick()
            }
        })

    Box(
        modifier = mod,
        contentAlignment = Alignment.TopStart
    ) {
        // The first flag is true while resting at Start and the second while resting at End.
        content(
            state.currentValue == Start,
            state.currentValue == End,
        )
    }

    if (animateToCenter.value) {
        // This effect stays composed only while the flag is true, and clearing the flag removes it
        // so the next click starts a fresh one.
        LaunchedEffect(Unit) {
            state.animateTo(Center, tween(durationMillis = 150, easing = EaseOut))
            animateToCenter.value = false
        }
    }

    // Notify of state change
    LaunchedEffect (state.currentValue) {
        // This runs on the first composition with the initial value and again whenever
        // currentValue changes.
        onBarStateChange(state.currentValue)
    }
}
