/*
 * Draws CircleCountBadge with count 1 in Color.Red at 16.dp, as reusable composable content.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val circleCountBadgeRedPreviewContent: @Composable () -> Unit = {
    CircleCountBadge(1, Color.Red, 16.dp)
}
