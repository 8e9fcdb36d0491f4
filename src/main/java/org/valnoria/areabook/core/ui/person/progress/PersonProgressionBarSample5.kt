package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Preview
@Composable
fun PersonProgressionBarSample5() {
    // Level 1 of 32 is the smallest nonzero step, one thirty-second of the bar. Load animation is
    // off here.
    PersonProgressionBar(
        color = LocalExtendedColorScheme.current.info.onColorContainer,
        containerColor = LocalExtendedColorScheme.current.info.colorContainer,
        level = 1,
        maxLevel = 32,
        animateLoad = false,
        animateLoadComplete = {},
        modifier = Modifier.padding(horizontal = sideGutter)
    )
}
