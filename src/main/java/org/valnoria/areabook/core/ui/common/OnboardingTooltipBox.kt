/*
 * Shows onboarding tooltips that open as soon as they appear and can frame the target with a
 * highlight border. When showTooltip is false, the target is drawn with no tooltip or border. One
 * composable passes a caller-supplied state to DismissibleTooltipBox. The other keeps its own
 * TooltipState and calls onDismiss when the tooltip hides. By default the gap between tooltip and
 * target is tooltipPadding plus the vertical border padding, so the tooltip clears the border.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import org.valnoria.areabook.core.ui.extensions.tipsHighlightBorder

/**
 * The default state is remembered with initialIsVisible and isPersistent both true.
 */
@Composable
fun OnboardingDismissibleTooltipBox(
    showTooltip: Boolean,
    state: TooltipState = rememberDismissibleTooltipState(
        initialIsVisible = true,
        isPersistent = true,
    ),
    highlightBorderHorizontalPadding: Dp = 4.dp,
    highlightBorderVerticalPadding: Dp = 4.dp,
    highlightBorderCornerRadius: Dp = 4.dp,
    tooltipPadding: Dp = 4.dp,
    positionProvider: PopupPositionProvider =
        TooltipDefaults.rememberPlainTooltipPositionProvider(spacingBetweenTooltipAndAnchor = tooltipPadding + highlightBorderVerticalPadding),
    tooltipContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // In this branch the state and positionProvider arguments are never used.
    if (!showTooltip) {
        content()
    } else {
        DismissibleTooltipBox(
            tooltip = { tooltipContent() },
            positionProvider = positionProvider,
            state = state,
        ) {
            // The border sits on a Column wrapping the content. With the default paddings the
            // tooltip sits 4 + 4 = 8 dp from the target.
            Column(modifier = Modifier.tipsHighlightBorder(highlightBorderHorizontalPadding, highlightBorderVerticalPadding, highlightBorderCornerRadius)) {
                content()
            }
        }
    }
}

@Composable
fun OnboardingTooltipBox(
    showTooltip: Boolean,
    showHighlightBorder: Boolean = true,
    highlightBorderHorizontalPadding: Dp = 0.dp,
    highlightBorderVerticalPadding: Dp = 0.dp,
    highlightBorderCornerRadius: Dp = 4.dp,
    tooltipPadding: Dp = 4.dp,
    positionProvider: PopupPositionProvider =
        TooltipDefaults.rememberPlainTooltipPositionProvider(spacingBetweenTooltipAndAnchor = tooltipPadding + highlightBorderVerticalPadding),
    onDismiss: () -> Unit,
    tooltipContent: @Composable TooltipScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    if (!showTooltip) {
        content()
    } else {
        // Because the state starts visible, the tooltip shows on the first composition.
        val tooltipState = rememberTooltipState(initialIsVisible = true)

        // Keyed on isVisible, the effect reruns on every visibility change. So onDismiss fires
        // each time the tooltip becomes hidden, such as after a tap calls dismiss().
        LaunchedEffect(tooltipState.isVisible) {
            if (!tooltipState.isVisible) {
                onDismiss()
            }
        }

        // Since enableUserInput is false, gestures on the target do not toggle the tooltip.
        // Tapping the tooltip box is the only dismissal wired up here.
        TooltipBox(
            positionProvider = positionProvider,
            tooltip = {
                Box(modifier = Modifier
                    .clickable { tooltipState.dismiss() }
                ) {
                    tooltipContent()
                }
            },
            state = tooltipState,
            focusable = false,
            enableUserInput = false,
        ) {
            // With showHighlightBorder false, the content is drawn as the anchor with no border
            // wrapper.
            if (!showHighlightBorder) {
                content()
            } else {
                Column(modifier = Modifier.tipsHighlightBorder(highlightBorderHorizontalPadding, highlightBorderVerticalPadding, highlightBorderCornerRadius)) {
                    content()
                }
            }

        }
    }
}
