package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

/**
 * Colors come from the extended scheme's info pair, and percentProgress is a Float, so 50f is the
 * halfway case.
 */
@Preview
@Composable
fun PercentProgressBarSample() {
    PercentProgressBar(
        color = LocalExtendedColorScheme.current.info.onColorContainer,
        containerColor = LocalExtendedColorScheme.current.info.colorContainer,
        percentProgress = 50f,
    )
}
