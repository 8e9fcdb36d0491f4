package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

/**
 * Content (usually an info icon) with a text tooltip that stays shown while showTooltip is true,
 * until the user taps it or outside it; onDismiss is then called.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipInfo(
    showTooltip: Boolean,
    tooltipText: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val tooltipState = rememberTooltipState(isPersistent = true)

    LaunchedEffect(showTooltip) {
        if (showTooltip) {
            // show() returns only by being cancelled: by a dismiss, or by this effect leaving
            // (showTooltip turned false), in which case onDismiss is not called.
            try {
                tooltipState.show()
            } catch (_: CancellationException) {
            }
            if (isActive) onDismiss()
        } else {
            tooltipState.dismiss()
        }
    }

    Box(modifier = modifier) {
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = {
                PlainTooltip(modifier = Modifier.clickable { tooltipState.dismiss() }) {
                    Text(text = tooltipText)
                }
            },
            state = tooltipState,
        ) {
            content()
        }
    }
}
