/*
 * Draws a full-screen scrim that fades in while the shared fab state is EXPANDED and fades out
 * otherwise; while expanded, a tap or accessibility click sets the state to COLLAPSED.
 */
package org.valnoria.areabook.core.ui.multifab

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

@Suppress("LongMethod")
@Composable
fun MultiFabScrim(fabState: MutableState<MultiFabState>) {
    val isVisible = fabState.value == MultiFabState.EXPANDED
    // Keyed on fabState, so the same lambda is reused across recompositions.
    val onTap = remember(fabState) { { fabState.value = MultiFabState.COLLAPSED } }

    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = TweenSpec(),
        label = "multi fab visibility",
    )
    // While expanded, the scrim consumes taps and collapses the fab
    var tapConsumer: Modifier = Modifier
    // When collapsed, no tap handling is added, so the fading scrim does not consume taps.
    if (isVisible) {
        tapConsumer = tapConsumer
            .pointerInput(Unit) { detectTapGestures(onTap = { onTap() }) }
            .semantics(mergeDescendants = true) {
                // Returning true reports the click as handled.
                onClick { onTap(); true }
            }
    }
    val color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f)
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .then(tapConsumer),
    ) {
        // The animated alpha scales the 0.32 color alpha, so 0.5 mid-fade draws at 0.16.
        drawRect(color = color, alpha = alpha)
    }
}
