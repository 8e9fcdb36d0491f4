package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Preview
@Composable
fun PersonProgressionBarSample7() {
    // Level equals maxLevel, so 32 of 32 is the full upper edge. Load animation is off, and the
    // callback does nothing.
    PersonProgressionBar(
        color = LocalExtendedColorScheme.current.info.onColorContainer,
        containerColor = LocalExtendedColorScheme.current.info.colorContainer,
        level = 32,
        maxLevel = 32,
        animateLoad = false,
        animateLoadComplete = {},
        modifier = Modifier.padding(horizontal = sideGutter)
    )
}
