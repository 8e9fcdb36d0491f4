/*
 * Draws a rich tooltip card and anchors tooltips to content through a popup that appears while a
 * Material 3 TooltipState is visible. DismissibleTooltipBox builds a transition from the state's
 * own transition. It wraps the caller's tooltip in animateTooltip for scale and fade, then hands
 * it to BasicTooltipBox. BasicTooltipBox composes TooltipPopup only while the state is visible and
 * notifies the state when it leaves composition. DismissibleRichTooltip lays out the card itself,
 * giving title, text and action their own color and type style. States come from
 * rememberDismissibleTooltipState, which by default shares one mutex across all these tooltips.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

// Tooltip enter/exit animation timing in milliseconds.
const val TooltipFadeInDuration = 150
const val TooltipFadeOutDuration = 75

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun DismissibleRichTooltip(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    action: @Composable () -> Unit,
    shape: Shape = RoundedCornerShape(12.dp),
    colors: RichTooltipColors = TooltipDefaults.richTooltipColors(),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 3.dp,
    text: @Composable () -> Unit,
) {
    // sizeIn keeps the card between 40 dp by 24 dp and 320 dp wide, so long text wraps at 320 dp
    // instead of widening the popup; the caller's modifier is applied before these limits.
    Surface(
        modifier = modifier.sizeIn(
                minWidth = 40.dp,
                minHeight = 24.dp,
                maxWidth = 320.dp,
            ),
        shape = shape,
        color = colors.containerColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a title, its first baseline sits 28 dp below the top of the column; without
            // one, the text box is the first child.
            if (title != null) {
                Box(
                    modifier = Modifier.paddingFromBaseline(top = 28.dp),
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides colors.titleContentColor,
                        LocalTextStyle provides MaterialTheme.typography.titleSmall,
                        content = title,
                    )
                }
            }
            // Both flags feed textVerticalPadding, which picks the spacing around the body text.
            Box(
                modifier = Modifier.textVerticalPadding(title != null, action != null),
            ) {
                CompositionLocalProvider(
                    LocalContentColor provides colors.contentColor,
                    LocalTextStyle provides MaterialTheme.typography.bodyMedium,
                    content = text,
                )
            }
            // The action row is at least 36 dp tall plus 8 dp below, so the bottom of the card
            // keeps its size even if the action draws nothing.
            Box(modifier = Modifier.requiredHeightIn(min = 36.dp).padding(bottom = 8.dp)) {
                CompositionLocalProvider(
                    LocalContentColor provides colors.actionContentColor,
                    LocalTextStyle provides MaterialTheme.typography.labelLarge,
                    content = action,
                )
            }
        }
    }
}

private val PlainTooltipVerticalPadding = 4.dp
private val TextBottomPadding = 16.dp
private val HeightFromSubheadToTextFirstLine = 24.dp

/**
 * Add a space around the text, depending on whether a subhead and/or an action exist.
 */
fun Modifier.textVerticalPadding(subheadExists: Boolean, actionExists: Boolean) =
    if (!subheadExists && !actionExists) {
        // With neither subhead nor action, the text only gets 4 dp above and below.
        padding(vertical = PlainTooltipVerticalPadding)
    } else {
        // Otherwise the text's first baseline is placed 24 dp below the top of its box, and 16 dp
        // is left under the text before the action row.
        paddingFromBaseline(top = HeightFromSubheadToTextFirstLine).padding(bottom = TextBottomPadding)
    }

/**
 * A composable that anchors a tooltip popup to its content. The tooltip is shown in a popup while
 * [state] is visible.
 *
 * @param tooltip the composable that will be used to populate the tooltip
 */
@Composable
fun BasicTooltipBox(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable () -> Unit,
    state: TooltipState,
    content: @Composable () -> Unit,
) {
    Box {
        // Visibility is read from the state on each recomposition, so showing or dismissing
        // through the state adds or removes the popup.
        if (state.isVisible) {
            TooltipPopup(
                positionProvider,
                tooltip,
            )
        }

        content()
    }

    // Lets the state react when the box leaves the composition
    DisposableEffect(state) {
        // Keyed on state, so swapping in a different state object disposes the old one.
        onDispose { state.onDispose() }
    }
}

@Composable
fun DismissibleTooltipBox(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable () -> Unit,
    state: TooltipState,
    content: @Composable () -> Unit,
) {
    // The transition follows the state's own target, so the enter and exit animations run whenever
    // the state is shown or dismissed.
    val transition = updateTransition(state.transition, label = "tooltip transition")

    val anchorBounds = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val anchor: @Composable () -> Unit = {
        Box(modifier = Modifier.onGloballyPositioned { anchorBounds.value = it }) {
            // Content is wrapped so its global layout coordinates are recorded each time it is
            // placed.
            content()
        }
    }

    BasicTooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            Box(modifier = Modifier.animateTooltip(transition)) {
                // The animation sits on a box around the caller's tooltip, so any tooltip
                // composable gets the same scale and fade.
                tooltip()
            }
        },
        state = state,
        content = anchor,
    )
}

@Composable
private fun TooltipPopup(
    provider: PopupPositionProvider,
    content: @Composable () -> Unit,
) {
    // Popup passes the provider the bounds of the enclosing Box, which wraps the content, so the
    // tooltip is placed relative to the anchor.
    Popup(
        popupPositionProvider = provider,
    ) {
        Box(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // An assertive live region makes accessibility services announce the tooltip as
                // soon as it appears, interrupting other speech.
                liveRegion = LiveRegionMode.Assertive
            },
        ) {
            content()
        }
    }
}

/**
 * composed gives each use of the modifier its own animated values, read from the shared
 * transition.
 */
fun Modifier.animateTooltip(
    transition: Transition<Boolean>,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "animateTooltip"
        properties["transition"] = transition
    },
) {
    val scale by
    transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(
                    durationMillis = TooltipFadeInDuration,
                    easing = LinearOutSlowInEasing,
                )
            } else {
                tween(
                    durationMillis = TooltipFadeOutDuration,
                    easing = LinearOutSlowInEasing,
                )
            }
        },
    ) {
        // Shown maps to full size and hidden to 80%, so the tooltip grows from 0.8 to 1 on show
        // and shrinks back on hide.
        if (it) {
            1f
        } else {
            0.8f
        }
    }
    val alpha by
    transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(
                    durationMillis = TooltipFadeInDuration,
                    easing = LinearEasing,
                )
            } else {
                tween(
                    durationMillis = TooltipFadeOutDuration,
                    easing = LinearEasing,
                )
            }
        },
    ) {
        // Alpha moves linearly: 75 ms into a 150 ms show it is 0.5, and 37.5 ms into a 75 ms hide
        // it is also 0.5.
        if (it) {
            1f
        } else {
            0f
        }
    }
    // Scale and alpha go into one graphics layer, so they change only drawing and never re-measure
    // or move the tooltip's layout.
    this.graphicsLayer(
        scaleX = scale,
        scaleY = scale,
        alpha = alpha,
    )
}

@Composable
fun rememberDismissibleTooltipState(
    initialIsVisible: Boolean = false,
    isPersistent: Boolean = false,
    mutatorMutex: MutatorMutex = BasicTooltipDefaults.GlobalMutatorMutex,
): TooltipState =
    remember(isPersistent, mutatorMutex) {
        // initialIsVisible is not a remember key, so changing it after the first composition keeps
        // the existing state, while a new isPersistent or mutex creates a fresh one.
        TooltipState(initialIsVisible, isPersistent, mutatorMutex)
    }

/**
 * Material 3 keeps its own global tooltip mutex internal; this one is shared by every dismissible
 * tooltip state, so showing one hides the other.
 */
object BasicTooltipDefaults {
    val GlobalMutatorMutex: MutatorMutex = MutatorMutex()
}
