/*
 * Maps an integer percent to the colors for a circular percent indicator: background, border,
 * progress color and text color. Each function tests 0 and then 100 before anything else, so only
 * those two exact values get special styling. Every other value, including out-of-range ones like
 * -5 or 150, falls to the default branch. Some functions return null instead of a color for 0 and
 * 100.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun getProgressPercentCircleBackground(percent: Int): Color {
    return when {
        // Top priority
        percent == 0 -> MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp)
        percent == 100 -> LocalExtendedColorScheme.current.success.color

        // Default
        else -> Color.Transparent
    }
}

@Composable
fun getProgressPercentCircleBorderColor(percent: Int, preferVariant: Boolean): Color? {
    return when {
        // Top priority
        percent == 0 -> null
        percent == 100 -> null
        preferVariant -> MaterialTheme.colorScheme.outlineVariant

        // Default
        else -> MaterialTheme.colorScheme.outline
    }
}

/**
 * Only the in-between values get a color. For example, 50 returns the extended success color,
 * while 0 and 100 return null.
 */
@Composable
fun getProgressPercentColor(percent: Int): Color? {
    return when {
        // Top priority
        percent == 0 -> null
        percent == 100 -> null

        // Default
        else -> LocalExtendedColorScheme.current.success.color
    }
}

/**
 * At 100 the text uses success.onColor to pair with the success-colored background that
 * getProgressPercentCircleBackground gives the same value.
 */
@Composable
fun getProgressPercentTextColor(percent: Int): Color {
    return when {
        // Top priority
        percent == 0 -> MaterialTheme.colorScheme.onSurfaceVariant
        percent == 100 -> LocalExtendedColorScheme.current.success.onColor

        // Default
        else -> MaterialTheme.colorScheme.onSurface
    }
}
