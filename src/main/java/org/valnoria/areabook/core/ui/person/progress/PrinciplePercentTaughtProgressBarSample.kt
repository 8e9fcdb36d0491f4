package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Preview
@Composable
fun PrinciplePercentTaughtProgressBarSample() {
    // percent is an Int here, unlike PercentProgressBar's Float, and 62 sits between the
    // round cases.
    PrinciplePercentTaughtProgressBar(
        taughtColor = LocalExtendedColorScheme.current.info.onColorContainer,
        notTaughtColor = LocalExtendedColorScheme.current.info.colorContainer,
        percent = 62,
        onProgressBarTapped = {},
    )
}
