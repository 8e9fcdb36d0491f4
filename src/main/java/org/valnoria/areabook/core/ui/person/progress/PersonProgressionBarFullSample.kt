/*
 * A preview of the progression bar with every step completed, drawn in the theme's info container
 * colors inside the side gutter.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Only completed differs from the empty, half and one-step samples, so the four can be compared
 * side by side.
 */
@Preview
@Composable
fun PersonProgressionBarFullSample() {
    // completed equals total, so 32 of 32 is the full upper edge. The tap callback does nothing.
    PersonProgressionBar(
        progressColor = LocalExtendedColorScheme.current.info.onColorContainer,
        trackColor = LocalExtendedColorScheme.current.info.colorContainer,
        completed = 32,
        total = 32,
        isBaptized = false,
        onProgressBarTapped = {},
        modifier = Modifier.padding(horizontal = sideGutter)
    )
}
