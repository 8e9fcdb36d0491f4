package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Preview
@Composable
fun PrinciplePercentTaughtProgressBarSample() {
    // percentProgress is an Int here, unlike PercentProgressBar's Float, and 62 sits between the
    // round cases.
    PrinciplePercentTaughtProgressBar(
        progressColor = LocalExtendedColorScheme.current.info.onColorContainer,
        iconColor = LocalExtendedColorScheme.current.info.colorContainer,
        percentProgress = 62,
        animateLoadComplete = {},
    )
}
