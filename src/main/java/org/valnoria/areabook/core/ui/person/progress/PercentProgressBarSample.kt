/*
 * Renders a preview of PercentProgressBar half filled, with the track and fill colours taken from
 * the extended theme's info palette.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Preview
@Composable
fun PercentProgressBarSample() {
    // percent takes a Float here, so 50f marks the midpoint.
    PercentProgressBar(
        progressColor = LocalExtendedColorScheme.current.info.onColorContainer,
        backgroundColor = LocalExtendedColorScheme.current.info.colorContainer,
        percent = 50f,
    )
}
