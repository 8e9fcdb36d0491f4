/*
 * Renders a placeholder message in small body text with the theme's muted on-surface-variant
 * colour, inset by the side gutter on both sides.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.util.getSideGutter

@Composable
fun EmptyMessage(
    text: String,
    modifier: Modifier = Modifier,
    topPadding: Dp = 8.dp,
    bottomPadding: Dp = 16.dp,
) {
    // The caller's modifier comes before the padding, so any background or size it sets takes in
    // the gutter and the top and bottom padding.
    Text(
        text = text,
        modifier = modifier.padding(
            start = getSideGutter(),
            top = topPadding,
            end = getSideGutter(),
            bottom = bottomPadding,
        ),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}
