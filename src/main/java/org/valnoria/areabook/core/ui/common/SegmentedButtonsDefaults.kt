/*
 * Gathers default sizes, animation timing and colors for segmented buttons in one object. A
 * composable colors factory reads its defaults from MaterialTheme's color scheme.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Contains factory methods to create default values for [SegmentedButton]. */
object SegmentedButtonsDefaults {

    /** Duration of item animations, in milliseconds. */
    const val ITEM_ANIMATION_MILLIS = 100

    /**
     * This is the width of the outline stroke, and only code in this module can read it.
     */
    internal val outlineThickness = 1.dp
    /**
     * This is the smallest height, 48 dp, and only code in this module can read it.
     */
    internal val minimumHeight = 48.dp

    /**
     * Each color can be overridden on its own, and any left out falls back to a theme role. For
     * example, both active content colors default to onPrimary and both inactive content colors
     * default to onSurface.
     */
    @Composable
    fun colors(
        activeContentColor: Color = MaterialTheme.colorScheme.onPrimary,
        activeCheckedContentColor: Color = MaterialTheme.colorScheme.onPrimary,
        inactiveContentColor: Color = MaterialTheme.colorScheme.onSurface,
        inactiveCheckedContentColor: Color = MaterialTheme.colorScheme.onSurface,
        activeContainerColor: Color = MaterialTheme.colorScheme.primaryContainer,
        inactiveBorderColor: Color = MaterialTheme.colorScheme.outlineVariant
    ): SegmentedButtonColors {
        // Each argument is passed by name, so its value reaches the matching SegmentedButtonColors
        // field.
        return SegmentedButtonColors(
            activeContentColor = activeContentColor,
            activeCheckedContentColor = activeCheckedContentColor,
            inactiveContentColor = inactiveContentColor,
            inactiveCheckedContentColor = inactiveCheckedContentColor,
            activeContainerColor = activeContainerColor,
            inactiveBorderColor = inactiveBorderColor
        )
    }
}
