/*
 * Wraps ExpandIcon in a 26dp circular badge filled with the theme's surfaceVariant color and
 * passes the expanded flag straight through. Previews show it in light and dark modes across font
 * scales.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun ExpandCircleIcon(expanded: Boolean, modifier: Modifier = Modifier) {
    // The caller's modifier is applied before the background and size, so padding it adds sits
    // outside the circle.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)
            .size(26.dp),
        contentAlignment = Alignment.Center
    ) {
        // The arrow is centered inside the 26dp circle.
        ExpandIcon(expanded = expanded)
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun ExpandCircleIconPreview() {
    // The preview uses a flow fixed at the Red theme color.
    AppTheme(themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red)) {
        ExpandCircleIcon(expanded = true)
    }
}
