package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Preview
@Composable
fun PersonProgressionBarSample1() {
    // Level 16 of maxLevel 32 is the midpoint case. Load animation is off and the completion
    // callback does nothing.
    PersonProgressionBar(
        color = LocalExtendedColorScheme.current.info.onColorContainer,
        containerColor = LocalExtendedColorScheme.current.info.colorContainer,
        level = 16,
        maxLevel = 32,
        animateLoad = false,
        animateLoadComplete = {},
        modifier = Modifier.padding(horizontal = sideGutter)
    )
}
