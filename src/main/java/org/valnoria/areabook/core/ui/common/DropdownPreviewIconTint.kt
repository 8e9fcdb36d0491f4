package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Tints every item icon in the theme's error color.
internal val dropdownPreviewIconTint: @Composable (TestDropdownValue) -> Color = {
    MaterialTheme.colorScheme.error
}
